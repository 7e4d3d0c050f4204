/*
 * Declares typed, final references to the views of the dialog_auth layout, plus the static entry
 * points that create or attach such a binding. Every inflate and bind overload ends in the binding
 * library with R.layout.dialog_auth. The library then builds the matching concrete subclass, which
 * fills each field once through the protected constructor. The overloads without a component
 * argument fall back to DataBindingUtil's default component and call the deprecated forms that
 * take one.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.fentalio.cinema.view.MyEditText;

public abstract class DialogAuthBinding extends ViewDataBinding {
    /**
     * Each field is final and set only by the constructor, so the reference stays fixed for the
     * binding's lifetime; none is checked for null here.
     */
    public final ImageView btnRefresh;
    public final MyEditText etMobile;
    public final MyEditText etPassword;
    public final ImageView ivOk;
    public final ImageView ivQrcode;
    public final LinearLayout llBase;
    public final LinearLayout llLogin;
    public final LinearLayout llLoginBtn;
    public final LinearLayout llMobile;
    public final LinearLayout llPassword;
    public final LinearLayout llQrcode;
    public final LinearLayout llQrcodeHint;
    public final ProgressBar loading;
    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView tvHintBottom;
    public final TextView tvHintTop;
    public final TextView tvLogin;
    public final TextView tvMsg;
    public final TextView tvTitle;
    public final View viewDivider;
    /**
     * Subclasses must pass the views in exactly this parameter order, which follows the field list
     * and not the layout's view indices.
     */
    protected DialogAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnRefresh, MyEditText etMobile, MyEditText etPassword, ImageView ivOk,
        ImageView ivQrcode, LinearLayout llBase, LinearLayout llLogin, LinearLayout llLoginBtn,
        LinearLayout llMobile, LinearLayout llPassword, LinearLayout llQrcode,
        LinearLayout llQrcodeHint, ProgressBar loading, Button negativeButton, Button positiveButton,
        TextView tvHintBottom, TextView tvHintTop, TextView tvLogin, TextView tvMsg,
        TextView tvTitle, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.ivOk = ivOk;
        this.ivQrcode = ivQrcode;
        this.llBase = llBase;
        this.llLogin = llLogin;
        this.llLoginBtn = llLoginBtn;
        this.llMobile = llMobile;
        this.llPassword = llPassword;
        this.llQrcode = llQrcode;
        this.llQrcodeHint = llQrcodeHint;
        this.loading = loading;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.tvHintBottom = tvHintBottom;
        this.tvHintTop = tvHintTop;
        this.tvLogin = tvLogin;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }
    /**
     * With a non-null root, attachToRoot decides whether the inflated tree is added to root;
     * otherwise root only guides layout parameters.
     */
    public static DialogAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogAuthBinding>inflateInternal(inflater, R.layout.dialog_auth, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
     * view tree itself.
     */
    public static DialogAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAuthBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogAuthBinding>inflateInternal(inflater, R.layout.dialog_auth, null, false, component);
    }
    /**
     * Gets the binding for a view inflated from dialog_auth; the cast in the overload below
     * expects that binding to be a DialogAuthBinding.
     */
    public static DialogAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAuthBinding bind(View view, Object component) {
        return (DialogAuthBinding)bind(component, view, R.layout.dialog_auth);
    }
}
