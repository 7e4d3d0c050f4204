/*
 * Gives typed access to the seven views of the layout_title title bar, including its
 * RelativeLayout root as rlTitle. That access is created either by inflating layout_title or by
 * binding to an already inflated view. The overloads without a binding component supply
 * DataBindingUtil.getDefaultComponent() and delegate. As a result, all four inflate paths end in
 * inflateInternal with layout_title, and both bind paths end in the base bind with the same layout
 * id. The fields are final and set once from the constructor arguments.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;

public abstract class LayoutTitleBinding extends ViewDataBinding {
        public final ImageView ivLogo;
        public final LinearLayout llRight;
        @NonNull
        public final TextView llRightText;
        public final LinearLayout llSet;
        public final RelativeLayout rlTitle;
        public final TextView tvShopName;
        public final TextView tvVersion;

        /**
         * The argument order must match the indexes the subclass reads from its bindings array. A
         * swapped argument would put the wrong view into a field or fail a cast.
         */
        protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLogo
        , LinearLayout llRight
        , TextView llRightText
        , LinearLayout llSet
        , RelativeLayout rlTitle
        , TextView tvShopName
        , TextView tvVersion
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.ivLogo = ivLogo;
            this.llRight = llRight;
            this.llRightText = llRightText;
            this.llSet = llSet;
            this.rlTitle = rlTitle;
            this.tvShopName = tvShopName;
            this.tvVersion = tvVersion;
        }

        @NonNull
            public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
            @NonNull
            @Deprecated
            public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, bindingComponent);
    }
        /**
         * Inflates with no parent and without attaching the result.
         */
        @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, use {@link #inflate(LayoutInflater)}
     */
        @NonNull
        @Deprecated
        public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.layout_title, null, false, bindingComponent);
    }
        /**
         * Expects a view inflated from layout_title, and the result is cast to this type.
         */
        public static LayoutTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, use {@link #bind(View)}
     */
        @Deprecated
        public static LayoutTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutTitleBinding)bind(bindingComponent, view, R.layout.layout_title);
    }
}
