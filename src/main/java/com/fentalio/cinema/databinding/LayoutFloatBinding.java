/*
 * Gives typed access to the six id'd views of the layout_float layout. That access is created in
 * one of two ways: by inflating the layout anew or by binding to a view already inflated from it.
 * Each convenience overload supplies DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes a binding component, which hands the layout id to the ViewDataBinding base.
 * The views are captured once in the constructor and kept in final fields, so a binding always
 * refers to the hierarchy it was built from.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.fentalio.cinema.view.AutoPollRecyclerView;
import com.fentalio.cinema.view.RoundedImageView1;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class LayoutFloatBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView1 ivQrcode;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final AutoPollRecyclerView rvNotice;
    @NonNull
    public final TextView tvValidCode;
    @NonNull
    public final TextView tvWelcome;

    /**
     * Receives views the subclass has already located. The base constructor must run first, and
     * _localFieldCount is the number of observable objects the subclass registers.
     */
    protected LayoutFloatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView1 ivQrcode
            , LinearLayout llContent
            , MarqueeView marqueeView
            , AutoPollRecyclerView rvNotice
            , TextView tvValidCode
            , TextView tvWelcome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrcode = ivQrcode;
        this.llContent = llContent;
        this.marqueeView = marqueeView;
        this.rvNotice = rvNotice;
        this.tvValidCode = tvValidCode;
        this.tvWelcome = tvWelcome;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static LayoutFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static LayoutFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.layout_float, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a parent until it is added somewhere.
     */
    @NonNull
    public static LayoutFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static LayoutFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.layout_float, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a hierarchy inflated from layout_float, and the result is cast
     * to this type.
     */
    public static LayoutFloatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, use {@link #bind(View)}
     */
    @Deprecated
    public static LayoutFloatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutFloatBinding) bind(bindingComponent, view, R.layout.layout_float);
    }
}
