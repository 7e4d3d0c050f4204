/*
 * Holds the server request paths the app uses as string constants, grouped by feature area in the
 * comments. Each value is a path beginning with '/' with no scheme or host, so callers must join
 * it to a base address. One entry is a format pattern and one already carries a query string.
 */
package com.fentalio.cinema.constant;

/**
 * 接口集合．
 **/

public class UrlFormat {
    public static final String DEVICE_LOGIN = "/lavipeditum/login/deviceLogin";  //设备登录
    public static final String GENERATE_QRCODE = "/lavipeditum/login/generateQRCode";  //生成二维码
    public static final String CHECK_QRCODE = "/lavipeditum/login/checkQRCode";  //检查二维码是否有效，是否已有人扫码
    public static final String GET_QINIU_TOKEN = "/message/image/uploadtoken";//获取七牛token
    /**
     * Already contains a '?' query part, so any extra parameter appended to this path must start
     * with '&' rather than '?'.
     */
    public static final String NEW_VERSION = "/message/device/update/get?product=footBathCinema&channel=common";//检查新版本
    /**
     * Format pattern with one %s slot for String.format; for example String.format(GET_SHOP_INFO,
     * "42") yields "/shop/get/foot/42".
     */
    public static final String GET_SHOP_INFO = "/shop/get/foot/%s";  //获取店铺信息

    //技师,项目设置
    public static final String GET_SIMPLE_DECK_LIST = "/lavipeditum/setting/getSimpleDeckList";  //获取牌号列表
    /**
     * Holds the same path string as GET_MANAGER_DETAIL_LIST, so editing one constant does not
     * change the other even though both reach the same path today.
     */
    public static final String GET_PROJECT_BY_TECHNICIAN = "/lavipeditum/setting/getManagerDetailList";  //通过技师获取项目
    public static final String OPERATE_ORDER_PROJECT = ""; //开单插牌
    public static final String GET_PROJECT_BY_DECK = "/lavipeditum/setting/getProjectByDeck";

    // 房间管理
    public static final String GET_ROOM_TYPE_LIST = "/lavipeditum/setting/getRoomTypeList"; //获取房间种类列表
    public static final String GET_ROOM_LIST = "/lavipeditum/setting/getRoomList"; //获取房间列表;

    //排钟管理
    public static final String GET_CLOCK_EMP_LIST = "/lavipeditum/setting/getClockEmpListByRCode";//获取排钟列表
    /**
     * Holds the same path string as GET_CLOCK_EMP_LIST, so the two are interchangeable as values,
     * and editing one leaves the other on the old path.
     */
    public static final String GET_CLOCK_EMP_LIST_BY_R_CODE = "/lavipeditum/setting/getClockEmpListByRCode";//获取排钟列表
    public static final String GET_CLOCK_EMP_LIST_BY_PROJECT = "/lavipeditum/setting/getClockEmpListByProject";//根据项目获取排钟列表;
    public static final String GET_MANAGER_TYPE_LIST = "/lavipeditum/setting/getManagerTypeList";
    public static final String GET_MANAGER_DETAIL_LIST = "/lavipeditum/setting/getManagerDetailList";
    public static final String GET_MANAGER_DETAIL_BY_ID = "/lavipeditum/setting/getManagerDetailById";
    public static final String GET_ROOM_BY_ID = "/lavipeditum/setting/getRoomById";
    public static final String GET_EMPLOYEE_BY_ID = "/lavipeditum/setting/getEmployeeById";

    //开单管理
    public static final String ARRANGE_ROUND_MULTI_TECHNICIAN = "/lavipeditum/document/arrangeRoundMultiTechnician";//多排
    public static final String GET_GUEST_ORDER_BY_R_CODE = "/lavipeditum/billing/getGuestOrderByRcode";//获取房间开单
    public static final String OPERATE_ORDER_TECHNICIAN = "/lavipeditum/document/arrangeTechnician";//技师项目开单
    public static final String GET_ORDER_ROOM_LIST = "/lavipeditum/billing/getOrderRoomList";//订单房间列表

    //欢迎配置管理
    public static final String GET_DISPLAY_TYPE_LIST = "/lavipeditum/display/getDisplayTypeList";//罗录列表
    public static final String GET_DISPLAY_DETAIL_LIST = "/lavipeditum/display/getDisplayDetailList";//罗录
    public static final String GET_APPLET_VALID_CODE = "/lavipeditum/applet/getAppletValidCode";

    //系统设置
    public static final String GET_SHOP_RULE_SELF_HELP = "/lavipeditum/shopSetting/getShopRuleSelfHelp";//获取门店排钟规则
}
