/*
 * Holds public references to the views of R.layout.activity_technician and provides static inflate
 * and bind factories for that layout. This layout has no included binding, so the constructor only
 * stores the views it receives. The factories that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that do, and those forward the layout id
 * to ViewDataBinding.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

/**
 * View references for R.layout.activity_technician; the concrete subclass looks them up and passes
 * them in.
 */
public abstract class ActivityTechnicianBinding extends ViewDataBinding {
  /**
   * Fields are declared in name order, which also fixes the order of the constructor's parameters.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llEmpDetail;

  @NonNull
  public final TvRecyclerView rvTechnician;

  /**
   * Declared as an ImageView, although the name does not say so.
   */
  @NonNull
  public final ImageView titlePage;

  @NonNull
  public final TextView tvEmpCode;

  @NonNull
  public final TextView tvExcellent;

  @NonNull
  public final TextView tvIntensityName;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvPersonalityName;

  @NonNull
  public final TextView tvSeniority;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete class passes 0 for _localFieldCount, since there is no include or other observed
   * field.
   */
  protected ActivityTechnicianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llEmpDetail, TvRecyclerView rvTechnician, ImageView titlePage,
      TextView tvEmpCode, TextView tvExcellent, TextView tvIntensityName, TextView tvNetError,
      TextView tvPersonalityName, TextView tvSeniority, TextView tvStatus, TextView tvTitle) {
    // No setContainedBinding call follows, because this layout has no child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llEmpDetail = llEmpDetail;
    this.rvTechnician = rvTechnician;
    this.titlePage = titlePage;
    this.tvEmpCode = tvEmpCode;
    this.tvExcellent = tvExcellent;
    this.tvIntensityName = tvIntensityName;
    this.tvNetError = tvNetError;
    this.tvPersonalityName = tvPersonalityName;
    this.tvSeniority = tvSeniority;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; a null root leaves the view
    // unattached.
    return ViewDataBinding.<ActivityTechnicianBinding>inflateInternal(inflater, R.layout.activity_technician, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the root view.
    return ViewDataBinding.<ActivityTechnicianBinding>inflateInternal(inflater, R.layout.activity_technician, null, false, component);
  }

  public static ActivityTechnicianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTechnicianBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast relies on the view having been inflated
    // from activity_technician.
    return (ActivityTechnicianBinding)bind(component, view, R.layout.activity_technician);
  }
}
