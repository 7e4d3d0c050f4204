/*
 * Declares typed, non-null handles to the views of the project layout and the static ways to
 * obtain them. Each inflate overload ends in inflateInternal with R.layout.activity_project, and
 * each bind overload works on a view that is already inflated from that layout. Both return the
 * concrete subclass, whose constructor feeds the fields through the protected constructor here.
 * The title bar is held as its own LayoutTitleBinding rather than a view, and it is registered as
 * a contained binding so its rebinds go through this one.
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

/**
 * View references for R.layout.activity_project; the concrete subclass looks them up and passes
 * them in.
 */
public abstract class ActivityProjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnSelectAgain;

  @NonNull
  public final TextView btnSelectProject;

  /**
   * This is the binding of the included title layout, not a view; the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final LinearLayout llArrangeAfter;

  @NonNull
  public final LinearLayout llArrangeBefore;

  @NonNull
  public final LinearLayout llProjectConfirm;

  @NonNull
  public final LinearLayout llProjectDetail;

  @NonNull
  public final RecyclerView rvClock;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView titlePage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameConfirm;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvNoClockList;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeConfirm;

  /**
   * _localFieldCount tells the base class how many observed objects this binding tracks; the
   * subclass passes 1, for the title bar include.
   */
  protected ActivityProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView btnHome, TextView btnSelectAgain, TextView btnSelectProject,
      LayoutTitleBinding include, LinearLayout llArrangeAfter, LinearLayout llArrangeBefore,
      LinearLayout llProjectConfirm, LinearLayout llProjectDetail, RecyclerView rvClock,
      RecyclerView rvList, ImageView titlePage, TextView tvComment, TextView tvName,
      TextView tvNameConfirm, TextView tvNetError, TextView tvNoClockList, TextView tvTime,
      TextView tvTimeConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnHome = btnHome;
    this.btnSelectAgain = btnSelectAgain;
    this.btnSelectProject = btnSelectProject;
    this.include = include;
    // Registers the include as a child, so the title bar's rebind requests are passed up to this
    // binding instead of running on their own.
    setContainedBinding(this.include);
    this.llArrangeAfter = llArrangeAfter;
    this.llArrangeBefore = llArrangeBefore;
    this.llProjectConfirm = llProjectConfirm;
    this.llProjectDetail = llProjectDetail;
    this.rvClock = rvClock;
    this.rvList = rvList;
    this.titlePage = titlePage;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvNameConfirm = tvNameConfirm;
    this.tvNetError = tvNetError;
    this.tvNoClockList = tvNoClockList;
    this.tvTime = tvTime;
    this.tvTimeConfirm = tvTimeConfirm;
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false the root view only takes layout params
    // from root, and with true it is added to root.
    return ViewDataBinding.<ActivityProjectBinding>inflateInternal(inflater, R.layout.activity_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityProjectBinding>inflateInternal(inflater, R.layout.activity_project, null, false, component);
  }

  public static ActivityProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_project layout, because the cast relies on the
    // binding created for that layout id.
    return (ActivityProjectBinding)bind(component, view, R.layout.activity_project);
  }
}
