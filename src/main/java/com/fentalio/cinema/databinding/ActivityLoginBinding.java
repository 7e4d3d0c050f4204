/*
 * Exposes the views of the login screen as final fields and provides the inflate and bind entry
 * points. inflate builds new views from R.layout.activity_login, while bind attaches to views that
 * were already inflated. The overloads without a component use DataBindingUtil's default
 * component, and the deprecated ones take it explicitly. Every field is assigned once in the
 * constructor and cannot change afterwards.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fentalio.cinema.R;
import com.fentalio.cinema.view.MyEditText;

/**
 * View references for R.layout.activity_login; the concrete subclass looks them up and passes
 * them in.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final TextView btnQrLogin;

  @NonNull
  public final ImageView btnRefresh;

  /**
   * Typed as MyEditText, the app's own view class, rather than a plain EditText.
   */
  @NonNull
  public final MyEditText etMobile;

  @NonNull
  public final MyEditText etPassword;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llLoginBtn;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final LinearLayout llQrcodeHint;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvCurVersion;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvHintBottom;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMsg;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view parameters come in alphabetical
   * order and each is stored unchanged in the field of the same name.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExchange, TextView btnQrLogin, ImageView btnRefresh, MyEditText etMobile,
      MyEditText etPassword, ImageView ivQrcode, LinearLayout llLogin, LinearLayout llLoginBtn,
      LinearLayout llMobile, LinearLayout llPassword, LinearLayout llQrcode,
      LinearLayout llQrcodeHint, ProgressBar loading, TextView tvCurVersion, TextView tvDeviceInfo,
      TextView tvHintBottom, TextView tvLogin, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.btnQrLogin = btnQrLogin;
    this.btnRefresh = btnRefresh;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivQrcode = ivQrcode;
    this.llLogin = llLogin;
    this.llLoginBtn = llLoginBtn;
    this.llMobile = llMobile;
    this.llPassword = llPassword;
    this.llQrcode = llQrcode;
    this.llQrcodeHint = llQrcodeHint;
    this.loading = loading;
    this.tvCurVersion = tvCurVersion;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvHintBottom = tvHintBottom;
    this.tvLogin = tvLogin;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then there is no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * bind does not inflate: view must be the root of a layout already inflated from
   * R.layout.activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the view.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
