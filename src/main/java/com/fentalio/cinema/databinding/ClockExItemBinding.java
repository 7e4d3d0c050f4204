/*
 * Exposes the clock_ex_item layout's name text view and its TvRecyclerView as public final fields,
 * together with the static inflate and bind factories for that layout. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.clock_ex_item. The root view has no field
 * here.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public abstract class ClockExItemBinding extends ViewDataBinding {
    @NonNull
    public final TvRecyclerView rvEmpVacancy;
    @NonNull
    public final TextView tvName;

    /**
     * Stores the views as given; the subclass supplies them in this order, which differs from
     * their slot order.
     */
    protected ClockExItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TvRecyclerView rvEmpVacancy
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEmpVacancy = rvEmpVacancy;
        this.tvName = tvName;
    }

    @NonNull
    public static ClockExItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot and root are handed unchanged to inflateInternal along with the layout id.
     */
    @NonNull
    @Deprecated
    public static ClockExItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClockExItemBinding>inflateInternal(inflater, R.layout.clock_ex_item, root, attachToRoot, component);
    }

    @NonNull
    public static ClockExItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClockExItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClockExItemBinding>inflateInternal(inflater, R.layout.clock_ex_item, null, false, component);
    }

    /**
     * The view must be the root of a clock_ex_item layout.
     */
    public static ClockExItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClockExItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClockExItemBinding) bind(component, view, R.layout.clock_ex_item);
    }
}
