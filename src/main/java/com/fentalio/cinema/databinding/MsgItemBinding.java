/*
 * Gives typed access to the views of the msg_item layout and holds the PushMsg they present in
 * mMsg. setMsg is abstract, so a subclass decides how the message reaches the views, and getMsg
 * returns whatever was last stored. The views are fixed in the constructor and never reassigned,
 * while the message can change. All inflate paths end in inflateInternal with msg_item, and both
 * bind paths cast the base bind result for that layout.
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
import com.fentalio.cinema.bean.PushMsg;

public abstract class MsgItemBinding extends ViewDataBinding {
        public final ImageView ivBell;
    public final RelativeLayout llBase;
    public final LinearLayout llEmpRoom;
    @NonNull
    public final TextView tvEmpNo;
    @NonNull
    public final TextView tvRoom;
    @NonNull
    public final TextView tvServiceType;
    @NonNull
    public final TextView tvTime;

    /**
     * Null until a setMsg implementation stores a message.
     */
    @Bindable
    protected PushMsg mMsg;

    /**
     * The views must arrive in this order. Mixing up same-typed arguments, such as tvEmpNo and
     * tvRoom, would not fail but would put the wrong view in each field.
     */
    protected MsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBell
        , RelativeLayout llBase
        , LinearLayout llEmpRoom
        , TextView tvEmpNo
        , TextView tvRoom
        , TextView tvServiceType
        , TextView tvTime
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.ivBell = ivBell;
            this.llBase = llBase;
            this.llEmpRoom = llEmpRoom;
            this.tvEmpNo = tvEmpNo;
            this.tvRoom = tvRoom;
            this.tvServiceType = tvServiceType;
            this.tvTime = tvTime;
        }
        public abstract void setMsg(@Nullable PushMsg msg);
        @Nullable
        public PushMsg getMsg() {
            return mMsg;
        }

        @NonNull
            public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
            @NonNull
            @Deprecated
            public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return inflateInternal(inflater, R.layout.msg_item, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static MsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, use {@link #inflate(LayoutInflater)}
     */
        @NonNull
        @Deprecated
        public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attach, so the returned root is detached.
        return inflateInternal(inflater, R.layout.msg_item, null, false, bindingComponent);
    }
        public static MsgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, use {@link #bind(View)}
     */
        @Deprecated
        public static MsgItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from msg_item, and the result is cast to this type.
        return (MsgItemBinding)bind(bindingComponent, view, R.layout.msg_item);
    }
}
