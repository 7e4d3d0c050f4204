/*
 * Gives typed, final references to the views of the activity_hall_setting layout. Among them are
 * the etHallFlowCnt and etHallRoomCnt TextViews, each with add and subtract LinearLayouts, six
 * RecyclerViews, a logo and several labels. ActivityHallSettingBindingImpl finds these views in
 * the inflated tree and passes them to the constructor, which stores each one after
 * ViewDataBinding is set up. Callers get an instance through inflate, which builds a new tree from
 * activity_hall_setting, or through bind, which wraps an existing tree. The overloads without a
 * binding component use DataBindingUtil's default one.
 */
package com.fentalio.cinema.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityHallSettingBinding extends android.databinding.ViewDataBinding {
    /**
     * Typed as TextView despite the et prefix, so only TextView methods are reachable on it
     * without a cast.
     */
    public final android.widget.TextView etHallFlowCnt;
    public final android.widget.TextView etHallRoomCnt;
    public final android.widget.ImageView ivLogo;
    public final android.widget.LinearLayout llEmp;
    /**
     * The add and subtract controls are LinearLayouts, so any click handling has to be attached to
     * these containers.
     */
    public final android.widget.LinearLayout llHallFlowCntAdd;
    public final android.widget.LinearLayout llHallFlowCntSub;
    public final android.widget.LinearLayout llHallRoomCntAdd;
    public final android.widget.LinearLayout llHallRoomCntSub;
    /**
     * rlBase is a LinearLayout that sits inside the layout. Unlike in ActivityHallBinding, it is
     * not the root view.
     */
    public final android.widget.LinearLayout rlBase;
    public final android.widget.RelativeLayout rlLeftTop;
    public final android.support.v7.widget.RecyclerView rvFlow;
    public final android.support.v7.widget.RecyclerView rvNoWorkShow;
    public final android.support.v7.widget.RecyclerView rvOffDutyShow;
    public final android.support.v7.widget.RecyclerView rvRoomBellShow;
    public final android.support.v7.widget.RecyclerView rvRoomCleanShow;
    public final android.support.v7.widget.RecyclerView rvRoomType;
    public final android.widget.TextView tvEmpRest;
    public final android.widget.TextView tvHall;
    public final android.widget.TextView tvSave;
    public final android.widget.TextView tvShopName;

    /**
     * Arguments are stored by position alone. ActivityHallSettingBindingImpl must pass its views
     * in this exact order, because swapping two views of the same type would still compile.
     */
    protected ActivityHallSettingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.TextView etHallFlowCnt,
      android.widget.TextView etHallRoomCnt,
      android.widget.ImageView ivLogo,
      android.widget.LinearLayout llEmp,
      android.widget.LinearLayout llHallFlowCntAdd,
      android.widget.LinearLayout llHallFlowCntSub,
      android.widget.LinearLayout llHallRoomCntAdd,
      android.widget.LinearLayout llHallRoomCntSub,
      android.widget.LinearLayout rlBase,
      android.widget.RelativeLayout rlLeftTop,
      android.support.v7.widget.RecyclerView rvFlow,
      android.support.v7.widget.RecyclerView rvNoWorkShow,
      android.support.v7.widget.RecyclerView rvOffDutyShow,
      android.support.v7.widget.RecyclerView rvRoomBellShow,
      android.support.v7.widget.RecyclerView rvRoomCleanShow,
      android.support.v7.widget.RecyclerView rvRoomType,
      android.widget.TextView tvEmpRest,
      android.widget.TextView tvHall,
      android.widget.TextView tvSave,
      android.widget.TextView tvShopName) {
        // The superclass must be set up before the fields are stored. The subclass passes 0 local
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.etHallFlowCnt = etHallFlowCnt;
        this.etHallRoomCnt = etHallRoomCnt;
        this.ivLogo = ivLogo;
        this.llEmp = llEmp;
        this.llHallFlowCntAdd = llHallFlowCntAdd;
        this.llHallFlowCntSub = llHallFlowCntSub;
        this.llHallRoomCntAdd = llHallRoomCntAdd;
        this.llHallRoomCntSub = llHallRoomCntSub;
        this.rlBase = rlBase;
        this.rlLeftTop = rlLeftTop;
        this.rvFlow = rvFlow;
        this.rvNoWorkShow = rvNoWorkShow;
        this.rvOffDutyShow = rvOffDutyShow;
        this.rvRoomBellShow = rvRoomBellShow;
        this.rvRoomCleanShow = rvRoomCleanShow;
        this.rvRoomType = rvRoomType;
        this.tvEmpRest = tvEmpRest;
        this.tvHall = tvHall;
        this.tvSave = tvSave;
        this.tvShopName = tvShopName;
    }
    @NonNull
    public static ActivityHallSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHallSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_hall_setting and returns the binding the library creates for
        // it.
        return android.databinding.ViewDataBinding.inflateInternal(inflater, com.fentalio.cinema.R.layout.activity_hall_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHallSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes on to inflate with a null parent and attachToRoot false, so the tree comes back
        // detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHallSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.inflateInternal(inflater, com.fentalio.cinema.R.layout.activity_hall_setting, null, false, bindingComponent);
    }
    public static ActivityHallSettingBinding bind(@NonNull android.view.View view) {
        // Wraps a tree already inflated from activity_hall_setting, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHallSettingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library's bind returns the base type for the given layout id, so the result is cast.
        return (ActivityHallSettingBinding)bind(bindingComponent, view, com.fentalio.cinema.R.layout.activity_hall_setting);
    }
}
