/*
 * Gives typed access to the ImageView in R.layout.emp_img_item and produces bindings for that
 * layout, by inflating it or by wrapping a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the ones that take one, which delegate to
 * the ViewDataBinding base with the layout id.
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

public abstract class EmpImgItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    /**
     * The avatar view is handed in by the subclass, which takes it from slot 0 because it is the
     * layout's root.
     */
    protected EmpImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    /**
     * root may be null; with attachToRoot false it only supplies layout parameters.
     */
    @NonNull
    public static EmpImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmpImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmpImgItemBinding>inflateInternal(inflater, R.layout.emp_img_item, root, attachToRoot, component);
    }

    @NonNull
    public static EmpImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmpImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmpImgItemBinding>inflateInternal(inflater, R.layout.emp_img_item, null, false, component);
    }

    /**
     * Expects a view inflated from emp_img_item; the result is cast to this type.
     */
    public static EmpImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmpImgItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (EmpImgItemBinding) bind(component, view, R.layout.emp_img_item);
    }
}
