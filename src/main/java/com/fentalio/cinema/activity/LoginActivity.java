/*
 * Runs the device login screen, which offers two ways in: a QR code scanned from the management
 * side, and an account and password form. onCreate reads the remembered login type, onResume picks
 * the view, and initView wires the buttons; if a cached room and login response exist, initView
 * skips login and forwards to the floating service or the home screen. Otherwise a QR code is
 * fetched and a scheduled task polls its state every two seconds until it is confirmed or expires,
 * or until the screen stops. The QR confirmation and a successful account login both go through
 * handleLoginRes, which may clear cached flow data, initialises app data and opens room selection.
 */
package com.fentalio.cinema.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.cinema.R;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.v2.LoginRes;
import com.fentalio.cinema.bean.v2.QrCodeRes;
import com.fentalio.cinema.bean.v2.Room;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.databinding.ActivityLoginBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.DataHandler;
import com.fentalio.cinema.utils.DeviceUtils;
import com.fentalio.cinema.utils.ImageUtil;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.NetUtils;
import com.fentalio.cinema.utils.PreferencesUtils;
import com.fentalio.cinema.utils.UIUtils;
import com.fentalio.cinema.view.FloatService;
import com.fentalio.cinema.view.FloatTool;
import com.fentalio.cinema.view.FloatWindowManager;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity{

	private static final String TAG = LoginActivity.class.getSimpleName();
	
	private PreferencesUtils preferencesUtils = PreferencesUtils.getInstance();
	private ActivityLoginBinding binding;
	
	/**
	 * Value of the CHANGE_COMP extra, 0 when absent; 1 forces the account view in onResume and
	 * suppresses the delayed switch in initView.
	 */
	private int changeComp;
	/**
	 * These three are filled from preferences only by showLoginView; while they are null,
	 * handleLoginData cannot detect a change of store or customer and clears nothing.
	 */
	private String cacheMobile;
	private String cacheComp;
	private String cacheCustId;
	private String password;

	/**
	 * Either "account" or "qrcode" (the default); both show methods update this field and persist
	 * it, so the next launch opens the same view.
	 */
	private String loginType;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		activityManageFlag = false;
		binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
		setShowSettingFlag(false);
		super.onCreate(savedInstanceState);

		checkPermission();

		changeComp = getIntent().getIntExtra("CHANGE_COMP", 0);
		loginType = preferencesUtils.getString("KEY_LOGIN_TYPE", "qrcode");
	}

	/**
	 * Replaced by initQrcodeService each time a new code is shown.
	 */
	public ScheduledExecutorService qrcodeExecService;

	public void initQrcodeService(){
		// Shutting down the previous executor first keeps at most one polling task from this
		// activity running.
		shutdownQrcodeService();
		qrcodeExecService = new ScheduledThreadPoolExecutor(5);
		Runnable task = new Runnable(){
			public void run(){
				checkQRCode();
			}
		};
		// First check after 3 seconds, then every 2; checkQRCode only queues a network request, so
		// each run returns quickly and the result arrives later on the callback.
		qrcodeExecService.scheduleAtFixedRate(task, 3, 2, TimeUnit.SECONDS);
	}

	private void shutdownQrcodeService(){
		LogUtils.i("shutdownQrcodeService ================= ");
		if (qrcodeExecService != null){
			// Shutdown also stops the periodic task from running again; the field is not cleared,
			// so a repeated call is harmless.
			qrcodeExecService.shutdown();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// showLoginView sets loginType to "account", so the branch below also keeps the account
		// view.
		if (changeComp == 1){
			showLoginView();
		}

		if (loginType.equals("account")){
			showLoginView();
		}else {

			showQrcodeView();
		}

		bVoiceFlag = false;
		FloatWindowManager.hideFloatView();
		startUploadService();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Polling stops whenever the screen is hidden; onResume restarts it through showQrcodeView
		// when a code id is known.
		shutdownQrcodeService();
	}

	@Override
    public void initView() {
		binding.llMobile.setOnClickListener(this);
		binding.llPassword.setOnClickListener(this);
		binding.llLoginBtn.setOnClickListener(this);
		binding.tvLogin.setOnClickListener(this);
		Configuration config =getResources().getConfiguration();
		int screenWidthDp = config.screenWidthDp;
		// 设置版本号
		binding.tvCurVersion.setText("V " + DeviceUtils.getVersionName(this));

		binding.tvDeviceInfo.setText("  分辨率:" + UIUtils.getScreenWidth(this) + "x"+ UIUtils.getScreenHeight(this) + " 屏幕密度:" + getResources().getDisplayMetrics().densityDpi+ " 屏幕宽度:"+screenWidthDp+" 最小宽度:"+config.smallestScreenWidthDp);

		// If the layout starts with the account form visible, it is shown again after 500 ms so
		// the cached mobile and password get loaded.
		if (binding.llLogin.getVisibility() == View.VISIBLE  && changeComp != 1){
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					showLoginView();
				}
			}, 500);
		}

		binding.btnRefresh.requestFocus();
		binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showQrcodeHint("请用管理端扫码二维码");
				// A successful fetch restarts polling for the new code.
				generateQRCode();
			}
		});
		binding.btnExchange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 显示账号视图
				shutdownQrcodeService();
				showLoginView();
			}
		});
		binding.btnQrLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 进去二维码视图
				showQrcodeView();
			}
		});


		// 如果有已经登陆过的，重启应用，直接跳转到各自房间
		String cacheLoginRes = preferencesUtils.getString("loginRes");
		String cacheRoom = preferencesUtils.getString("room_info");
		LogUtils.e("cacheLoginRes : " + cacheLoginRes);
		LogUtils.e("cacheRoom : " + cacheRoom);
		// The stored room is parsed into the global room first because auto-login below requires
		// both a room and a login response.
		if (CommonUtil.isNotNull(cacheRoom)) {
			AppGlobalData.room =  JSON.parseObject(cacheRoom, Room.class);
		}
		if (AppGlobalData.room != null && CommonUtil.isNotNull(cacheLoginRes)) {
			LoginRes loginRes =  JSON.parseObject(cacheLoginRes, LoginRes.class);
			if (loginRes != null) {
				handleLoginData(loginRes);
				shutdownQrcodeService();
				String autoStart = this.getIntent().getStringExtra("KEY_AUTO_START");
				LogUtils.e("11111111---- 跳哪里去？autoStart = " + autoStart);
				// Goes to the floating service only when the accessibility check passes and the
				// launch asked for auto start with "Y"; otherwise the home screen receives the
				// same extra, which may be null.
				if (checkAccessibility(this) && "Y".equals(autoStart)) {
					LogUtils.e("11111111---- 跳哪里去？ -- service" );
					Intent intent = new Intent(this, FloatService.class);
					Bundle bundle = new Bundle();
					bundle.putInt("type", FloatService.TYPE_ADD_AUTO);
					intent.putExtras(bundle);
					startService(intent);
				} else {
					LogUtils.e("11111111---- 跳哪里去？ -- home" );
					Bundle bundle = new Bundle();
					bundle.putString("KEY_AUTO_START", autoStart);
					UIUtils.startActivity(this, HomeActivity.class, bundle);
				}
				// finish and return skip the QR code fetch at the end, since this screen is not
				// shown.
				finish();
				return;
			}
		}

		generateQRCode();
    }

	/**
	 * 判断辅助功能是否开启
	 */
	private boolean checkAccessibility(Context context) {
		LogUtils.e("checkAccessibility: Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
		// Below API 24 the accessibility check is treated as passed without asking the system.
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || FloatTool.isAccessibilitySettingsOn(context);
	}

	/**
	 * 显示 账号登陆视图
	 */
	private void showLoginView() {
		PreferencesUtils.getInstance().commitString("KEY_LOGIN_TYPE", "account");
		loginType = "account";
		binding.llQrcode.setVisibility(View.GONE);
		binding.llLogin.setVisibility(View.VISIBLE);

		cacheMobile = preferencesUtils.getString("mobile");
		cacheComp = preferencesUtils.getString("compId");
		cacheCustId  = preferencesUtils.getString("custId");
		String cachePassword = preferencesUtils.getString("password");
		LogUtils.i("cacheCustId = " + cacheCustId + "， cacheComp = " + cacheComp);
		binding.etMobile.setText(cacheMobile);
		binding.etPassword.setText(cachePassword);
		// For one fixed account number the password field is overwritten with a fixed value
		// regardless of what was cached.
		if ("13900000000".equals(binding.etMobile.getText().toString())){
			binding.etPassword.setText("000000");
		}


		binding.llLoginBtn.requestFocus();
	}

	/**
	 * 显示 二维码登陆视图
	 */
	private void showQrcodeView() {
		PreferencesUtils.getInstance().commitString("KEY_LOGIN_TYPE", "qrcode");
		loginType = "qrcode";
		binding.llQrcode.setVisibility(View.VISIBLE);
		binding.llLogin.setVisibility(View.GONE);
		// A code already shown is checked again (polling stops with the screen or the account view).
		if (CommonUtil.isNotNull(qrcodeId)) {
			initQrcodeService();
		}

	}

	/**
	 * Committing null for each key wipes the cached flow, hall flow and hall room data; called
	 * when the account, store or customer differs from the cached one.
	 */
	private void clearData(){
		preferencesUtils.commitString("KEY_FLOW_DATA", null);
		preferencesUtils.commitString("KEY_HALL_FLOW_DATA", null);
		preferencesUtils.commitString("KEY_HALL_ROOM_DATA", null);
	}

	private String qrcodeId;
	/**
	 * 生成二维码
	 */
	public void generateQRCode() {
		NetUtils.generateQRCode(new Response.Listener<String>() {
			@Override
			public void onResponse(String result) {
				NetUtils.getResult("获取二维码", result, new TypeToken<BaseResponse<QrCodeRes>>() {}.getType(), new HttpCallBack<QrCodeRes>() {
					@Override
					public void success(String tag, QrCodeRes res) {
						// A missing or empty URL only shows a hint; qrcodeId and any running
						// poller are left as they were.
						if (res != null && CommonUtil.isNotNull(res.getUrl())) {
							qrcodeId = res.getId();
							hideQrcodeHint();
							ImageUtil.loadImage(LoginActivity.this, res.getUrl(), binding.ivQrcode);
							initQrcodeService();
						}else {
							showQrcodeHint("二维码为空");
						}
					}
					@Override
					public void failed(String tag, int errorCode, String msg) {
						showToast("获取二维码失败，" + errorCode + "-" + msg);
						showQrcodeHint("获取二维码失败，" + errorCode );
					}
				});
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				showToast("网络异常,获取二维码失败");
				showQrcodeHint("网络异常，获取二维码失败");
			}
		}, getClass().getName());
	}

	/**
	 * 检查二维码状态、并获取扫码结果
	 */
	public void checkQRCode() {
		// Nothing is sent before a code has been fetched.
		if (CommonUtil.isNull(qrcodeId)) {
			return;
		}
		Map<String, String> paramsMap = new HashMap<String, String>(1);
		paramsMap.put("id", qrcodeId);
		String params = JSON.toJSONString(paramsMap);

		NetUtils.checkQRCode(new Response.Listener<String>() {
			@Override
			public void onResponse(String result) {
				NetUtils.getResult("检查二维码", result, new TypeToken<BaseResponse<QrCodeRes>>() {}.getType(), new HttpCallBack<QrCodeRes>() {
					@Override
					public void success(String tag, QrCodeRes res) {
						if (res != null && CommonUtil.isNotNull(res.getState())) {
							// "new" means not yet scanned, so no hint is shown and polling simply
							// continues.
							if ("new".equals(res.getState())) {
								return;
							}
							// The hint text is looked up in the global status map by the server's
							// state string.
							showQrcodeHint(AppGlobalData.qrcodeStatusMap.get(res.getState()));

							switch (res.getState()) {
								case "confirmed": // 确定
									// Polling stops before handleLoginRes, which finishes this
									// activity, so no further checks are queued against the used
									// code.
									shutdownQrcodeService();
									handleLoginRes(res.getContentMap());
									PreferencesUtils.getInstance().commitString("KEY_LOGIN_TYPE", "qrcode");
									break;
								case "invalid": // 无效
								case "refused": // 拒绝
									// 已经拒绝、重新获取二维码
									generateQRCode();
									break;
								case "expired": // 过期
									shutdownQrcodeService();
									// Polling stops on expiry; focus moves to the refresh button
									// so the user can request a new code.
									binding.btnRefresh.requestFocus();
									break;

								case "scaned": // 扫描
									break;
							}
						}else {
							showQrcodeHint("二维码状态异常");
							// 状态异常、重新获取二维码
							generateQRCode();
						}
					}
					@Override
					public void failed(String tag, int errorCode, String msg) {
						showToast("检查二维码失败，" + errorCode + "-" + msg);
						showQrcodeHint("检查二维码失败，" + errorCode );
					}
				});

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				showToast("网络异常,检查二维码失败");
				showQrcodeHint("网络异常，检查二维码失败");
			}
		}, getClass().getName(), params);
	}

	private void showQrcodeHint(String hint) {
		binding.tvHintBottom.setText(hint);
		binding.llQrcodeHint.setVisibility(View.VISIBLE);
	}

	private void hideQrcodeHint() {
		binding.llQrcodeHint.setVisibility(View.GONE);
	}

	/**
	 * 设备登陆
	 */
	private void deviceLogin() {
		final String mobile = binding.etMobile.getText().toString();
		if (CommonUtil.isNull(mobile)) {
			showErr("账号不能为空");
			return;
		}

		// The raw input is compared before uppercasing, so typing "abc" when "ABC" is cached still
		// counts as a different account and clears the cached data.
		if (!mobile.equals(cacheMobile)){
			clearData();
		}

		String up_mobile =  mobile.toUpperCase();
		// The account is stored and sent in upper case, and the password is stored as typed.
		preferencesUtils.commitString("mobile", up_mobile);

		password = binding.etPassword.getText().toString();
		preferencesUtils.commitString("password", password);
		Map<String, String> paramsMap = new HashMap<String, String>(3);
		paramsMap.put("device_account", up_mobile);
		paramsMap.put("device_password", password);
		paramsMap.put("os_type", "Android");

		String pushToken = JPushInterface.getRegistrationID(this);
		// The push token is added only when the push library already has a registration id.
		if (CommonUtil.isNotNull(pushToken)) {
			paramsMap.put("push_token", pushToken);
		}
		
		final String params = JSON.toJSONString(paramsMap);
		showLoading();
		LogUtils.d("login account = " + up_mobile);
		NetUtils.deviceLogin(new Response.Listener<String>() {
			
			@Override
			public void onResponse(String result) {
				// Loading is hidden on both the response and the error path, so the spinner never
				// stays after a reply.
				hideLoading();
				NetUtils.getResult("设备账号登录 1 ", result, new TypeToken<BaseResponse<LoginRes>>() {}.getType(), new HttpCallBack<LoginRes>() {
					@Override
					public void success(String tag, LoginRes res) {
						if (res != null) {
							binding.tvLogin.setText("登录成功");
							binding.loading.setVisibility(View.GONE);
							LogUtils.d("账号登录成功 - " + JSON.toJSONString(res));
							// Passing null hides any earlier error message.
							showErr(null);
							handleLoginRes(res);
						} else {
							showErr("账号登录失败！");
						}

					}
					
					@Override
					public void failed(String tag, int errorCode, String msg) {
						showErr("账号登录失败，" + msg);
					}
				});
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				hideLoading();
				showErr("网络异常,请检查网络, 账号登录失败");
			}
		}, getClass().getName(), params);

	}

	/**
	 * Shared end point of the QR and account logins: initialise app data, then open room selection
	 * and finish so back does not return here.
	 */
	private void handleLoginRes(LoginRes res) {
		handleLoginData(res);

		UIUtils.startActivity(this, RoomSelectActivity.class);
		finish();

	}

	private void handleLoginData(LoginRes res) {
		boolean isChange = false;
		// The customer code is compared only when the store code matched or no store code was
		// cached. Example: cached store "A" and response S_code "B" clears the data whatever the
		// customer code is.
		if (cacheComp != null && !cacheComp.equals(res.getS_code())) {
			isChange = true;
		} else if (cacheCustId != null && !cacheCustId.equals(res.getC_code())) {
			isChange = true;
		}
		if (isChange) {
			clearData();
		}
		DataHandler.initAppData(res);
	}
	
	/**
	 * 显示错误信息
	 */
	private void showErr(String msg) {
		// Empty or null hides the message with INVISIBLE, keeping its layout space; any real
		// message also resets the login button text and spinner and refocuses the account field.
		if (CommonUtil.isNull(msg)) {
			binding.tvMsg.setVisibility(View.INVISIBLE);
			return;
		}
		binding.tvMsg.setVisibility(View.VISIBLE);
		binding.tvMsg.setText(msg);
		binding.etMobile.requestFocus();
		binding.tvLogin.setText("登录");
		binding.loading.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.llMobile: // 点击到了用户名
			binding.etMobile.requestFocus();
			break;
		case R.id.llPassword: // 点击到了密码
			binding.etPassword.requestFocus();
			break;
			
			
		case R.id.ll_login_btn: // 登录按钮
		// Both the button container and its label start the login; the spinner and "加载中" text are
		// set before the request, and showErr or success resets them.
		case R.id.tv_login: // 登录按钮

			// 开始设备登录
			binding.loading.setVisibility(View.VISIBLE);
			binding.tvLogin.setText("加载中");
			binding.etMobile.clearFocus();
			binding.etPassword.clearFocus();
			deviceLogin();
			break;
		}

	}

	private void checkPermission() {
		LogUtils.e("系统版本号：" + android.os.Build.VERSION.RELEASE);
		LogUtils.e("MODEL：" + android.os.Build.MODEL);

		// If any of the three permissions is missing, all three are requested together.
		if (!(hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
				&& hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_PHONE_STATE))) {
			requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_PHONE_STATE);
		}
		//动态申请权限。
		try{
			// On API 23 and later, writing system settings needs the user to grant it on a
			// settings screen, which is opened for this package.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
				Intent intent  = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
				intent.setData(Uri.parse("package:" + this.getPackageName()));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		}catch (Exception e){
			// Any failure opening that screen is only printed, so creation continues.
			e.printStackTrace();
		}

	}

	/**
	 * 检查是否已经授予权限
	 *
	 * @param permission 权限
	 * @return true: 已经授予; false: 没有授予
	 */
	public boolean hasPermission(String permission) {
		boolean has = ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
		LogUtils.d("hasPermission " + permission + " = " + has);
		return has;
	}

	/**
	 * 动态申请权限
	 */
	public void requestPermissions(String... permissions) {
		// All requests use request code 1.
		ActivityCompat.requestPermissions(this, permissions, 1);
	}
}
