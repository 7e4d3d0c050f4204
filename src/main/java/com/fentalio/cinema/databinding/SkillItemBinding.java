package com.fentalio.cinema.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;

/**
 * Binding for R.layout.skill_item. It exposes the root LinearLayout and the state TextView; the
 * subclass supplies both views from the inflated layout.
 */
public abstract class SkillItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvState;

  protected SkillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llType, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llType = llType;
    this.tvState = tvState;
  }

  @NonNull
  public static SkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. All inflate paths end in inflateInternal with
    // R.layout.skill_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent,
   * so that the binding does not depend on a certain DataBindingComponent implementation.
   */
  @Deprecated
  @NonNull
  public static SkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkillItemBinding>inflateInternal(inflater, R.layout.skill_item, root, attachToRoot, component);
  }

  @NonNull
  public static SkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent,
   * so that the binding does not depend on a certain DataBindingComponent implementation.
   */
  @Deprecated
  @NonNull
  public static SkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<SkillItemBinding>inflateInternal(inflater, R.layout.skill_item, null, false, component);
  }

  public static SkillItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent,
   * so that the binding does not depend on a certain DataBindingComponent implementation.
   */
  @Deprecated
  public static SkillItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a skill_item layout. The cast assumes the binding returned for
    // that layout is of this type.
    return (SkillItemBinding)bind(component, view, R.layout.skill_item);
  }
}
