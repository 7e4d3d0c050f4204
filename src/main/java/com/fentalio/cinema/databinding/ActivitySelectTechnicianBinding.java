/*
 * Holds public references to the views of R.layout.activity_select_technician and provides static
 * inflate and bind factories that return a binding for that layout. Every factory passes the
 * layout id to ViewDataBinding.inflateInternal or to bind. The overloads that take no component
 * use DataBindingUtil.getDefaultComponent(). The constructor registers the included title bar as a
 * contained binding of this one.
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
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

/**
 * View references for R.layout.activity_select_technician; the concrete subclass looks them up and passes
 * them in.
 */
public abstract class ActivitySelectTechnicianBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included title bar, not a view; its root view sits inside
   * this layout.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TvRecyclerView rvList;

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
   * _localFieldCount is the number of observed fields the subclass tracks; the concrete class
   * passes 1, for the include.
   */
  protected ActivitySelectTechnicianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBinding include, ImageView ivHead, TvRecyclerView rvList,
      TextView tvComment, TextView tvName, TextView tvNetError, TextView tvNoData,
      TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the title bar as a child binding, so its rebind requests are routed through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.include);
    this.ivHead = ivHead;
    this.rvList = rvList;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvNetError = tvNetError;
    this.tvNoData = tvNoData;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivitySelectTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null, and then
    // nothing is attached.
    return ViewDataBinding.<ActivitySelectTechnicianBinding>inflateInternal(inflater, R.layout.activity_select_technician, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivitySelectTechnicianBinding>inflateInternal(inflater, R.layout.activity_select_technician, null, false, component);
  }

  public static ActivitySelectTechnicianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTechnicianBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created for the view; the cast relies on the
    // view having been inflated from this layout.
    return (ActivitySelectTechnicianBinding)bind(component, view, R.layout.activity_select_technician);
  }
}
