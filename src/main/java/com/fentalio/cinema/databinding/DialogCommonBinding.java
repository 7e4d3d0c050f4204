/*
 * Holds fixed references to the six views of the dialog_common layout: a base container, a title
 * and message text, two buttons and a divider. Every inflate and bind call goes to the binding
 * library with R.layout.dialog_common. The overloads without a component delegate to the
 * deprecated ones, using DataBindingUtil's default component.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;

public abstract class DialogCommonBinding extends ViewDataBinding {
    public final LinearLayout llBase;
    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView tvMessage;
    public final TextView tvTitle;
    public final View viewDivider;
    /**
     * The subclass must supply the views in this order; each is stored once and never reassigned.
     */
    protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llBase, Button negativeButton, Button positiveButton, TextView tvMessage,
        TextView tvTitle, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBase = llBase;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }
    /**
     * With a non-null root, attachToRoot decides whether the new tree is added to it.
     */
    public static DialogCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with a null parent and attachToRoot false, so the caller places getRoot()
     * in a view tree.
     */
    public static DialogCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommonBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
    }
    /**
     * Expects a view inflated from dialog_common; the returned binding is cast to this type.
     */
    public static DialogCommonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommonBinding bind(View view, Object component) {
        return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
    }
}
