/*
 * Keeps process-wide session state in static fields: tokens and ids, shop names, the current room,
 * version info and display flags, plus a map from QR status to prompt text. init must run first
 * with a Context. It stores that context before reading version info from it, then fills the
 * prompt map. reset returns the session fields to their starting defaults.
 */
package com.fentalio.cinema.constant;

import android.content.Context;

import com.fentalio.cinema.bean.v2.Room;
import com.fentalio.cinema.utils.DeviceUtils;
import com.fentalio.cinema.utils.LogUtils;
import com.fentalio.cinema.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;

public class AppGlobalData {

	public static final String KEY_CHANGE_COMP = "CHANGE_COMP";

	public static volatile String accessToken = "";
	public static volatile String compId = "";// 影院id
	public static volatile String compName = "";
	public static volatile String custId = "";// 连锁id
	public static volatile String shopId = "";
	public static volatile String currEmpId = "";
	public static volatile String custName = "";
	public static volatile String shopName = "";
	public static volatile String shopNameShort = "";
	public static volatile String shopNameFloat = "";
	public static volatile String deviceId = "lavipeditumProjector";// 设备编号
	public static volatile boolean logoutFlag = false;
	public static volatile String chimeModel = "flow";// 轮牌模式
	public static volatile Room room;
	public static volatile String deck_version;// 灯板版本号
	public static volatile int versionCode;
	public static volatile String versionName;

	public static volatile int curOperationSource;

	public static volatile boolean checkFlag = false;// 安全认证
	public static volatile String projectDisplay = "1";// 是否显示项目
	public static volatile boolean showTechnicianDetailFlag = true;
	public static volatile boolean showPickFlag = true; // 默认为true
	public static volatile boolean showChooseFlag = true; // 默认为true
	public static volatile boolean showRoundFlag = true; // 默认为true

	public static Map<String, String> qrcodeStatusMap = new HashMap<>();
	public static volatile String roomQrCode = ""; // 房间二维码信息
	public static volatile boolean showRoomQrCode = false;//是否在弹框中显示房间二维码
	public static volatile boolean roomAppletValid = false;//绑定房间小程序是否有效


	/**
	 * appContext must be stored before getVersionInfo, which reads it. Calling init again leaves
	 * the map at six entries, because put replaces existing keys.
	 */
	public static void init(Context context) {
		LogUtils.v("AppGlobalData init......");
		appContext = context;
		getVersionInfo();
		initQrcodeStatusMap();

		LogUtils.i(custId + ", compId = " + compId + ", shopId = " + shopId);
		LogUtils.v("screen width = " + UIUtils.getScreenWidth(context) + ", screen height = "
				+ UIUtils.getScreenHeight(context));
	}

	private static void initQrcodeStatusMap() {
		qrcodeStatusMap.put(AppConstant.QRCODE_NEW, "请用管理端扫码\n设置相关配置信息");
		qrcodeStatusMap.put(AppConstant.QRCODE_SCANED, "已扫码\n请稍等");
		qrcodeStatusMap.put(AppConstant.QRCODE_CONFIRMED, "已确认\n登录中");
		qrcodeStatusMap.put(AppConstant.QRCODE_REFUSED, "已拒绝登录\n请重新扫码");
		qrcodeStatusMap.put(AppConstant.QRCODE_EXPIRED, "二维码已失效\n请刷新");
		qrcodeStatusMap.put(AppConstant.QRCODE_INVALID, "无效二维码\n请重新扫码");
	}

	/**
	 * accessToken, compId, deviceId, logoutFlag, roomAppletValid, the version fields and the
	 * prompt map are left untouched. deck_version becomes "" rather than its initial null. Each
	 * field is written separately, so a thread reading during reset may see some cleared values
	 * and some old ones.
	 */
	public static void reset() {
		custId = "";
		shopId = "";
		shopName = "";
		shopNameShort = "";
		shopNameFloat = "";
		custName = "";
		compName = "";
		currEmpId = "";
		chimeModel = "flow";
		room = null;
		deck_version = "";
		curOperationSource = AppConstant.SOURCE_TECHNICIAN;
		checkFlag = false;
		showChooseFlag = true;
		showPickFlag = true;
		showRoundFlag = true;
		showTechnicianDetailFlag = true;
		projectDisplay = "1";
		roomQrCode="";
		showRoomQrCode=false;
	}

	private static Context appContext;

	/**
	 * Any exception is printed and swallowed. If the name lookup fails, both fields keep their
	 * earlier values (null and 0 at start). If only the code lookup fails, the name is already
	 * set.
	 */
	private static void getVersionInfo() {
		try {
			versionName = DeviceUtils.getVersionName(appContext);
			versionCode = DeviceUtils.getVersionCode(appContext);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static String getDeviceId() {
		deviceId = DeviceUtils.getSerialNumber();
		return deviceId;
	}

}
