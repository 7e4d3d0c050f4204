/*
 * Gives typed handles to the views of the technician detail layout, plus static factories that
 * build such a binding by inflating the layout or by wrapping a view that is already inflated. The
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_technician_detail. Callers then read the public final fields, which are set
 * once in the constructor and never reassigned.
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
import android.widget.TextView;

import com.fentalio.cinema.R;

/**
 * View references for R.layout.activity_technician_detail; the concrete subclass looks them up and passes
 * them in.
 */
public abstract class ActivityTechnicianDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView empInfo;

  @NonNull
  public final TextView empIntroduction;

  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvSkill;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 1 so that the included
   * title binding can be observed as local field 0. The views arrive in this parameter order, not
   * in their slot order in the bindings array.
   */
  protected ActivityTechnicianDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, TextView empInfo, TextView empIntroduction,
      LayoutTitleBinding include, ImageView ivLeft, ImageView ivRight, RecyclerView rvPic,
      RecyclerView rvSkill, TextView tvNetError, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.empInfo = empInfo;
    this.empIntroduction = empIntroduction;
    this.include = include;
    // Marks the included title binding as contained in this one, so its rebinds go through this
    // binding. It has to come after the assignment because it reads the field.
    setContainedBinding(this.include);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rvPic = rvPic;
    this.rvSkill = rvSkill;
    this.tvNetError = tvNetError;
    this.tvNoData = tvNoData;
  }

  /**
   * With a non-null root and attachToRoot false, the parent only supplies layout params for the
   * inflated view.
   */
  @NonNull
  public static ActivityTechnicianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTechnicianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTechnicianDetailBinding>inflateInternal(inflater, R.layout.activity_technician_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTechnicianDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params
   * until someone adds it to a container.
   */
  @NonNull
  @Deprecated
  public static ActivityTechnicianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTechnicianDetailBinding>inflateInternal(inflater, R.layout.activity_technician_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_technician_detail, because bind checks it
   * against that layout id.
   */
  public static ActivityTechnicianDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTechnicianDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTechnicianDetailBinding)bind(component, view, R.layout.activity_technician_detail);
  }
}
