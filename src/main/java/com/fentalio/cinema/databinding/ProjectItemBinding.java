/*
 * Exposes the five views of the project_item layout as final fields: a LinearLayout root, an
 * ImageView and three TextViews. It also provides the factory methods that create a binding or
 * attach one to an existing tree. Each public inflate overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal with the project_item layout. bind attaches to a view already
 * inflated from that layout. Finding the views and tracking rebinds is the job of the subclass
 * that passes them in.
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
import android.widget.TextView;

import com.fentalio.cinema.R;

public abstract class ProjectItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBase;
    @NonNull
    public final ImageView titlePage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTime;

    protected ProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llBase
            , ImageView titlePage
            , TextView tvName
            , TextView tvPrice
            , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBase = llBase;
        this.titlePage = titlePage;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. False with a non-null root only
        // borrows root's layout params.
        return ViewDataBinding.<ProjectItemBinding>inflateInternal(inflater, R.layout.project_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent, so it has no parent layout params until the
        // caller adds it somewhere.
        return ViewDataBinding.<ProjectItemBinding>inflateInternal(inflater, R.layout.project_item, null, false, component);
    }

    public static ProjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a project_item tree for this cast to succeed.
        return (ProjectItemBinding) bind(component, view, R.layout.project_item);
    }
}
