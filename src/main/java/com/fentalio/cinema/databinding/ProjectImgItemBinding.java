/*
 * Gives typed access to the single ImageView of the project_img_item layout and offers the static
 * ways to create that access. The inflate overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the project_img_item layout. bind wraps a view that was
 * already inflated from that layout. Dirty tracking and rebinding are left to
 * ProjectImgItemBindingImpl, which is the class that receives the view.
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

import com.fentalio.cinema.R;

public abstract class ProjectImgItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed objects
     * by it. The Impl passes 0 because nothing is observed.
     */
    protected ProjectImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ProjectImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, a non-null root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProjectImgItemBinding>inflateInternal(inflater, R.layout.project_img_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProjectImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false are passed, so the returned root is detached and the caller must
        // attach it.
        return ViewDataBinding.<ProjectImgItemBinding>inflateInternal(inflater, R.layout.project_img_item, null, false, component);
    }

    public static ProjectImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectImgItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a project_img_item tree.
        return (ProjectImgItemBinding) bind(component, view, R.layout.project_img_item);
    }
}
