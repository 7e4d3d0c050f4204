/*
 * Binds a Room to the room_select_item layout, whose root LinearLayout llWrap holds tvRoomName.
 * Callers create the binding through the inflate overloads or attach one with bind. Both default
 * the component with DataBindingUtil.getDefaultComponent() and use the room_select_item layout.
 * Callers then supply a Room with setRoomInfo. The abstract class keeps the two view references
 * and the current Room. RoomSelectItemBindingImpl observes that Room and writes its name into
 * tvRoomName.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.fentalio.cinema.bean.v2.Room;

public abstract class RoomSelectItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llWrap;
    @NonNull
    public final TextView tvRoomName;

    @Bindable
    protected Room mRoomInfo;

    /**
     * The subclass passes 1 as _localFieldCount, giving the Room one observed-object slot.
     */
    protected RoomSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llWrap
            , TextView tvRoomName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llWrap = llWrap;
        this.tvRoomName = tvRoomName;
    }

    /**
     * The subclass stores the Room, re-registers its change observer and requests a rebind. A null
     * Room is allowed.
     */
    public abstract void setRoomInfo(@Nullable Room roomInfo);

    @Nullable
    public Room getRoomInfo() {
        return mRoomInfo;
    }

    @NonNull
    public static RoomSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. False with a non-null root only uses its layout
        // params.
        return ViewDataBinding.<RoomSelectItemBinding>inflateInternal(inflater, R.layout.room_select_item, root, attachToRoot, component);
    }

    @NonNull
    public static RoomSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so adding the view to a hierarchy is up to the
        // caller.
        return ViewDataBinding.<RoomSelectItemBinding>inflateInternal(inflater, R.layout.room_select_item, null, false, component);
    }

    public static RoomSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a room_select_item tree for the cast to hold.
        return (RoomSelectItemBinding) bind(component, view, R.layout.room_select_item);
    }
}
