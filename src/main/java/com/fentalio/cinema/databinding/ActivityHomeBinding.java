/*
 * Gives typed, final references to the views of the activity_home layout, plus a nested
 * LayoutTitleBinding for an included layout. The constructor sets up ViewDataBinding and stores
 * each view. It also registers the nested binding as a child of this one. The static methods
 * produce an instance from R.layout.activity_home, either by inflating a new tree or by wrapping
 * an existing one. When no binding component is given, they use DataBindingUtil's default.
 */
package com.fentalio.cinema.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityHomeBinding extends android.databinding.ViewDataBinding {
    public final android.widget.ImageView btnRefresh;
    /**
     * This is a binding, not a view, so the included layout's views are reached through include's
     * own fields.
     */
    public final LayoutTitleBinding include;
    public final android.widget.ImageView ivQrcode;
    public final android.widget.LinearLayout llMid;
    public final android.widget.LinearLayout llQrcode;
    public final android.widget.LinearLayout llQrcodeHint;
    public final android.widget.RelativeLayout rlBase;
    public final android.widget.RelativeLayout rlChooseEmp;
    public final android.widget.RelativeLayout rlPickEmp;
    public final android.widget.RelativeLayout rlProject;
    public final android.widget.TextView roomName;
    public final android.widget.TextView tvHintBottom;
    public final android.widget.TextView tvHintTop;
    /**
     * Arguments are stored by position. An implementing class must pass the views, and the
     * included binding, in this exact order.
     */
    protected ActivityHomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView btnRefresh
        , LayoutTitleBinding include
        , android.widget.ImageView ivQrcode
        , android.widget.LinearLayout llMid
        , android.widget.LinearLayout llQrcode
        , android.widget.LinearLayout llQrcodeHint
        , android.widget.RelativeLayout rlBase
        , android.widget.RelativeLayout rlChooseEmp
        , android.widget.RelativeLayout rlPickEmp
        , android.widget.RelativeLayout rlProject
        , android.widget.TextView roomName
        , android.widget.TextView tvHintBottom
        , android.widget.TextView tvHintTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.include = include;
        // Called after include is assigned, because it is given the stored field. This links
        // include to this binding as its container, so rebinds that include requests go through
        // this binding.
        setContainedBinding(this.include);
        this.ivQrcode = ivQrcode;
        this.llMid = llMid;
        this.llQrcode = llQrcode;
        this.llQrcodeHint = llQrcodeHint;
        this.rlBase = rlBase;
        this.rlChooseEmp = rlChooseEmp;
        this.rlPickEmp = rlPickEmp;
        this.rlProject = rlProject;
        this.roomName = roomName;
        this.tvHintBottom = tvHintBottom;
        this.tvHintTop = tvHintTop;
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot act as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_home and returns the binding the library creates for it.
        return android.databinding.ViewDataBinding.inflateInternal(inflater, com.fentalio.cinema.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes on to inflate with a null parent and attachToRoot false, which leaves the tree
        // detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.inflateInternal(inflater, com.fentalio.cinema.R.layout.activity_home, null, false, bindingComponent);
    }
    public static ActivityHomeBinding bind(@NonNull android.view.View view) {
        // Wraps a tree already inflated from activity_home, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The base bind result is cast to this type, and the layout id tells the library which
        // binding to build.
        return (ActivityHomeBinding)bind(bindingComponent, view, com.fentalio.cinema.R.layout.activity_home);
    }
}
