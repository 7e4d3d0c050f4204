/*
 * Exposes the six views of the room_item layout, with a RelativeLayout as root, and holds the Room
 * currently bound to it. Callers get a binding through the inflate or bind overloads, which
 * default the component with DataBindingUtil.getDefaultComponent() and use the room_item layout.
 * They then pass a Room to setRoomInfo. The base class stores only the view references and
 * mRoomInfo. RoomItemBindingImpl registers for the Room's changes and writes its name to
 * tvRoomName. The other views are only exposed for app code.
 */
package com.fentalio.cinema.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.fentalio.cinema.bean.v2.Room;

public abstract class RoomItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final RelativeLayout llBase;
    @NonNull
    public final LinearLayout llState;
    @NonNull
    public final TextView tvMaxNum;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final TextView tvState;

    @Bindable
    protected Room mRoomInfo;

    /**
     * Unlike the Project bindings, the subclass passes 1 here, reserving one observed-object slot
     * for the Room.
     */
    protected RoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivState
            , RelativeLayout llBase
            , LinearLayout llState
            , TextView tvMaxNum
            , TextView tvRoomName
            , TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivState = ivState;
        this.llBase = llBase;
        this.llState = llState;
        this.tvMaxNum = tvMaxNum;
        this.tvRoomName = tvRoomName;
        this.tvState = tvState;
    }

    /**
     * The subclass stores the Room, moves its change observer to it and schedules a rebind. Null
     * is accepted and binds no Room.
     */
    public abstract void setRoomInfo(@Nullable Room roomInfo);

    @Nullable
    public Room getRoomInfo() {
        return mRoomInfo;
    }

    @NonNull
    public static RoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true inserts the tree into root. False with a non-null root uses root only
        // for layout params.
        return ViewDataBinding.<RoomItemBinding>inflateInternal(inflater, R.layout.room_item, root, attachToRoot, component);
    }

    @NonNull
    public static RoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned view.
        return ViewDataBinding.<RoomItemBinding>inflateInternal(inflater, R.layout.room_item, null, false, component);
    }

    public static RoomItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a room_item tree for this cast to succeed.
        return (RoomItemBinding) bind(component, view, R.layout.room_item);
    }
}
