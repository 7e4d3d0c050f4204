/*
 * Exposes the three views of the clock_emp_item layout as public final fields, together with the
 * static inflate and bind factories for that layout. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated ones, and those reach
 * ViewDataBinding.inflateInternal or bind with R.layout.clock_emp_item. After the protected
 * constructor runs, the fields never change.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;

/**
 * In the shown subclass, llEmpItemBase is the root view and the two text views are found by id.
 */
public abstract class ClockEmpItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout llEmpItemBase;
    @NonNull
    public final TextView tvBottomText;
    @NonNull
    public final TextView tvEmpNo;

    /**
     * A subclass must pass views that are already found; the constructor only stores them and
     * passes the local field count up.
     */
    protected ClockEmpItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout llEmpItemBase
            , TextView tvBottomText
            , TextView tvEmpNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpItemBase = llEmpItemBase;
        this.tvBottomText = tvBottomText;
        this.tvEmpNo = tvEmpNo;
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout params for the inflated view.
     */
    @NonNull
    public static ClockEmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClockEmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClockEmpItemBinding>inflateInternal(inflater, R.layout.clock_emp_item, root, attachToRoot, component);
    }

    @NonNull
    public static ClockEmpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static ClockEmpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClockEmpItemBinding>inflateInternal(inflater, R.layout.clock_emp_item, null, false, component);
    }

    /**
     * The view must be the root of a clock_emp_item layout.
     */
    public static ClockEmpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClockEmpItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClockEmpItemBinding) bind(component, view, R.layout.clock_emp_item);
    }
}
