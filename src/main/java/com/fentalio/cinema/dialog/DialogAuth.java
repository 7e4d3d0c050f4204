/*
 * Presents a login dialog with two modes, a QR code to scan and an account and password form, and
 * reports the outcome through an optional DialogCommonInterface. onCreate builds the view, wires
 * the controls and requests a QR code. Once a code with a URL arrives, its id is kept in qrcodeId
 * and a scheduled executor polls checkQRCode every two seconds. Each poll's state decides whether
 * to keep waiting, stop polling, fetch a fresh code, or confirm and dismiss. The account path
 * sends the typed credentials through deviceLogin and likewise confirms and dismisses on success,
 * and dismiss shuts the poller down.
 */
package com.fentalio.cinema.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.cinema.R;
import com.fentalio.cinema.activity.BaseActivity;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.v2.LoginRes;
import com.fentalio.cinema.bean.v2.QrCodeRes;
import com.fentalio.cinema.callback.DialogCommonInterface;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.DialogAuthBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.ImageUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.fentalio.cinema.utils.PreferencesUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DialogAuth extends Dialog implements View.OnClickListener {
    private DialogAuthBinding binding;
    /**
     * The current poller; null until the first code arrives, replaced on each successful QR fetch,
     * and shut down by dismiss or by an expired code.
     */
    public ScheduledExecutorService qrcodeExecService;
    BaseActivity context;
    DialogCommonInterface commonInterface;
    /**
     * Id of the latest QR code; checkQRCode does nothing while it is empty, so polls are skipped
     * until a code has loaded.
     */
    private String qrcodeId;
    /**
     * True while the QR panel is shown; the dialog starts in QR mode and the positive button flips
     * it.
     */
    private boolean qrLoginFlag = true;
    /**
     * Account remembered in preferences; when present the account field is hidden but filled, so
     * deviceLogin still reads it.
     */
    private String cacheMobile;

    /**
     * commonInterface stays null with this constructor, so cancel and confirm only dismiss.
     */
    public DialogAuth(BaseActivity context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    public DialogAuth(BaseActivity context, DialogCommonInterface commonInterface) {
        super(context, R.style.Dialog);
        this.context = context;
        this.commonInterface = commonInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false); // 点击Dialog外部区域不关闭Dialog
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_auth, null, false);
        setContentView(binding.getRoot());
        setUiBeforeShow();
        // The first QR request goes out as soon as the dialog is created; polling starts only
        // after it succeeds.
        generateQRCode();
    }

    public void setUiBeforeShow() {
        cacheMobile = PreferencesUtils.getInstance().getString("mobile");
        // With no cached account the field is shown for typing; otherwise it is hidden but
        // prefilled, and switching to the form focuses the password instead.
        if (CommonUtil.isNull(cacheMobile)) {
            binding.etMobile.setVisibility(View.VISIBLE);
        } else {
            binding.etMobile.setVisibility(View.GONE);
            binding.etMobile.setText(cacheMobile);
        }
        binding.llMobile.setOnClickListener(this);
        binding.llPassword.setOnClickListener(this);
        binding.llLoginBtn.setOnClickListener(this);
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the first press turns qrLoginFlag false, hides the QR panel, shows the
                // form and relabels the button to offer QR login; a second press reverses it. The
                // poller keeps running in either mode.
                qrLoginFlag = !qrLoginFlag;
                if (qrLoginFlag) {
                    binding.positiveButton.setText("账号登录");
                    binding.llQrcode.setVisibility(View.VISIBLE);
                    binding.llLogin.setVisibility(View.GONE);
                } else {
                    binding.positiveButton.setText("扫码登录");
                    binding.llQrcode.setVisibility(View.GONE);
                    binding.llLogin.setVisibility(View.VISIBLE);
                    if (CommonUtil.isNull(cacheMobile)) {
                        binding.etMobile.requestFocus();
                    } else {
                        binding.etPassword.requestFocus();
                    }
                }
            }
        });
        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default hint shows while the new code loads; a successful fetch hides it
                // again.
                showQrcodeHint(context.getString(R.string.qr_code_hint));
                generateQRCode();
            }
        });
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is reported before dismiss, which also stops polling.
                if (commonInterface != null) {
                    commonInterface.dialogCommonCancel();
                }
                dismiss();
            }
        });
        binding.negativeButton.requestFocus();
    }

    @Override
    public void onClick(View v) {
        // The two row containers move focus into their field; the login entries show the spinner
        // and a loading label, drop focus from both fields and send the request.
        switch (v.getId()) {
            case R.id.llMobile:
                binding.etMobile.requestFocus();
                break;
            case R.id.llPassword:
                binding.etPassword.requestFocus();
                break;
            case R.id.tv_login:
            case R.id.ll_login_btn:
                binding.loading.setVisibility(View.VISIBLE);
                binding.tvLogin.setText("加载中");
                binding.etMobile.clearFocus();
                binding.etPassword.clearFocus();
                // The loading state set above is undone by showErr on any failure, including the
                // empty-account check.
                deviceLogin();
                break;
            default:
                break;
        }
    }

    private void showToast(String message) {
        ToastUtils.show(message);
    }

    /**
     * hideQrcodeHint collapses this panel with GONE, so it takes no space while hidden.
     */
    private void showQrcodeHint(String message) {
        binding.tvHintBottom.setText(message);
        binding.llQrcodeHint.setVisibility(View.VISIBLE);
    }

    private void hideQrcodeHint() {
        binding.llQrcodeHint.setVisibility(View.GONE);
    }

    public void initQrcodeService() {
        // The previous poller is shut down first, so fetching a new code replaces a poller rather
        // than adding one.
        shutdownQrcodeService();
        int corePoolSize = 5;
        qrcodeExecService = new ScheduledThreadPoolExecutor(corePoolSize);
        // 设置定期任务
        Runnable qrcodeCheckRunnable = new Runnable() {
            @Override
            public void run() {
                checkQRCode();
            }
        };
        int initialDelay = 3;
        int period = 2;
        // Example timing: the first check runs 3 s after the code loads, then at 5 s, 7 s and so
        // on at a fixed rate, on the executor's threads rather than the UI thread.
        qrcodeExecService.scheduleAtFixedRate(qrcodeCheckRunnable, initialDelay, period, TimeUnit.SECONDS);
    }

    /**
     * shutdown stops further scheduled runs but lets a check already running finish; the field
     * keeps the old executor.
     */
    private void shutdownQrcodeService() {
        LogUtils.i("shutdownQrcodeService ================= ");
        if (qrcodeExecService != null) {
            qrcodeExecService.shutdown();
        }
    }

    public void generateQRCode() {
        NetUtils.generateQRCode(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<QrCodeRes>>() {
                }.getType();
                NetUtils.getResult("获取二维码", response, type, new HttpCallBack<QrCodeRes>() {
                    @Override
                    public void success(String message, QrCodeRes res) {
                        // A reply that comes after the dialog closed starts nothing.
                        if (!isShowing()) {
                            return;
                        }
                        // A reply without a URL only shows a hint and leaves any earlier poller
                        // running.
                        if (res != null && CommonUtil.isNotNull(res.getUrl())) {
                            // The id is stored before the poller starts, so the first check
                            // already queries the new code.
                            qrcodeId = res.getId();
                            hideQrcodeHint();
                            ImageUtil.loadImage(context, res.getUrl(), binding.ivQrcode);
                            initQrcodeService();
                        } else {
                            showQrcodeHint("二维码为空");
                        }
                    }

                    @Override
                    public void failed(String message, int errCode, String err) {
                        showToast("获取二维码失败，" + errCode + "-" + err);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Transport errors only toast; no retry is scheduled.
                showToast("网络异常,获取二维码失败");
            }
        }, getClass().getName());
    }

    public void checkQRCode() {
        if (CommonUtil.isNull(qrcodeId)) {
            return;
        }
        // The request body is a JSON object with the single key id holding the current code id.
        Map<String, String> map = new HashMap<>(1);
        map.put("id", qrcodeId);
        String requestParam = JSON.toJSONString(map);
        NetUtils.checkQRCode(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<QrCodeRes>>() {
                }.getType();
                NetUtils.getResult("检查二维码", response, type, new HttpCallBack<QrCodeRes>() {
                    @Override
                    public void success(String message, QrCodeRes res) {
                        // Replies still in flight when the code was confirmed and the dialog
                        // closed are dropped, so the confirmation is handled once.
                        if (!isShowing()) {
                            return;
                        }
                        if (res != null && CommonUtil.isNotNull(res.getState())) {
                            // "new" returns before any hint is shown, so the panel stays unchanged
                            // while the code waits to be scanned.
                            if ("new".equals(res.getState())) {// 新二维码未使用，为初始状态，不作处理
                                return;
                            }
                            // Every other state first shows its text from
                            // AppGlobalData.qrcodeStatusMap, then the switch decides what follows.
                            showQrcodeHint(AppGlobalData.qrcodeStatusMap.get(res.getState()));
                            switch (res.getState()) {
                                case "expired":// 已过期，需要刷新二维码
                                    // Polling stops and focus moves to refresh; pressing it
                                    // fetches a new code, which starts a fresh poller.
                                    shutdownQrcodeService();
                                    binding.btnRefresh.requestFocus();
                                    break;
                                case "scaned":// 已扫码，继续等待
                                    break;
                                case "confirmed":// 已确认，关闭定时器、关闭二维码弹窗
                                    if (commonInterface != null) {
                                        // Confirm is reported before dismiss, and dismiss stops
                                        // the poller.
                                        commonInterface.dialogCommonConfirm();
                                    }
                                    dismiss();
                                    break;
                                case "refused":// 已拒绝扫码，刷新二维码
                                case "invalid":// 已失效，刷新二维码
                                    // A new code is requested at once; the old poller keeps
                                    // checking the previous id until the new code arrives and
                                    // initQrcodeService replaces it.
                                    generateQRCode();
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            showQrcodeHint("二维码状态异常");
                            // A reply with no state is handled like a dead code: a hint is shown
                            // and a new code is requested.
                            generateQRCode();
                        }
                    }

                    @Override
                    public void failed(String message, int errCode, String err) {
                        // Failed checks leave the poller running, so the next scheduled check
                        // retries.
                        showToast("检查二维码失败，" + errCode + "-" + err);
                        showQrcodeHint("检查二维码失败，" + errCode);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showToast("网络异常,检查二维码失败");
                showQrcodeHint("网络异常，检查二维码失败");
            }
        }, getClass().getName(), requestParam);
    }

    private void showErr(String err) {
        // An empty err hides the message with INVISIBLE so the layout keeps its space; a real
        // error shows it, moves focus back to the account field and undoes the loading state set
        // in onClick.
        if (CommonUtil.isNull(err)) {
            binding.tvMsg.setVisibility(View.INVISIBLE);
        } else {
            binding.tvMsg.setVisibility(View.VISIBLE);
            binding.tvMsg.setText(err);
            binding.etMobile.requestFocus();
            binding.tvLogin.setText("登录");
            binding.loading.setVisibility(View.GONE);
        }
    }

    private void deviceLogin() {
        String mobile = binding.etMobile.getText().toString();
        // Only the account is required; an empty password is still sent.
        if (CommonUtil.isNull(mobile)) {
            showErr("账号不能为空");
            return;
        }
        // The account is upper-cased before sending; for example "ab12" is sent as "AB12".
        String mobileUpper = mobile.toUpperCase();
        String password = binding.etPassword.getText().toString();
        Map<String, String> map = new HashMap<>(3);
        map.put("device_account", mobileUpper);
        map.put("device_password", password);
        map.put("os_type", "Android");
        String requestParam = JSON.toJSONString(map);
        // Only the account is logged, not the password.
        LogUtils.d("login account = " + mobileUpper);
        NetUtils.deviceLogin(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<LoginRes>>() {
                }.getType();
                NetUtils.getResult("设备账号登录 1 ", response, type, new HttpCallBack<LoginRes>() {
                    @Override
                    public void success(String message, LoginRes res) {
                        if (res != null) {
                            binding.tvLogin.setText("登录成功");
                            binding.loading.setVisibility(View.GONE);
                            LogUtils.d("账号登录成功 - " + JSON.toJSONString(res));
                            // Hides any earlier error message; confirm is then reported before
                            // dismiss stops the poller.
                            showErr(null);
                            if (commonInterface != null) {
                                commonInterface.dialogCommonConfirm();
                            }
                            dismiss();
                        } else {
                            // A success reply without a body counts as a failed login.
                            showErr("账号登录失败！");
                        }
                    }

                    @Override
                    public void failed(String message, int errCode, String err) {
                        showErr("账号登录失败，" + err);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showErr("网络异常,请检查网络, 账号登录失败");
            }
        }, getClass().getName(), requestParam);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every close, including the confirm and cancel paths, so no further checks are
        // scheduled after the dialog closes.
        shutdownQrcodeService();
    }

}
