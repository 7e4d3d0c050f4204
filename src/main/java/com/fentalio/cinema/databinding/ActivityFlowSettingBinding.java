/*
 * Declares typed references to the views of the activity_flow_setting layout, plus static
 * factories that either inflate that layout or attach to an existing view. Each factory passes
 * R.layout.activity_flow_setting and a component to ViewDataBinding's inflateInternal or bind,
 * which construct the concrete subclass; when no component is given, DataBindingUtil's default one
 * is used. Several values (split count, voice times, second times, second interval) each have a
 * Sub and an Add container. The constructor only stores the views, so its parameter order is what
 * the subclass must follow when casting.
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
import com.fentalio.cinema.view.MyEditText;

/**
 * Abstract, so instances come only from inflate or bind, which create the subclass that knows how
 * the layout's views are indexed.
 */
public abstract class ActivityFlowSettingBinding extends ViewDataBinding {
  /**
   * Only etFullCnt and etFullScreenTime are typed as the app's MyEditText. The other et-prefixed
   * fields below are plain TextView, so code working with them must not assume an EditText.
   */
  @NonNull
  public final MyEditText etFullCnt;

  @NonNull
  public final MyEditText etFullScreenTime;

  @NonNull
  public final TextView etSecondInterval;

  @NonNull
  public final TextView etSecondTimes;

  @NonNull
  public final TextView etSplitCnt;

  @NonNull
  public final TextView etVoiceTimes;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llEmp;

  @NonNull
  public final LinearLayout llFullCnt;

  @NonNull
  public final LinearLayout llFullScreenTime;

  /**
   * The Sub and Add containers pair up by name with the value views etSplitCnt, etVoiceTimes,
   * etSecondTimes and etSecondInterval. Each container is filled from its own slot in the
   * subclass.
   */
  @NonNull
  public final LinearLayout llSecondIntervalAdd;

  @NonNull
  public final LinearLayout llSecondIntervalSub;

  @NonNull
  public final LinearLayout llSecondTimesAdd;

  @NonNull
  public final LinearLayout llSecondTimesSub;

  @NonNull
  public final LinearLayout llSplitCntAdd;

  @NonNull
  public final LinearLayout llSplitCntSub;

  @NonNull
  public final LinearLayout llVoiceTimesAdd;

  @NonNull
  public final LinearLayout llVoiceTimesSub;

  @NonNull
  public final LinearLayout rlBase;

  @NonNull
  public final RelativeLayout rlLeftTop;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final RecyclerView rvRoomCleanShow;

  @NonNull
  public final RecyclerView rvTimeCntShow;

  @NonNull
  public final TextView tvEmpRest;

  @NonNull
  public final TextView tvHall;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShopName;

  /**
   * Assigns each view argument to the field of the same name. _localFieldCount goes to
   * ViewDataBinding and is 0 in the shown subclass.
   */
  protected ActivityFlowSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyEditText etFullCnt, MyEditText etFullScreenTime,
      TextView etSecondInterval, TextView etSecondTimes, TextView etSplitCnt, TextView etVoiceTimes,
      ImageView ivLogo, LinearLayout llEmp, LinearLayout llFullCnt, LinearLayout llFullScreenTime,
      LinearLayout llSecondIntervalAdd, LinearLayout llSecondIntervalSub,
      LinearLayout llSecondTimesAdd, LinearLayout llSecondTimesSub, LinearLayout llSplitCntAdd,
      LinearLayout llSplitCntSub, LinearLayout llVoiceTimesAdd, LinearLayout llVoiceTimesSub,
      LinearLayout rlBase, RelativeLayout rlLeftTop, RecyclerView rvFlow,
      RecyclerView rvRoomCleanShow, RecyclerView rvTimeCntShow, TextView tvEmpRest, TextView tvHall,
      TextView tvSave, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFullCnt = etFullCnt;
    this.etFullScreenTime = etFullScreenTime;
    this.etSecondInterval = etSecondInterval;
    this.etSecondTimes = etSecondTimes;
    this.etSplitCnt = etSplitCnt;
    this.etVoiceTimes = etVoiceTimes;
    this.ivLogo = ivLogo;
    this.llEmp = llEmp;
    this.llFullCnt = llFullCnt;
    this.llFullScreenTime = llFullScreenTime;
    this.llSecondIntervalAdd = llSecondIntervalAdd;
    this.llSecondIntervalSub = llSecondIntervalSub;
    this.llSecondTimesAdd = llSecondTimesAdd;
    this.llSecondTimesSub = llSecondTimesSub;
    this.llSplitCntAdd = llSplitCntAdd;
    this.llSplitCntSub = llSplitCntSub;
    this.llVoiceTimesAdd = llVoiceTimesAdd;
    this.llVoiceTimesSub = llVoiceTimesSub;
    this.rlBase = rlBase;
    this.rlLeftTop = rlLeftTop;
    this.rvFlow = rvFlow;
    this.rvRoomCleanShow = rvRoomCleanShow;
    this.rvTimeCntShow = rvTimeCntShow;
    this.tvEmpRest = tvEmpRest;
    this.tvHall = tvHall;
    this.tvSave = tvSave;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static ActivityFlowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_flow_setting under root, attaching it only when attachToRoot is true, and
    // wraps the result in a binding.
    return ViewDataBinding.<ActivityFlowSettingBinding>inflateInternal(inflater, R.layout.activity_flow_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the hierarchy comes back detached and the
    // caller must place getRoot() in a container.
    return ViewDataBinding.<ActivityFlowSettingBinding>inflateInternal(inflater, R.layout.activity_flow_setting, null, false, component);
  }

  public static ActivityFlowSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_flow_setting, the layout id
    // passed to ViewDataBinding's bind.
    return (ActivityFlowSettingBinding)bind(component, view, R.layout.activity_flow_setting);
  }
}
