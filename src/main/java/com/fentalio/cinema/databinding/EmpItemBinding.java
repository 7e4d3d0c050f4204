/*
 * Gives typed access to the avatar image and two text views of R.layout.emp_item, and produces
 * bindings for that layout by inflating it or by wrapping a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil's default component. The ones with a
 * component delegate to the ViewDataBinding base with the layout id and cast the result to this
 * type.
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
import android.widget.TextView;

import com.fentalio.cinema.R;

public abstract class EmpItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView tvDName;
    @NonNull
    public final TextView tvEmpNo;

    /**
     * Stores the three views picked out by a subclass; none of them is the root, which is reached
     * only through the base class.
     */
    protected EmpItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatar
            , TextView tvDName
            , TextView tvEmpNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.tvDName = tvDName;
        this.tvEmpNo = tvEmpNo;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static EmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmpItemBinding>inflateInternal(inflater, R.layout.emp_item, root, attachToRoot, component);
    }

    @NonNull
    public static EmpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmpItemBinding>inflateInternal(inflater, R.layout.emp_item, null, false, component);
    }

    /**
     * Expects a view inflated from emp_item.
     */
    public static EmpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmpItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (EmpItemBinding) bind(component, view, R.layout.emp_item);
    }
}
