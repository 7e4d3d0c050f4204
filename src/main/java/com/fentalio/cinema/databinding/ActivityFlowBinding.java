/*
 * Declares typed references to the views of the activity_flow layout, plus static factories that
 * either inflate that layout or attach to an already inflated view and return the binding. Every
 * factory passes R.layout.activity_flow and a component to ViewDataBinding's inflateInternal or
 * bind, which build the concrete subclass; when no component is given, the default one from
 * DataBindingUtil is used. The constructor only stores the views it is handed, so the order of its
 * parameters is the contract the subclass must follow when casting from its bindings array.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.fentalio.cinema.view.AutoPollRecyclerView;
import com.fentalio.cinema.view.MyTextClock;

/**
 * Abstract, so callers get instances only through inflate or bind, which create the subclass that
 * knows how the layout's views are indexed.
 */
public abstract class ActivityFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout llLeftBottom;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout rlBase;

  @NonNull
  public final LinearLayout rlLeft;

  @NonNull
  public final RelativeLayout rlLeftTop;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final RecyclerView rvMsg;

  /**
   * Typed as the app's AutoPollRecyclerView rather than a plain RecyclerView, so the matching
   * layout element must be that class or the cast in the subclass fails.
   */
  @NonNull
  public final AutoPollRecyclerView rvNotice;

  @NonNull
  public final MyTextClock sysDatetime;

  @NonNull
  public final TextView tvBu;

  @NonNull
  public final TextView tvCurVersion;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvJia;

  @NonNull
  public final TextView tvJiang;

  @NonNull
  public final TextView tvLiu;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvNoMsg;

  @NonNull
  public final TextView tvPushToken;

  @NonNull
  public final TextView tvQingjia;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStateInservice;

  @NonNull
  public final TextView tvStateNowork;

  @NonNull
  public final TextView tvStateOffduty;

  @NonNull
  public final TextView tvStateRest;

  @NonNull
  public final TextView tvStateVacancy;

  @NonNull
  public final TextView tvTing;

  @NonNull
  public final TextView tvYue;

  /**
   * Each view argument is assigned to the field of the same name. _localFieldCount is passed
   * through to ViewDataBinding and is 0 in the shown subclass, which observes no fields.
   */
  protected ActivityFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, RelativeLayout llLeftBottom, LinearLayout llNotice, LinearLayout llRight,
      LinearLayout rlBase, LinearLayout rlLeft, RelativeLayout rlLeftTop, RecyclerView rvFlow,
      RecyclerView rvMsg, AutoPollRecyclerView rvNotice, MyTextClock sysDatetime, TextView tvBu,
      TextView tvCurVersion, TextView tvFull, TextView tvJia, TextView tvJiang, TextView tvLiu,
      TextView tvNetError, TextView tvNoMsg, TextView tvPushToken, TextView tvQingjia,
      TextView tvShopName, TextView tvStateInservice, TextView tvStateNowork,
      TextView tvStateOffduty, TextView tvStateRest, TextView tvStateVacancy, TextView tvTing,
      TextView tvYue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llLeftBottom = llLeftBottom;
    this.llNotice = llNotice;
    this.llRight = llRight;
    this.rlBase = rlBase;
    this.rlLeft = rlLeft;
    this.rlLeftTop = rlLeftTop;
    this.rvFlow = rvFlow;
    this.rvMsg = rvMsg;
    this.rvNotice = rvNotice;
    this.sysDatetime = sysDatetime;
    this.tvBu = tvBu;
    this.tvCurVersion = tvCurVersion;
    this.tvFull = tvFull;
    this.tvJia = tvJia;
    this.tvJiang = tvJiang;
    this.tvLiu = tvLiu;
    this.tvNetError = tvNetError;
    this.tvNoMsg = tvNoMsg;
    this.tvPushToken = tvPushToken;
    this.tvQingjia = tvQingjia;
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
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_flow under root, attaching it only when attachToRoot is true, and wraps
    // the resulting views in a binding.
    return ViewDataBinding.<ActivityFlowBinding>inflateInternal(inflater, R.layout.activity_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view hierarchy comes back detached and
    // the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityFlowBinding>inflateInternal(inflater, R.layout.activity_flow, null, false, component);
  }

  public static ActivityFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the activity_flow layout id; the cast assumes the
    // view was inflated from that layout.
    return (ActivityFlowBinding)bind(component, view, R.layout.activity_flow);
  }
}
