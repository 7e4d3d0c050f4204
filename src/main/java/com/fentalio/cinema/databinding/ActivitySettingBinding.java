/*
 * Holds public references to the views of R.layout.activity_setting: twelve RecyclerViews, several
 * TextViews, a LinearLayout and the included title bar binding. It also provides the same inflate
 * and bind factories as the other layout bindings, and each of them forwards the layout id to
 * ViewDataBinding. The concrete subclass finds the views and passes them to the protected
 * constructor. That constructor links the title bar as a contained binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;

/**
 * View references for R.layout.activity_setting; the concrete subclass looks them up and passes
 * them in.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Declared as a TextView; a caller that needs a click handler sets it on this view directly.
   */
  @NonNull
  public final TextView btnBind;

  /**
   * The title bar's binding object; its views are reached through its own fields, not through this
   * class.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final LinearLayout llLoginOut;

  /**
   * The twelve RecyclerView fields from here to rvUrgeRemind are declared in name order, and the
   * constructor takes them in that same order.
   */
  @NonNull
  public final RecyclerView rvAppointmentCancel;

  @NonNull
  public final RecyclerView rvAppointmentShow;

  @NonNull
  public final RecyclerView rvCancelWork;

  @NonNull
  public final RecyclerView rvChangeRoom;

  @NonNull
  public final RecyclerView rvCustomerWaitCancel;

  @NonNull
  public final RecyclerView rvCustomerWaitShow;

  @NonNull
  public final RecyclerView rvExtraWork;

  @NonNull
  public final RecyclerView rvFinishWork;

  @NonNull
  public final RecyclerView rvMoneyReceipt;

  @NonNull
  public final RecyclerView rvRoomPayService;

  @NonNull
  public final RecyclerView rvStartWork;

  @NonNull
  public final RecyclerView rvUrgeRemind;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvCust;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the alphabetical order of the fields, so the concrete class must pass its
   * views in that order, not in slot order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBind, LayoutTitleBinding include, LinearLayout llLoginOut,
      RecyclerView rvAppointmentCancel, RecyclerView rvAppointmentShow, RecyclerView rvCancelWork,
      RecyclerView rvChangeRoom, RecyclerView rvCustomerWaitCancel,
      RecyclerView rvCustomerWaitShow, RecyclerView rvExtraWork, RecyclerView rvFinishWork,
      RecyclerView rvMoneyReceipt, RecyclerView rvRoomPayService, RecyclerView rvStartWork,
      RecyclerView rvUrgeRemind, TextView tvComp, TextView tvCust, TextView tvRoomName,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.include = include;
    // Makes the title bar a child of this binding, so its rebind requests go through this one.
    setContainedBinding(this.include);
    this.llLoginOut = llLoginOut;
    this.rvAppointmentCancel = rvAppointmentCancel;
    this.rvAppointmentShow = rvAppointmentShow;
    this.rvCancelWork = rvCancelWork;
    this.rvChangeRoom = rvChangeRoom;
    this.rvCustomerWaitCancel = rvCustomerWaitCancel;
    this.rvCustomerWaitShow = rvCustomerWaitShow;
    this.rvExtraWork = rvExtraWork;
    this.rvFinishWork = rvFinishWork;
    this.rvMoneyReceipt = rvMoneyReceipt;
    this.rvRoomPayService = rvRoomPayService;
    this.rvStartWork = rvStartWork;
    this.rvUrgeRemind = rvUrgeRemind;
    this.tvComp = tvComp;
    this.tvCust = tvCust;
    this.tvRoomName = tvRoomName;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has nothing to attach to, and the caller places the
    // returned root view.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent, so its layout params are not taken from a container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for this view; the cast relies
    // on the view coming from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
