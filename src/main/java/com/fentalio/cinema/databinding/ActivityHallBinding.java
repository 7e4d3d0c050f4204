/*
 * Gives typed, final references to the views of the activity_hall layout, so callers reach them
 * without calling findViewById. ActivityHallBindingImpl finds the views in the inflated tree and
 * passes them to the constructor. The constructor sets up ViewDataBinding first and then stores
 * each view. Callers get an instance through the static methods: inflate builds a new tree from
 * activity_hall, and bind wraps a tree that already exists. The overloads that take no binding
 * component fall back to DataBindingUtil's default component.
 */
package com.fentalio.cinema.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityHallBinding extends android.databinding.ViewDataBinding {
    /**
     * Each field is assigned once, in the constructor, and is final. A reference taken from the
     * binding therefore stays the same view for the binding's whole lifetime.
     */
    public final android.widget.ImageView ivLogo;
    public final android.widget.RelativeLayout llLeftBottom;
    public final android.widget.LinearLayout llRight;
    public final android.widget.LinearLayout llRightBottom;
    public final android.widget.LinearLayout rlBase;
    public final android.widget.RelativeLayout rlLeft;
    public final android.widget.RelativeLayout rlLeftTop;
    /**
     * rvFlow and rvRoom are plain RecyclerViews. Nothing in this class gives them an adapter or a
     * layout manager, so the code that uses the binding must attach both.
     */
    public final android.support.v7.widget.RecyclerView rvFlow;
    public final android.support.v7.widget.RecyclerView rvRoom;
    /**
     * Typed as the app's MyTextClock. If the layout held a different view type at this id, the
     * cast in ActivityHallBindingImpl's constructor would fail.
     */
    public final com.fentalio.cinema.view.MyTextClock sysDatetime;
    public final android.widget.TextView tvBu;
    public final android.widget.TextView tvFull;
    public final android.widget.TextView tvJia;
    public final android.widget.TextView tvJiang;
    public final android.widget.TextView tvLiu;
    public final android.widget.TextView tvNetError;
    public final android.widget.TextView tvQingjia;
    public final android.widget.TextView tvRoomStatusInclean;
    public final android.widget.TextView tvRoomStatusInuse;
    public final android.widget.TextView tvRoomStatusUnpaid;
    public final android.widget.TextView tvRoomStatusVacancy;
    public final android.widget.TextView tvShopName;
    public final android.widget.TextView tvStateInservice;
    public final android.widget.TextView tvStateNowork;
    public final android.widget.TextView tvStateOffduty;
    public final android.widget.TextView tvStateRest;
    public final android.widget.TextView tvStateVacancy;
    public final android.widget.TextView tvTing;
    public final android.widget.TextView tvYue;
    /**
     * Views are matched to fields by position only. ActivityHallBindingImpl must pass its array
     * slots in exactly this parameter order. Swapping two TextView arguments would still compile,
     * but would bind the wrong views.
     */
    protected ActivityHallBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
        , android.widget.RelativeLayout llLeftBottom
        , android.widget.LinearLayout llRight
        , android.widget.LinearLayout llRightBottom
        , android.widget.LinearLayout rlBase
        , android.widget.RelativeLayout rlLeft
        , android.widget.RelativeLayout rlLeftTop
        , android.support.v7.widget.RecyclerView rvFlow
        , android.support.v7.widget.RecyclerView rvRoom
        , com.fentalio.cinema.view.MyTextClock sysDatetime
        , android.widget.TextView tvBu
        , android.widget.TextView tvFull
        , android.widget.TextView tvJia
        , android.widget.TextView tvJiang
        , android.widget.TextView tvLiu
        , android.widget.TextView tvNetError
        , android.widget.TextView tvQingjia
        , android.widget.TextView tvRoomStatusInclean
        , android.widget.TextView tvRoomStatusInuse
        , android.widget.TextView tvRoomStatusUnpaid
        , android.widget.TextView tvRoomStatusVacancy
        , android.widget.TextView tvShopName
        , android.widget.TextView tvStateInservice
        , android.widget.TextView tvStateNowork
        , android.widget.TextView tvStateOffduty
        , android.widget.TextView tvStateRest
        , android.widget.TextView tvStateVacancy
        , android.widget.TextView tvTing
        , android.widget.TextView tvYue
    ) {
        // The superclass must be set up before any field is stored. _localFieldCount sizes the
        // table of observed fields, and the subclass passes 0 for it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.llLeftBottom = llLeftBottom;
        this.llRight = llRight;
        this.llRightBottom = llRightBottom;
        this.rlBase = rlBase;
        this.rlLeft = rlLeft;
        this.rlLeftTop = rlLeftTop;
        this.rvFlow = rvFlow;
        this.rvRoom = rvRoom;
        this.sysDatetime = sysDatetime;
        this.tvBu = tvBu;
        this.tvFull = tvFull;
        this.tvJia = tvJia;
        this.tvJiang = tvJiang;
        this.tvLiu = tvLiu;
        this.tvNetError = tvNetError;
        this.tvQingjia = tvQingjia;
        this.tvRoomStatusInclean = tvRoomStatusInclean;
        this.tvRoomStatusInuse = tvRoomStatusInuse;
        this.tvRoomStatusUnpaid = tvRoomStatusUnpaid;
        this.tvRoomStatusVacancy = tvRoomStatusVacancy;
        this.tvShopName = tvShopName;
        this.tvStateInservice = tvStateInservice;
        this.tvStateNowork = tvStateNowork;
        this.tvStateOffduty = tvStateOffduty;
        this.tvStateRest = tvStateRest;
        this.tvStateVacancy = tvStateVacancy;
        this.tvTing = tvTing;
        this.tvYue = tvYue;
    }
    @NonNull
    public static ActivityHallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component on. root and attachToRoot act as in LayoutInflater.inflate:
        // when attachToRoot is true, the new tree is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_hall and returns the binding created for that
        // layout. The generic return type lets the result come back as this class.
        return android.databinding.ViewDataBinding.inflateInternal(inflater, com.fentalio.cinema.R.layout.activity_hall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The next overload inflates with a null parent and attachToRoot false. The returned tree
        // is therefore detached and takes no layout params from a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.inflateInternal(inflater, com.fentalio.cinema.R.layout.activity_hall, null, false, bindingComponent);
    }
    public static ActivityHallBinding bind(@NonNull android.view.View view) {
        // Wraps a view tree that was already inflated from activity_hall, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHallBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The static ViewDataBinding.bind is passed the layout id so the library knows which
        // binding to create. It returns the base type, so the result is cast.
        return (ActivityHallBinding)bind(bindingComponent, view, com.fentalio.cinema.R.layout.activity_hall);
    }
}
