/*
 * Numeric tags that identify each kind of HTTP request. The 1000 range covers login, shop, version
 * and token calls, and the 3000 range covers room, technician, project, QR and display-module
 * calls.
 */
package com.fentalio.cinema.constant;

public class HttpRequestTag {

    /**
     * Values are not in declaration order (1013 comes before 1007), but all are distinct. A new
     * tag needs an unused number, such as 1019 or 3024, so it never clashes with an existing case.
     */
    public static final int LOGIN = 1000;//登录
    public static final int GET_SHOP_INFO = 1013;//影院详情
    public static final int GET_VERSION = 1007;//版本信息
    public static final int GET_QINIU_TOKEN = 1018; // 获取七牛token

    public static final int GET_ROOM_TYPE_LIST = 3000;//房间大厅-房间类型列表（带房间个数，包钟信息）
    public static final int GET_ORDER_ROOM_LIST = 3001;//房间大厅-房间列表
    public static final int GET_CLOCK_EMP_LIST = 3002;//钟效—员工列表
    public static final int GET_SIMPLE_DECK_LIST = 3003;//项目/技师列表
    public static final int GET_PROJECT_BY_DECK = 3004;//项目/技师列表-技师列表里的项目（通过deckId）
    public static final int GET_PROJECT_BY_TECHNICIAN = 3005; // 根据技师获取项目（通过empId）
    public static final int GET_CLOCK_EMP_LIST_BY_PROJECT = 3006;//钟效—员工列表-通过项目选技师得到技师列表
    public static final int GET_CLOCK_EMP_LIST_BY_R_CODE = 3007;//钟效—员工列表-根据房间code获取技师列表
    public static final int GET_EMPLOYEE_BY_ID = 3008;//员工-根据员工id获取员工信息
    public static final int GENERATE_QRCODE = 3009; // 生成二维码,pcStatus
    public static final int CHECK_QRCODE = 3010; // 检测二维码,pcStatus
    public static final int GET_MANAGER_DETAIL_BY_ID = 3011; // 管理端管理配置
    public static final int GET_MANAGER_TYPE_LIST = 3012; // 管理端管理配置
    public static final int GET_MANAGER_DETAIL_LIST = 3013; // 管理端管理配置
    public static final int OPERATE_ORDER_TECHNICIAN = 3014; // 房间操作
    public static final int GET_GUEST_ORDER_BY_R_CODE = 3015;  //通过房间号查询订单详情--有结单项目状态
    public static final int OPERATE_ORDER_PROJECT = 3016; // 项目改房
    public static final int GET_ROOM_BY_ID= 3017;//根据房间id获取详情
    public static final int GET_SHOP_ROLE= 3018;//获取大屏信息
    public static final int ARRANGE_ROUND_MULTI_TECHNICIAN= 3019;//按钮安排多个技师
    public static final int GET_DISPLAY_TYPE_LIST= 3020;//模块列表
    public static final int GET_DISPLAY_DETAIL_LIST= 3021;//模块列表中的详情列表
    public static final int GET_APPLET_VALID_CODE = 3022; // 获取是否有效

    /**
     * This is the highest tag, and 3000 through 3023 are all taken with no gaps.
     */
    public static final int GET_ROOM_LIST= 3023;//获取房间列表


}
