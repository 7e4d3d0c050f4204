/*
 * Gives typed access to the two views of the room_select_type_item layout, a room name TextView
 * and a RecyclerView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id. That call builds the concrete subclass and passes the views it finds
 * to the protected constructor, which sets the public fields once; they are final.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentalio.cinema.R;

public abstract class RoomSelectTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRoom;
    @NonNull
    public final TextView tvRoomName;

    /**
     * _localFieldCount is the number of observed fields; RoomSelectTypeItemBindingImpl passes 0.
     */
    protected RoomSelectTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvRoom
            , TextView tvRoomName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRoom = rvRoom;
        this.tvRoomName = tvRoomName;
    }

    @NonNull
    public static RoomSelectTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent() and otherwise
        // reach the same call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomSelectTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params, and the view is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<RoomSelectTypeItemBinding>inflateInternal(inflater, R.layout.room_select_type_item, root, attachToRoot, component);
    }

    @NonNull
    public static RoomSelectTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomSelectTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return ViewDataBinding.<RoomSelectTypeItemBinding>inflateInternal(inflater, R.layout.room_select_type_item, null, false, component);
    }

    public static RoomSelectTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomSelectTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RoomSelectTypeItemBinding) bind(component, view, R.layout.room_select_type_item);
    }
}
