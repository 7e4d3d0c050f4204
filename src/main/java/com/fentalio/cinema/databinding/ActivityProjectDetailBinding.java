/*
 * Holds typed handles to the views of the project detail layout and offers the static inflate and
 * bind entry points for it. Every overload resolves to R.layout.activity_project_detail and
 * returns the concrete subclass. That subclass looks the views up and hands them to the protected
 * constructor here. The included title bar arrives as a LayoutTitleBinding and is set as a
 * contained binding.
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
 * View references for R.layout.activity_project_detail; the concrete subclass looks them up and passes
 * them in.
 */
public abstract class ActivityProjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  /**
   * This is the title bar binding from the include, reached as its own binding rather than as a
   * view.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes its slots in exactly this parameter order, so any reordering here has to
   * be matched there.
   */
  protected ActivityProjectDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, LayoutTitleBinding include, ImageView ivLeft,
      ImageView ivRight, RecyclerView rvPic, TextView tvComment, TextView tvName,
      TextView tvNetError, TextView tvNoData, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.include = include;
    // Makes the title bar report its rebind requests through this binding.
    setContainedBinding(this.include);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rvPic = rvPic;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvNetError = tvNetError;
    this.tvNoData = tvNoData;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view wherever it needs it.
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, null, false, component);
  }

  public static ActivityProjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view inflated from activity_project_detail, because the cast relies on
    // that.
    return (ActivityProjectDetailBinding)bind(component, view, R.layout.activity_project_detail);
  }
}
