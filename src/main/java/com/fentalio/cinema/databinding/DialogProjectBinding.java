/*
 * Holds final references to the twelve views of the dialog_project layout, among them a
 * TvRecyclerView with left and right image views, four text views, two buttons and a divider. The
 * inflate and bind overloads hand R.layout.dialog_project to the binding library. The library
 * creates the concrete subclass, which passes these views to the protected constructor. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.fentalio.cinema.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public abstract class DialogProjectBinding extends ViewDataBinding {
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final LinearLayout llBase;
    public final LinearLayout llName;
    public final Button negativeButton;
    public final Button positiveButton;
    public final TvRecyclerView rvPic;
    public final TextView tvComment;
    public final TextView tvName;
    public final TextView tvNoData;
    public final TextView tvTime;
    public final View viewDivider;
    /**
     * Views are passed in field order and stored once; none is null-checked here.
     */
    protected DialogProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLeft, ImageView ivRight, LinearLayout llBase, LinearLayout llName,
        Button negativeButton, Button positiveButton, TvRecyclerView rvPic, TextView tvComment,
        TextView tvName, TextView tvNoData, TextView tvTime, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llBase = llBase;
        this.llName = llName;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.rvPic = rvPic;
        this.tvComment = tvComment;
        this.tvName = tvName;
        this.tvNoData = tvNoData;
        this.tvTime = tvTime;
        this.viewDivider = viewDivider;
    }
    /**
     * With attachToRoot true the new tree is added to root; otherwise root, if any, only guides
     * layout parameters.
     */
    public static DialogProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogProjectBinding>inflateInternal(inflater, R.layout.dialog_project, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with a null parent and attachToRoot false, so the caller adds getRoot()
     * to a view tree.
     */
    public static DialogProjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogProjectBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogProjectBinding>inflateInternal(inflater, R.layout.dialog_project, null, false, component);
    }
    /**
     * Returns the binding for a view inflated from dialog_project, cast to this type.
     */
    public static DialogProjectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated; bind(View) reaches it with the default component.
     */
    @Deprecated
    public static DialogProjectBinding bind(View view, Object component) {
        return (DialogProjectBinding)bind(component, view, R.layout.dialog_project);
    }
}
