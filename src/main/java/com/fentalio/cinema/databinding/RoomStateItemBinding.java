/*
 * Gives typed access to the views of the room_state_item layout: llType, a LinearLayout, and the
 * tvState TextView. Instances come only from the static inflate and bind methods. These resolve
 * through ViewDataBinding with this layout id to the concrete subclass, which passes the views it
 * finds to the protected constructor to be kept in final fields.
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

public abstract class RoomStateItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llType;
    @NonNull
    public final TextView tvState;

    /**
     * RoomStateItemBindingImpl passes 0 for _localFieldCount, as nothing in the layout is
     * observed.
     */
    protected RoomStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llType
            , TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llType = llType;
        this.tvState = tvState;
    }

    @NonNull
    public static RoomStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), like the other overloads without a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RoomStateItemBinding>inflateInternal(inflater, R.layout.room_state_item, root, attachToRoot, component);
    }

    @NonNull
    public static RoomStateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against a container, and the
        // view is not attached.
        return ViewDataBinding.<RoomStateItemBinding>inflateInternal(inflater, R.layout.room_state_item, null, false, component);
    }

    public static RoomStateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomStateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this view and layout id to this type.
        return (RoomStateItemBinding) bind(component, view, R.layout.room_state_item);
    }
}
