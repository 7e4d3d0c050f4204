/*
 * Exposes the clock_type_item layout's LinearLayout and its TvTextView as public final fields,
 * together with the static inflate and bind factories for that layout. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated ones, and those call
 * ViewDataBinding.inflateInternal or bind with R.layout.clock_type_item.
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

import com.fentalio.cinema.R;

import org.evilbinary.tv.widget.TvTextView;

public abstract class ClockTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llType;
    @NonNull
    public final TvTextView tvState;

    /**
     * Stores the two views as given; the caller must supply non-null views in this order.
     */
    protected ClockTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llType
            , TvTextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llType = llType;
        this.tvState = tvState;
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout params.
     */
    @NonNull
    public static ClockTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is forwarded untyped to inflateInternal together with the layout id.
     */
    @NonNull
    @Deprecated
    public static ClockTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClockTypeItemBinding>inflateInternal(inflater, R.layout.clock_type_item, root, attachToRoot, component);
    }

    @NonNull
    public static ClockTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClockTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClockTypeItemBinding>inflateInternal(inflater, R.layout.clock_type_item, null, false, component);
    }

    /**
     * The view must be the root of a clock_type_item layout, because bind checks it against that
     * id.
     */
    public static ClockTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClockTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClockTypeItemBinding) bind(component, view, R.layout.clock_type_item);
    }
}
