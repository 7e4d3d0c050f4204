/*
 * Holds typed handles to every view of the project selection layout and the static ways to obtain
 * them. Inflating or binding always resolves to R.layout.activity_select_project and yields the
 * concrete subclass. That subclass looks the views up and passes them to the protected constructor
 * here. Besides platform views, the layout carries a Banner and a TvRecyclerView from libraries
 * outside the platform. The included title bar comes in as a nested binding that is registered as
 * contained.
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
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.youth.banner.Banner;

/**
 * View references for R.layout.activity_select_project; the concrete subclass looks them up and passes
 * them in.
 */
public abstract class ActivitySelectProjectBinding extends ViewDataBinding {
  /**
   * Held as the concrete Banner type so callers can use its own API directly.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnSelectAgain;

  @NonNull
  public final TextView btnSelectEmp;

  @NonNull
  public final TextView btnSelectProject;

  @NonNull
  public final TextView empInfo;

  @NonNull
  public final TextView empIntroduction;

  /**
   * This is the title bar binding, not a view, and it is the only nested binding here.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llArrangeAfter;

  @NonNull
  public final LinearLayout llArrangeBefore;

  @NonNull
  public final LinearLayout llSelectedProject;

  /**
   * A TvRecyclerView, unlike the support RecyclerView used for rvSkill.
   */
  @NonNull
  public final TvRecyclerView rvProject;

  @NonNull
  public final RecyclerView rvSkill;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The 23 references follow _localFieldCount in declaration order, and the subclass must pass
   * them in exactly this order.
   */
  protected ActivitySelectProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, TextView btnConfirm, TextView btnHome,
      TextView btnSelectAgain, TextView btnSelectEmp, TextView btnSelectProject, TextView empInfo,
      TextView empIntroduction, LayoutTitleBinding include, ImageView ivHead,
      LinearLayout llArrangeAfter, LinearLayout llArrangeBefore, LinearLayout llSelectedProject,
      TvRecyclerView rvProject, RecyclerView rvSkill, TextView tvComment, TextView tvName,
      TextView tvNetError, TextView tvNoData, TextView tvProjectName, TextView tvProjectTime,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnConfirm = btnConfirm;
    this.btnHome = btnHome;
    this.btnSelectAgain = btnSelectAgain;
    this.btnSelectEmp = btnSelectEmp;
    this.btnSelectProject = btnSelectProject;
    this.empInfo = empInfo;
    this.empIntroduction = empIntroduction;
    this.include = include;
    // Registers the title bar so its rebind requests are routed through this binding.
    setContainedBinding(this.include);
    this.ivHead = ivHead;
    this.llArrangeAfter = llArrangeAfter;
    this.llArrangeBefore = llArrangeBefore;
    this.llSelectedProject = llSelectedProject;
    this.rvProject = rvProject;
    this.rvSkill = rvSkill;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvNetError = tvNetError;
    this.tvNoData = tvNoData;
    this.tvProjectName = tvProjectName;
    this.tvProjectTime = tvProjectTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectProjectBinding>inflateInternal(inflater, R.layout.activity_select_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivitySelectProjectBinding>inflateInternal(inflater, R.layout.activity_select_project, null, false, component);
  }

  public static ActivitySelectProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a root view inflated from activity_select_project, because the cast depends on it.
    return (ActivitySelectProjectBinding)bind(component, view, R.layout.activity_select_project);
  }
}
