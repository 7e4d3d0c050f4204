/*
 * Gives typed access to the views of R.layout.flow_item, twenty-two in all: two ImageViews, two
 * RelativeLayouts, two LinearLayouts and sixteen TextViews. It also holds an Emp property that a
 * concrete subclass binds into them. Callers create the binding through inflate or bind; overloads
 * without a component pass DataBindingUtil's default component to the ones that take one, which
 * delegate to the ViewDataBinding base with the layout id. After that, setEmpInfo supplies the
 * employee and getEmpInfo reads back whatever was stored.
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
import com.fentalio.cinema.bean.v2.Emp;

public abstract class FlowItemBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so a binding always refers to the
     * views of the tree it was built from.
     */
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView ivRoom;
    @NonNull
    public final RelativeLayout llBase;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llLabel;
    @NonNull
    public final RelativeLayout llTop;
    @NonNull
    public final TextView tvBu;
    @NonNull
    public final TextView tvEmpId;
    @NonNull
    public final TextView tvJia;
    @NonNull
    public final TextView tvJiang;
    @NonNull
    public final TextView tvLiu;
    @NonNull
    public final TextView tvPickCnt;
    @NonNull
    public final TextView tvQingjia;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final TextView tvRoundCnt;
    @NonNull
    public final TextView tvRoundCntTitle;
    @NonNull
    public final TextView tvScheduleName;
    @NonNull
    public final TextView tvTimeText1;
    @NonNull
    public final TextView tvTimeText2;
    @NonNull
    public final TextView tvTimeTitle;
    @NonNull
    public final TextView tvTing;
    @NonNull
    public final TextView tvYue;

    @Bindable
    protected Emp mEmpInfo;

    /**
     * Only stores the given views in the order listed; _localFieldCount is passed to the base
     * class, which sizes its table of observed fields with it.
     */
    protected FlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivGender
            , ImageView ivRoom
            , RelativeLayout llBase
            , LinearLayout llBottom
            , LinearLayout llLabel
            , RelativeLayout llTop
            , TextView tvBu
            , TextView tvEmpId
            , TextView tvJia
            , TextView tvJiang
            , TextView tvLiu
            , TextView tvPickCnt
            , TextView tvQingjia
            , TextView tvRoomName
            , TextView tvRoundCnt
            , TextView tvRoundCntTitle
            , TextView tvScheduleName
            , TextView tvTimeText1
            , TextView tvTimeText2
            , TextView tvTimeTitle
            , TextView tvTing
            , TextView tvYue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGender = ivGender;
        this.ivRoom = ivRoom;
        this.llBase = llBase;
        this.llBottom = llBottom;
        this.llLabel = llLabel;
        this.llTop = llTop;
        this.tvBu = tvBu;
        this.tvEmpId = tvEmpId;
        this.tvJia = tvJia;
        this.tvJiang = tvJiang;
        this.tvLiu = tvLiu;
        this.tvPickCnt = tvPickCnt;
        this.tvQingjia = tvQingjia;
        this.tvRoomName = tvRoomName;
        this.tvRoundCnt = tvRoundCnt;
        this.tvRoundCntTitle = tvRoundCntTitle;
        this.tvScheduleName = tvScheduleName;
        this.tvTimeText1 = tvTimeText1;
        this.tvTimeText2 = tvTimeText2;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTing = tvTing;
        this.tvYue = tvYue;
    }

    /**
     * Left to the concrete binding; getEmpInfo returns mEmpInfo directly, so it stays null until
     * an implementation assigns the field.
     */
    public abstract void setEmpInfo(@Nullable Emp empInfo);

    @Nullable
    public Emp getEmpInfo() {
        return mEmpInfo;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it.
     */
    @NonNull
    public static FlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FlowItemBinding>inflateInternal(inflater, R.layout.flow_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static FlowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FlowItemBinding>inflateInternal(inflater, R.layout.flow_item, null, false, component);
    }

    /**
     * Expects a view inflated from flow_item; the result is cast to this type.
     */
    public static FlowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlowItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FlowItemBinding) bind(component, view, R.layout.flow_item);
    }
}
