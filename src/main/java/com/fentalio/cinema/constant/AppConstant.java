/*
 * Holds the string and int constants the app compares against: login and channel values, lookup
 * keys, and status, type and message-type codes. Static blocks fill three lookup maps once, when
 * the class is first loaded. One maps a message type to the key of its broadcast-play setting. The
 * other two map status codes to Chinese display labels. Several groups reuse the same string, so
 * an equals check cannot tell such constants apart.
 */
package com.fentalio.cinema.constant;

import java.util.HashMap;
import java.util.Map;

public class AppConstant {
	/**
	 * The two login method codes differ, so an equals check selects exactly one of them.
	 */
	public static final String LOGIN_TYPE_ACCOUNT = "account";
	public static final String LOGIN_TYPE_QRCODE = "qrcode";

	public static final String CHANNEL_GIMI = "gimi";

	/**
	 * AUTO_START_Y and CHIME_CLOCK_STATUS_Y also hold "Y", so all three match each other in an
	 * equals test.
	 */
	public static final String STATUS_YES = "Y";
	public static final String STATUS_NO = "N";

	/**
	 * KEY_MOBILE through KEY_CUST use short lower-case field-style strings rather than their
	 * constant names, so the value, not the name, is what gets matched.
	 */
	public static final String KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE";
	public static final String KEY_MOBILE = "mobile";
	public static final String KEY_PWD = "password";
	public static final String KEY_COMP = "compId";
	public static final String KEY_CUST = "custId";

	public static final String KEY_ROOM = "room_info";

	/**
	 * Each value here repeats its constant name, so renaming a constant without touching its value
	 * keeps the key string unchanged.
	 */
	public static final String KEY_FLOW_DATA = "KEY_FLOW_DATA";
	public static final String KEY_FULL_CNT = "KEY_FULL_CNT";
	public static final String KEY_FULL_SCREEN_TIME = "KEY_FULL_SCREEN_TIME";
	public static final String KEY_SPLIT_CNT = "KEY_SPLIT_CNT";
	public static final String KEY_TIME_CNT_SHOW = "KEY_TIME_CNT_SHOW";
	public static final String KEY_VOICE_TIMES = "KEY_VOICE_TIMES";
	public static final String KEY_SECOND_VOICE_TIMES = "KEY_SECOND_VOICE_TIMES";
	public static final String KEY_SECOND_INTERVAL = "KEY_SECOND_INTERVAL";
	public static final String KEY_CLEAN_VOICE_PLAY = "KEY_CLEAN_VOICE_PLAY";
	public static final String KEY_HALL_BELL_VOICE_PLAY = "KEY_HALL_BELL_VOICE_PLAY";
	public static final String KEY_HALL_CLEAN_VOICE_PLAY = "KEY_HALL_CLEAN_VOICE_PLAY";
	public static final String KEY_HALL_CLOCK_TIME_SHOW = "KEY_HALL_CLOCK_TIME_SHOW";
	public static final String KEY_HALL_NO_WORK_SHOW = "KEY_HALL_NO_WORK_SHOW";
	public static final String KEY_HALL_OFF_DUTY_SHOW = "KEY_HALL_OFF_DUTY_SHOW";
	public static final String KEY_HALL_FLOW_CNT = "KEY_HALL_FLOW_CNT";
	public static final String KEY_HALL_FLOW_DATA = "KEY_HALL_FLOW_DATA";
	public static final String KEY_HALL_ROOM_CNT = "KEY_HALL_ROOM_CNT";
	public static final String KEY_HALL_ROOM_DATA = "KEY_HALL_ROOM_DATA";

	/**
	 * This key's string is "KEY_HALL_CLOCK_VOICE_PLAY", not its own name, and
	 * KEY_HALL_ADD_APPOINTMENT_PLAY likewise holds "KEY_HALL_APPOINTMENT_PLAY". Search by value
	 * when tracing where these keys are read.
	 */
	public static final String KEY_HALL_START_WORK_PLAY = "KEY_HALL_CLOCK_VOICE_PLAY";
	public static final String KEY_HALL_EXTRA_WORK_PLAY = "KEY_HALL_EXTRA_WORK_PLAY";
	public static final String KEY_HALL_FINISH_WORK_PLAY = "KEY_HALL_FINISH_WORK_PLAY";
	public static final String KEY_HALL_CANCEL_WORK_PLAY = "KEY_HALL_CANCEL_WORK_PLAY";
	public static final String KEY_HALL_CHANGE_ROOM_PLAY = "KEY_HALL_CHANGE_ROOM_PLAY";
	public static final String KEY_HALL_URGE_REMIND_PLAY = "KEY_HALL_URGE_REMIND_PLAY";
	public static final String KEY_HALL_ADD_APPOINTMENT_PLAY = "KEY_HALL_APPOINTMENT_PLAY";
	public static final String KEY_HALL_CANCEL_APPOINTMENT_PLAY = "KEY_HALL_CANCEL_APPOINTMENT_PLAY";
	public static final String KEY_HALL_WAIT_WORK_PLAY = "KEY_HALL_WAIT_WORK_PLAY";
	public static final String KEY_HALL_CANCEL_WAIT_WORK_PLAY = "KEY_HALL_CANCEL_WAIT_WORK_PLAY";
	public static final String KEY_HALL_MONEY_RECEIPT_PLAY = "KEY_HALL_MONEY_RECEIPT_PLAY";
	public static final String KEY_HALL_ROOM_PAY_SERVICE = "KEY_HALL_ROOM_PAY_SERVICE";

	/**
	 * Source 0 equals an int field's default, so AppGlobalData.curOperationSource starts as
	 * SOURCE_TECHNICIAN and reset sets it back to the same value.
	 */
	public static final int SOURCE_TECHNICIAN = 0;
	public static final int SOURCE_PROJECT = 1;

	/**
	 * Only the "N" clock status is marked deprecated. The "Y" one is not, and it equals
	 * STATUS_YES.
	 */
	@Deprecated
	public static final String CHIME_CLOCK_STATUS_N = "N";
	public static final String CHIME_CLOCK_STATUS_Y = "Y";

	/**
	 * The two chime status groups hold identical strings. For example,
	 * CHIME_NORMAL_STATUS_VACANCY, CHIME_TECHNICIAN_VACANCY and ROOM_STATUS_VACANCY are all
	 * "vacancy", so CHIME_NORMAL_STATUS_MAP labels technician statuses as well.
	 */
	public static final String CHIME_NORMAL_STATUS_VACANCY = "vacancy";
	public static final String CHIME_NORMAL_STATUS_NOWORK = "nowork";
	public static final String CHIME_NORMAL_STATUS_OFFDUTY = "offduty";
	public static final String CHIME_NORMAL_STATUS_INSERVICE = "inservice";
	public static final String CHIME_NORMAL_STATUS_LOCKED = "locked";

	public static final String CHIME_TECHNICIAN_VACANCY = "vacancy";
	public static final String CHIME_TECHNICIAN_NOWORK = "nowork";
	public static final String CHIME_TECHNICIAN_OFFDUTY = "offduty";
	public static final String CHIME_TECHNICIAN_INSERVICE = "inservice";
	public static final String CHIME_TECHNICIAN_LOCKED = "locked";

	/**
	 * These are subtypes of the off-duty state, each labelled in CHIME_TECHNICIAN_OFFDUTY_MAP.
	 * "buy" is also the value of TECHNICIAN_TYPE_BUY.
	 */
	public static final String CHIME_TECHNICIAN_OFFDUTY_NORMAL = "normal";
	public static final String CHIME_TECHNICIAN_OFFDUTY_RELEASE = "release";
	public static final String CHIME_TECHNICIAN_OFFDUTY_VACATION = "vacation";
	public static final String CHIME_TECHNICIAN_OFFDUTY_BUY = "buy";

	/**
	 * AppGlobalData.chimeModel starts as the literal "flow" and reset sets it back to "flow",
	 * which equals CHIME_MODEL_FLOW.
	 */
	public static final String CHIME_MODEL_FLOW = "flow";
	public static final String CHIME_MODEL_NUMBER = "number";

	/**
	 * These order targets are plain strings, with no numeric link to the int SOURCE_* codes.
	 */
	public static final String ORDER_TARGET_PRODUCT = "product";
	public static final String ORDER_TARGET_PROJECT = "project";
	public static final String ORDER_TARGET_TECHNICIAN = "technician";

	/**
	 * The room occupancy, bell visibility, colour and payment code groups each keep distinct
	 * values within the group.
	 */
	public static final String ROOM_STATUS_VACANCY = "vacancy";
	public static final String ROOM_STATUS_INCLEAN = "inclean";
	public static final String ROOM_STATUS_INUSE = "inuse";

	public static final String ROOM_BELL_STATUS_SHOW = "show";
	public static final String ROOM_BELL_STATUS_HIDDEN = "hidden";

	public static final String ROOM_COLOR_STATUS_BLUE = "blue";
	public static final String ROOM_COLOR_STATUS_GREEN = "green";
	public static final String ROOM_COLOR_STATUS_RED = "red";
	public static final String ROOM_COLOR_STATUS_YELLOW = "yellow";

	public static final String ROOM_ORDER_STATUS_PAID = "paid";
	public static final String ROOM_ORDER_STATUS_UNPAID = "unpaid";

	/**
	 * The waiting variants further down use other strings ("waitRound", "waitPick"), so "round"
	 * never equals V_WAIT_TECHNICIAN_TYPE_ROUND.
	 */
	public static final String TECHNICIAN_TYPE_CALL = "call";
	public static final String TECHNICIAN_TYPE_CHOOSE = "choose";
	public static final String TECHNICIAN_TYPE_BUY = "buy";
	public static final String TECHNICIAN_TYPE_PICK = "pick";
	public static final String TECHNICIAN_TYPE_ROUND = "round";

	/**
	 * "inservice" here equals the in-service codes of both chime status groups.
	 */
	public static final String TECHNICIAN_STATUS_INSERVICE = "inservice";
	public static final String TECHNICIAN_STATUS_WAITING = "waiting";
	public static final String TECHNICIAN_STATUS_FINISH = "finish";
	public static final String TECHNICIAN_STATUS_CANCEL = "cancel";

	/**
	 * KEY_TECHNICIAN_TYPE, KEY_PROJECT_DETAIL_SOURCE, KEY_PROJECT_DETAIL_MD_CODE and KEY_LOGIN_RES
	 * use short field-style strings rather than their names.
	 */
	public static final String KEY_EMP = "KEY_EMP";
	public static final String KEY_TECHNICIAN_TYPE = "technicianType";
	public static final String KEY_PROJECT_DETAIL = "KEY_PROJECT_DETAIL";
	public static final String KEY_PROJECT_DETAIL_SOURCE = "source";
	public static final String KEY_PROJECT_DETAIL_MD_CODE = "mdCode";
	public static final String KEY_LOGIN_RES = "loginRes";
	public static final String AUTO_START_Y = "Y";// 自动打开
	public static final String KEY_AUTO_START = "KEY_AUTO_START";// 自动打开
	/**
	 * AppGlobalData.initQrcodeStatusMap gives each of these six states a two-line prompt keyed by
	 * this value.
	 */
	public static final String QRCODE_NEW = "new";// 二维码最初状态
	public static final String QRCODE_SCANED = "scaned";// 二维码已扫描
	public static final String QRCODE_CONFIRMED = "confirmed";// 二维码已确认
	public static final String QRCODE_REFUSED = "refused";// 二维码已拒绝
	public static final String QRCODE_EXPIRED = "expired";// 二维码已失效
	public static final String QRCODE_INVALID = "invalid";// 无效二维码

	/**
	 * All ten MSG_TYP_* codes, and the two MSG_TYPE_* receipt codes below, have a play-setting key
	 * in MSG_TYPE_KEY_MAP.
	 */
	public static final String MSG_TYP_START_WORK = "startWork";// 上钟
	public static final String MSG_TYP_EXTRA_WORK = "extraWork";// 加钟
	public static final String MSG_TYP_FINISH_WORK = "finishWork";// 下钟
	public static final String MSG_TYP_CANCEL_WORK = "cancelWork";// 取消工作
	public static final String MSG_TYP_CHANGE_ROOM = "changeRoom";// 换房
	public static final String MSG_TYP_URGE_REMIND = "urgeRemind";// 催钟

	public static final String MSG_TYP_ADD_APPOINTMENT = "addAppointment";// 加预约
	public static final String MSG_TYP_CANCEL_APPOINTMENT = "cancelAppointment";// 取消预约

	public static final String MSG_TYP_WAIT_WORK = "waitWork";// 待钟（留牌）
	public static final String MSG_TYP_CANCEL_WAIT_WORK = "cancelWaitWork";// 取消待钟（撤牌）


	public static final String MSG_TYPE_MONEY_RECEIPT = "moneyReceipt"; //收银余额
	public static final String MSG_TYPE_ROOM_PAY_SERVICE = "roomPayService"; //房费、服务费

	/**
	 * The three television message types have no entry in MSG_TYPE_KEY_MAP, so get returns null
	 * for them.
	 */
	public static final String MSG_TYPE_TV_BEGIN_WORK = "televisionBeginWork"; //技师开钟
	public static final String MSG_TYPE_TV_CALL_FOR_SWEEP = "televisionCallForSweep"; //房间提示清扫场检
	public static final String MSG_TYPE_TV_CALL_FOR_SERVICE = "televisionCallForService"; //房间提示服务通知


	public static final String V_WAIT_TECHNICIAN_TYPE_ROUND = "waitRound";//待钟类型-轮流
	public static final String V_WAIT_TECHNICIAN_TYPE_PICK = "waitPick";//待钟类型-点钟
	public static final String V_WAIT_TECHNICIAN_TYPE_HOLD = "waitHold";//待钟类型-留牌

	public static final String D_TYPE_MINOR ="minor";//技师个人详情列表模式
	public static final String D_TYPE_MAJOR="major";//显示主推技师详情

	// msgType与播报设置key对应关系
	public static final Map<String, String> MSG_TYPE_KEY_MAP = new HashMap<>();
	static {
		// For example, "extraWork" yields "KEY_HALL_EXTRA_WORK_PLAY". A second put with the same
		// message type would replace that key rather than add another.
		MSG_TYPE_KEY_MAP.put(MSG_TYP_START_WORK, KEY_HALL_START_WORK_PLAY);// 上钟
		MSG_TYPE_KEY_MAP.put(MSG_TYP_EXTRA_WORK, KEY_HALL_EXTRA_WORK_PLAY);// 加钟
		MSG_TYPE_KEY_MAP.put(MSG_TYP_FINISH_WORK, KEY_HALL_FINISH_WORK_PLAY);// 下钟
		MSG_TYPE_KEY_MAP.put(MSG_TYP_CANCEL_WORK, KEY_HALL_CANCEL_WORK_PLAY);// 撤销工作
		MSG_TYPE_KEY_MAP.put(MSG_TYP_CHANGE_ROOM, KEY_HALL_CHANGE_ROOM_PLAY);// 换房
		MSG_TYPE_KEY_MAP.put(MSG_TYP_URGE_REMIND, KEY_HALL_URGE_REMIND_PLAY);// 催钟

		MSG_TYPE_KEY_MAP.put(MSG_TYP_ADD_APPOINTMENT, KEY_HALL_ADD_APPOINTMENT_PLAY);// 加预约
		MSG_TYPE_KEY_MAP.put(MSG_TYP_CANCEL_APPOINTMENT, KEY_HALL_CANCEL_APPOINTMENT_PLAY);// 取消预约

		MSG_TYPE_KEY_MAP.put(MSG_TYP_WAIT_WORK,KEY_HALL_WAIT_WORK_PLAY);//待钟（留牌）
		MSG_TYPE_KEY_MAP.put(MSG_TYP_CANCEL_WAIT_WORK,KEY_HALL_CANCEL_WAIT_WORK_PLAY);//取消待钟（撤销留牌）

		MSG_TYPE_KEY_MAP.put(MSG_TYPE_MONEY_RECEIPT, KEY_HALL_MONEY_RECEIPT_PLAY);//收银
		MSG_TYPE_KEY_MAP.put(MSG_TYPE_ROOM_PAY_SERVICE, KEY_HALL_ROOM_PAY_SERVICE);//房费
	}

	/**
	 * get returns null for a status outside these five, such as "busy", so a display needs its own
	 * fallback label.
	 */
	public static final Map<String, String> CHIME_NORMAL_STATUS_MAP = new HashMap<>();
	static {
		CHIME_NORMAL_STATUS_MAP.put(CHIME_NORMAL_STATUS_VACANCY, "空闲");
		CHIME_NORMAL_STATUS_MAP.put(CHIME_NORMAL_STATUS_NOWORK, "不在班");
		CHIME_NORMAL_STATUS_MAP.put(CHIME_NORMAL_STATUS_OFFDUTY, "停牌");
		CHIME_NORMAL_STATUS_MAP.put(CHIME_NORMAL_STATUS_INSERVICE, "上钟");
		CHIME_NORMAL_STATUS_MAP.put(CHIME_NORMAL_STATUS_LOCKED, "等客");
	}

	/**
	 * "normal" and CHIME_NORMAL_STATUS_OFFDUTY both get the label "停牌", so the two maps show the
	 * same text for them.
	 */
	public static final Map<String, String> CHIME_TECHNICIAN_OFFDUTY_MAP = new HashMap<>(4);
	static {
		CHIME_TECHNICIAN_OFFDUTY_MAP.put(CHIME_TECHNICIAN_OFFDUTY_NORMAL, "停牌");
		CHIME_TECHNICIAN_OFFDUTY_MAP.put(CHIME_TECHNICIAN_OFFDUTY_RELEASE, "临停");
		CHIME_TECHNICIAN_OFFDUTY_MAP.put(CHIME_TECHNICIAN_OFFDUTY_VACATION, "请假");
		CHIME_TECHNICIAN_OFFDUTY_MAP.put(CHIME_TECHNICIAN_OFFDUTY_BUY, "休钟");
	}

}
