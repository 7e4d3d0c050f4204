/*
 * Exposes twenty views of the dialog_emp layout as final fields, including a rounded head image, a
 * TvRecyclerView with left and right image views, several text views, two buttons and a divider.
 * Every creation path goes through the binding library with R.layout.dialog_emp. The library
 * builds the concrete subclass, which fills these fields through the protected constructor. The
 * overloads without a component pick DataBindingUtil's default component before calling the
 * deprecated forms.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.fentalio.cinema.view.RoundedImageView1;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public abstract class DialogEmpBinding extends ViewDataBinding {
    public final RoundedImageView1 ivHead;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final LinearLayout llBase;
    /**
     * llEmpBase is a RelativeLayout even though its name starts with ll; code using it must treat
     * it as one.
     */
    public final RelativeLayout llEmpBase;
    public final LinearLayout llExcellent;
    public final LinearLayout llIntroduction;
    public final Button negativeButton;
    public final Button positiveButton;
    public final RelativeLayout rlLeft;
    /**
     * This binding sets no adapter or layout manager on rvPic, and nothing here fills it.
     */
    public final TvRecyclerView rvPic;
    public final TextView tvEmpCode;
    public final TextView tvExcellent;
    public final TextView tvIntensityName;
    public final TextView tvIntroduction;
    public final TextView tvNoData;
    public final TextView tvPersonalityName;
    public final TextView tvSeniority;
    public final TextView tvStatus;
    public final View viewDivider;
    /**
     * The twenty views arrive in field order, and the subclass must match it exactly, since each
     * is stored once into a final field.
     */
    protected DialogEmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView1 ivHead, ImageView ivLeft, ImageView ivRight, LinearLayout llBase,
        RelativeLayout llEmpBase, LinearLayout llExcellent, LinearLayout llIntroduction,
        Button negativeButton, Button positiveButton, RelativeLayout rlLeft, TvRecyclerView rvPic,
        TextView tvEmpCode, TextView tvExcellent, TextView tvIntensityName, TextView tvIntroduction,
        TextView tvNoData, TextView tvPersonalityName, TextView tvSeniority, TextView tvStatus,
        View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llBase = llBase;
        this.llEmpBase = llEmpBase;
        this.llExcellent = llExcellent;
        this.llIntroduction = llIntroduction;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.rlLeft = rlLeft;
        this.rvPic = rvPic;
        this.tvEmpCode = tvEmpCode;
        this.tvExcellent = tvExcellent;
        this.tvIntensityName = tvIntensityName;
        this.tvIntroduction = tvIntroduction;
        this.tvNoData = tvNoData;
        this.tvPersonalityName = tvPersonalityName;
        this.tvSeniority = tvSeniority;
        this.tvStatus = tvStatus;
        this.viewDivider = viewDivider;
    }
    /**
     * The tree is added to root only when attachToRoot is true; root may also be null.
     */
    public static DialogEmpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEmpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogEmpBinding>inflateInternal(inflater, R.layout.dialog_emp, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent, so the caller must add getRoot() to a view tree.
     */
    public static DialogEmpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEmpBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogEmpBinding>inflateInternal(inflater, R.layout.dialog_emp, null, false, component);
    }
    /**
     * Gets the binding for a view inflated from dialog_emp, cast to this type.
     */
    public static DialogEmpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated path; the bind overload above supplies the default component.
     */
    @Deprecated
    public static DialogEmpBinding bind(View view, Object component) {
        return (DialogEmpBinding)bind(component, view, R.layout.dialog_emp);
    }
}
