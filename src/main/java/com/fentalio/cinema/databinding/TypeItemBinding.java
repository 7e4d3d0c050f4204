package com.fentalio.cinema.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fentalio.cinema.R;

import org.evilbinary.tv.widget.TvTextView;

/**
 * Binding for R.layout.type_item. It exposes the root LinearLayout and the state TvTextView; the
 * subclass supplies both views from the inflated layout.
 */
public abstract class TypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TvTextView tvState;

  protected TypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llType, TvTextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llType = llType;
    this.tvState = tvState;
  }

  @NonNull
  public static TypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. All inflate paths end in inflateInternal with
    // R.layout.type_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent,
   * so that the binding does not depend on a certain DataBindingComponent implementation.
   */
  @Deprecated
  @NonNull
  public static TypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TypeItemBinding>inflateInternal(inflater, R.layout.type_item, root, attachToRoot, component);
  }

  @NonNull
  public static TypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent,
   * so that the binding does not depend on a certain DataBindingComponent implementation.
   */
  @Deprecated
  @NonNull
  public static TypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<TypeItemBinding>inflateInternal(inflater, R.layout.type_item, null, false, component);
  }

  public static TypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent,
   * so that the binding does not depend on a certain DataBindingComponent implementation.
   */
  @Deprecated
  public static TypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a type_item layout. The cast assumes the binding returned for
    // that layout is of this type.
    return (TypeItemBinding)bind(component, view, R.layout.type_item);
  }
}
