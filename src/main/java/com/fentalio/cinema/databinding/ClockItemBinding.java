/*
 * Exposes five views of the clock_item layout: a title, a clock name, a number text and two image
 * views. It also offers the static inflate and bind factories for that layout. The overloads that
 * take no component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.clock_item. The fields are assigned once
 * in the protected constructor.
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

public abstract class ClockItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivSub;
    @NonNull
    public final TextView tvChooseNum;
    @NonNull
    public final TextView tvClockName;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views must be passed in this parameter order; the shown subclass maps each one from its
     * own slot.
     */
    protected ClockItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAdd
            , ImageView ivSub
            , TextView tvChooseNum
            , TextView tvClockName
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivSub = ivSub;
        this.tvChooseNum = tvChooseNum;
        this.tvClockName = tvClockName;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false, root only provides layout params for the new view.
     */
    @NonNull
    public static ClockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClockItemBinding>inflateInternal(inflater, R.layout.clock_item, root, attachToRoot, component);
    }

    @NonNull
    public static ClockItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static ClockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClockItemBinding>inflateInternal(inflater, R.layout.clock_item, null, false, component);
    }

    /**
     * The view must be the root of an inflated clock_item.
     */
    public static ClockItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClockItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClockItemBinding) bind(component, view, R.layout.clock_item);
    }
}
