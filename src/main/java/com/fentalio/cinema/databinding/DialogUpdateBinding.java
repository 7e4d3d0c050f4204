/*
 * Gives typed access to the update dialog's progress bar and two text views. It produces bindings
 * for R.layout.dialog_update, either by inflating that layout or by wrapping a view already
 * inflated from it. Each short overload passes DataBindingUtil's default component to a longer
 * one, which hands the layout id to the ViewDataBinding base so it can build the concrete binding.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fentalio.cinema.R;

/**
 * Holds the three views with ids in R.layout.dialog_update as final fields; the root has no id.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
    public final ProgressBar progressBar2;
    public final TextView tvNew;
    public final TextView tvProgress;

    /**
     * Only stores the views a subclass found in the tree; _localFieldCount goes to the base class,
     * which sizes its table of observed fields from it.
     */
    protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar2, TextView tvNew, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar2 = progressBar2;
        this.tvNew = tvNew;
        this.tvProgress = tvProgress;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    public static DialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent, so the root view gets no layout parameters from any container.
     */
    public static DialogUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUpdateBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
    }
    public static DialogUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUpdateBinding bind(View view, Object component) {
        return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
    }
}
