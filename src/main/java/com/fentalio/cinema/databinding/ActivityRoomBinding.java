/*
 * Holds typed handles to the room layout's views and the static inflate and bind entry points that
 * create them. Each overload resolves to R.layout.activity_room and returns the concrete subclass,
 * which passes the views it looked up to the protected constructor. The title bar comes in as a
 * nested binding.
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

/**
 * View references for R.layout.activity_room; the concrete subclass looks them up and passes
 * them in.
 */
public abstract class ActivityRoomBinding extends ViewDataBinding {
  /**
   * This is the nested binding for the included title bar; its views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvCust;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvNetError;

  protected ActivityRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding include, RecyclerView rvRoom, TextView tvComp, TextView tvCust,
      TextView tvFocus, TextView tvNetError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Routes the title bar's rebind requests through this binding.
    setContainedBinding(this.include);
    this.rvRoom = rvRoom;
    this.tvComp = tvComp;
    this.tvCust = tvCust;
    this.tvFocus = tvFocus;
    this.tvNetError = tvNetError;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back without a parent, for the caller to attach.
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, null, false, component);
  }

  public static ActivityRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_room layout for the cast to hold.
    return (ActivityRoomBinding)bind(component, view, R.layout.activity_room);
  }
}
