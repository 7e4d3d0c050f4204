/*
 * Builds the server endpoint URLs and a shared request header, then wraps each backend call as a
 * one-line static method that hands the URL, body, header and a request tag to HttpUtils. The two
 * base URLs come from a system property, with fixed defaults. setUrl derives every endpoint string
 * from those bases, so it must run after they are set and before any request method; until then
 * each request method passes a null URL. initNetHeader fills the static header map from
 * AppGlobalData, and every request reads that same map. getResult is the response side: it parses
 * a reply into a BaseResponse and routes it to the success or failure callback by its code.
 */
package com.fentalio.cinema.utils;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.constant.HttpRequestTag;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class NetUtils {

    /**
     * Every request method passes this map. It stays null until initNetHeader runs, and it holds
     * the token, device and version values as they were at that call, so it must be rebuilt after
     * any of them change.
     */
    private static Map<String, String> header;

    /**
     * Singleton slot filled by getInstance; the request methods are all static and do not touch
     * it.
     */
    private static NetUtils netUtils = null;
    /**
     * Base for the version-check, upload-token and shop-info endpoints; SERVER_FOOT_URL is the
     * base for every other endpoint built in setUrl.
     */
    public static String SERVER_URL;
    public static String SERVER_FOOT_URL;

    /**
     * Synchronized so that concurrent first calls create one instance and set the bases once. It
     * does not call setUrl, so the endpoint fields stay unbuilt until init or setUrl runs.
     */
    public static synchronized NetUtils getInstance() {
        if (netUtils == null) {
            netUtils = new NetUtils();
            initApi();
        }
        return netUtils;
    }


    private static void initApi() {
        // System.getProperty returns the default only when the property is absent; when the
        // property is set, both bases take its value.
        SERVER_URL = System.getProperty("cinema.server", "https://api.service-one.example");
        SERVER_FOOT_URL = System.getProperty("cinema.server", "https://api-foot.service-two.example");
    }

    /**
     * Same base lookup as initApi, followed by setUrl so the endpoint fields are rebuilt from the
     * bases; call this before any request method.
     */
    public static void init() {
        SERVER_URL = System.getProperty("cinema.server", "https://api.service-one.example");
        SERVER_FOOT_URL = System.getProperty("cinema.server", "https://api-foot.service-two.example");
        setUrl();
    }


    /**
     * Call this after AppGlobalData holds the token, device id and version name. Each value is
     * stored under both a snake_case and a camelCase key, and a fresh map replaces the old one, so
     * a rebuild starts from these eleven entries only.
     */
    public static void initNetHeader() {
        header = new HashMap<>(11);

        header.put("access_token", AppGlobalData.accessToken);
        header.put("accessToken", AppGlobalData.accessToken);
        header.put("device_id", AppGlobalData.deviceId);
        header.put("deviceId", AppGlobalData.deviceId);
        header.put("phone_type", "android");
        header.put("phoneType", "android");
        header.put("product", "footBathCinema");
        header.put("app_version", AppGlobalData.versionName);
        header.put("appVersion", AppGlobalData.versionName);
        header.put("phone_version", Build.MODEL);
        header.put("phoneVersion", Build.MODEL);

        // log the header without the access token
        Map<String, String> logHeader = new HashMap<>(header);
        // Removing from the copy, not from header, keeps both token keys in the map that requests
        // send.
        logHeader.remove("access_token");
        logHeader.remove("accessToken");
        LogUtils.d(logHeader.toString());
    }

    /**
     * Like every endpoint field below, this is null until setUrl has run.
     */
    private static String NEW_VERSION_URL;

    /**
     * Public, unlike the other endpoint fields, so code outside this class can read it.
     */
    public static String GET_QINIU_TOKEN_URL;

    /**
     * Holds a %s placeholder that getShopInfo fills with the shop id.
     */
    private static String GET_SHOP_INFO_URL;

    //足浴城接口
    private static String
            DEVICE_LOGIN_URl, GET_ROOM_TYPE_LIST_URl, GET_ROOM_LIST_URL, GET_ORDER_ROOM_LIST_URl, GET_CLOCK_EMP_LIST_URl, GET_SIMPLE_DECK_LIST_URL,
            GET_PROJECT_BY_DECK_URL, GET_PROJECT_BY_TECHNICIAN_URL, GET_CLOCK_EMP_LIST_BY_PROJECT_URL, GET_CLOCK_EMP_LIST_BY_R_CODE_URL;

    private static String GET_EMPLOYEE_BY_ID_URL, GET_MANAGER_DETAIL_BY_ID_URL;

    private static String GENERATE_QRCODE_URL, CHECK_QRCODE_URL, GET_MANAGER_TYPE_LIST_URL,
            GET_MANAGER_DETAIL_LIST_URL, GET_DISPLAY_TYPE_LIST_URL, GET_DISPLAY_DETAIL_LIST_URL,
            OPERATE_ORDER_TECHNICIAN_URL, OPERATE_ORDER_PROJECT_URL, GET_GUEST_ORDER_BY_R_CODE_URL,
            GET_ROOM_BY_ID_URL, ARRANGE_ROUND_MULTI_TECHNICIAN_URL, GET_APPLET_VALID_CODE_URL;

    private static String GET_SHOP_RULE_SELF_HELP_URL;

    public static void setUrl() {
        // The query string already fixes product and channel, so getVersion sends no parameters of
        // its own.
        NEW_VERSION_URL = SERVER_URL + "/message/device/update/get?product=footBathCinema&channel=common";
        GET_QINIU_TOKEN_URL = SERVER_URL + "/message/image/uploadtoken";

        GET_SHOP_INFO_URL = SERVER_URL + "/shop/get/foot/%s";


        // From here on, every endpoint hangs off SERVER_FOOT_URL and is called by POST with a JSON
        // body.
        DEVICE_LOGIN_URl = SERVER_FOOT_URL + "/lavipeditum/login/deviceLogin";
        GET_ROOM_TYPE_LIST_URl = SERVER_FOOT_URL + "/lavipeditum/setting/getRoomTypeList";
        GET_ROOM_LIST_URL = SERVER_FOOT_URL + "/lavipeditum/setting/getRoomList";
        GET_ORDER_ROOM_LIST_URl = SERVER_FOOT_URL + "/lavipeditum/billing/getOrderRoomList";
        GET_CLOCK_EMP_LIST_URl = SERVER_FOOT_URL + "/lavipeditum/setting/getClockEmpListByRCode";
        GET_SIMPLE_DECK_LIST_URL = SERVER_FOOT_URL + "/lavipeditum/setting/getSimpleDeckList";
        GET_PROJECT_BY_DECK_URL = SERVER_FOOT_URL + "/lavipeditum/setting/getProjectByDeck";
        GET_PROJECT_BY_TECHNICIAN_URL = SERVER_FOOT_URL + "/lavipeditum/setting/getManagerDetailList";
        GET_CLOCK_EMP_LIST_BY_PROJECT_URL = SERVER_FOOT_URL + "/lavipeditum/setting/getClockEmpListByProject";
        GET_CLOCK_EMP_LIST_BY_R_CODE_URL = SERVER_FOOT_URL + "/lavipeditum/setting/getClockEmpListByRCode";


        GET_EMPLOYEE_BY_ID_URL = SERVER_FOOT_URL + "/lavipeditum/setting/getEmployeeById";
        GET_MANAGER_DETAIL_BY_ID_URL = SERVER_FOOT_URL + "/lavipeditum/setting/getManagerDetailById";


        GENERATE_QRCODE_URL = SERVER_FOOT_URL + "/lavipeditum/login/generateQRCode";
        CHECK_QRCODE_URL = SERVER_FOOT_URL + "/lavipeditum/login/checkQRCode";
        GET_MANAGER_TYPE_LIST_URL = SERVER_FOOT_URL + "/lavipeditum/setting/getManagerTypeList";
        GET_MANAGER_DETAIL_LIST_URL = SERVER_FOOT_URL + "/lavipeditum/setting/getManagerDetailList";
        GET_DISPLAY_TYPE_LIST_URL = SERVER_FOOT_URL + "/lavipeditum/display/getDisplayTypeList";
        GET_DISPLAY_DETAIL_LIST_URL = SERVER_FOOT_URL + "/lavipeditum/display/getDisplayDetailList";
        OPERATE_ORDER_TECHNICIAN_URL = SERVER_FOOT_URL + "/lavipeditum/document/arrangeTechnician";
        GET_GUEST_ORDER_BY_R_CODE_URL = SERVER_FOOT_URL + "/lavipeditum/billing/getGuestOrderByRcode";
        GET_ROOM_BY_ID_URL = SERVER_FOOT_URL + "/lavipeditum/setting/getRoomById";
        GET_SHOP_RULE_SELF_HELP_URL = SERVER_FOOT_URL + "/lavipeditum/shopSetting/getShopRuleSelfHelp";

        OPERATE_ORDER_PROJECT_URL = "" + SERVER_FOOT_URL;


        ARRANGE_ROUND_MULTI_TECHNICIAN_URL = SERVER_FOOT_URL + "/lavipeditum/document/arrangeRoundMultiTechnician";
        GET_APPLET_VALID_CODE_URL = SERVER_FOOT_URL + "/lavipeditum/applet/getAppletValidCode";

    }


    /**
     * Each POST wrapper sends resultStr, the caller's already serialized JSON body, as
     * application/json with the shared header. The tag and the HttpRequestTag constant pass to
     * HttpUtils unchanged. Results arrive through the Volley listeners, not as a return value.
     */
    public static void getRoomTypeList(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_ROOM_TYPE_LIST_URl, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_ROOM_TYPE_LIST, false);
    }

    public static void getOrderRoomList(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_ORDER_ROOM_LIST_URl, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_ORDER_ROOM_LIST, false);
    }

    public static void getRoomList(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_ROOM_LIST_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_ROOM_LIST, false);
    }

    /**
     * Its URL field gets the same path as GET_CLOCK_EMP_LIST_BY_R_CODE_URL, so this and
     * getClockEmpListByRCode reach one endpoint and differ only in request tag.
     */
    public static void getClockEmpList(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_CLOCK_EMP_LIST_URl, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_CLOCK_EMP_LIST, false);
    }

    public static void getSimpleDeckList(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_SIMPLE_DECK_LIST_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_SIMPLE_DECK_LIST, false);
    }

    public static void getProjectByDeck(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_PROJECT_BY_DECK_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_PROJECT_BY_DECK, false);
    }

    /**
     * Its URL field gets the same path as GET_MANAGER_DETAIL_LIST_URL, so this and
     * getManagerDetailList differ only in request tag.
     */
    public static void getProjectByTechnician(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_PROJECT_BY_TECHNICIAN_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_PROJECT_BY_TECHNICIAN, false);
    }

    public static void getClockEmpListByProject(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_CLOCK_EMP_LIST_BY_PROJECT_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_CLOCK_EMP_LIST_BY_PROJECT, false);
    }

    public static void getClockEmpListByRCode(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_CLOCK_EMP_LIST_BY_R_CODE_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_CLOCK_EMP_LIST_BY_R_CODE, false);
    }

    /**
     * The URL carries no id, so any id the server needs must be inside resultStr.
     */
    public static void getEmployeeById(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_EMPLOYEE_BY_ID_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_EMPLOYEE_BY_ID, false);
    }

    public static void getManagerDetailById(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_MANAGER_DETAIL_BY_ID_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_MANAGER_DETAIL_BY_ID, false);
    }

    public static void getManagerTypeList(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_MANAGER_TYPE_LIST_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_MANAGER_TYPE_LIST, false);
    }

    public static void getManagerDetailList(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_MANAGER_DETAIL_LIST_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_MANAGER_DETAIL_LIST, false);
    }

    public static void getDisplayTypeList(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_DISPLAY_TYPE_LIST_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_DISPLAY_TYPE_LIST, false);
    }

    public static void getDisplayDetailList(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_DISPLAY_DETAIL_LIST_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_DISPLAY_DETAIL_LIST, false);

    }


    public static void operateOrderTechnician(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(OPERATE_ORDER_TECHNICIAN_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.OPERATE_ORDER_TECHNICIAN, false);
    }

    public static void operateOrderProject(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(OPERATE_ORDER_PROJECT_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.OPERATE_ORDER_PROJECT, false);
    }

    public static void arrangeRoundMultiTechnician(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(ARRANGE_ROUND_MULTI_TECHNICIAN_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.ARRANGE_ROUND_MULTI_TECHNICIAN, false);
    }

    public static void getAppletValidCode(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_APPLET_VALID_CODE_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_APPLET_VALID_CODE, false);
    }

    public static void getGuestOrderByRcode(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_GUEST_ORDER_BY_R_CODE_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_GUEST_ORDER_BY_R_CODE, false);
    }

    public static void getRoomById(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_ROOM_BY_ID_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_ROOM_BY_ID, false);
    }

    /**
     * Callers that match responses by request tag must look for GET_SHOP_ROLE for this call.
     */
    public static void getShopRuleSelfHelp(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {

        HttpUtils.postBodyData(GET_SHOP_RULE_SELF_HELP_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.GET_SHOP_ROLE, false);
    }

    public static void checkQRCode(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {
        HttpUtils.postBodyData(CHECK_QRCODE_URL, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.CHECK_QRCODE, false);
    }


    /**
     * The header sent here is the one from the last initNetHeader call; if the access token
     * changes after login, initNetHeader must run again before the next request carries the new
     * value.
     */
    public static void deviceLogin(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag, String resultStr) {
        HttpUtils.postBodyData(DEVICE_LOGIN_URl, onResponseListener, onErrorListener, resultStr, header, "application/json", tag, HttpRequestTag.LOGIN, false);
    }

    /**
     * Unlike the POST wrappers, the three arguments go to HttpUtils.httpGet as a parameter map;
     * nothing here checks them for null.
     */
    public static void getQiniuToken(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag,
                                     String product, String source, String saveKey) {
        Map<String, String> param = new HashMap<>(3);

        param.put("product", product);
        param.put("source", source);
        param.put("saveKey", saveKey);
        HttpUtils.httpGet(GET_QINIU_TOKEN_URL, onResponseListener, onErrorListener, header, param, tag, HttpRequestTag.GET_QINIU_TOKEN, false);
    }

    public static void getShopInfo(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag) {

        // String.format reads AppGlobalData.shopId at call time, so a shop id of 42 gives a path
        // ending in /42, and a null id becomes the text null in the path.
        String postUrl = String.format(GET_SHOP_INFO_URL, AppGlobalData.shopId);
        Map<String, String> param = new HashMap<>(1);
        HttpUtils.httpGet(postUrl, onResponseListener, onErrorListener, header, param, tag, HttpRequestTag.GET_SHOP_INFO, false);
    }

    public static void generateQRCode(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag) {
        // The body is a fixed empty JSON object, so this call needs no input beyond the shared
        // header.
        HttpUtils.postBodyData(GENERATE_QRCODE_URL, onResponseListener, onErrorListener, "{}", header, "application/json", tag, HttpRequestTag.GENERATE_QRCODE, false);
    }


    public static void getVersion(Response.Listener<String> onResponseListener, Response.ErrorListener onErrorListener, String tag) {
        HttpUtils.httpGet(NEW_VERSION_URL, onResponseListener, onErrorListener, header, null, tag, HttpRequestTag.GET_VERSION, false);
    }


    /**
     * Parses result into the BaseResponse type given by typeOfT, reports the outcome to
     * httpCallBack when one is given, and returns the payload. typeOfT must describe a
     * BaseResponse; any other type fails the implicit cast and lands in the general catch, which
     * reports code 0.
     */
    public static <T> T getResult(String postUrl, String result, Type typeOfT, HttpCallBack<T> httpCallBack) {
        BaseResponse<T> baseResponse;
        try {
            // Only the parse is timed; the elapsed milliseconds are logged with the URL, followed
            // by the raw reply.
            Long start = System.currentTimeMillis();
            baseResponse = JSON.parseObject(result, typeOfT);
            LogUtils.d(postUrl + " (JSON解析时间) getResult time = " + (System.currentTimeMillis() - start));
            LogUtils.d(postUrl, result);

        } catch (JsonSyntaxException e) {
            // This branch returns null without calling httpCallBack, so the caller gets no failed
            // notice for it.
            LogUtils.e("在请求[" + postUrl + "]接口时发生了json转换的错误!错误详情是\n" + e.getMessage());
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            //另外一些格式转换的异常
            e.printStackTrace();
            if (httpCallBack != null) {
                // Reports code 0 with a fixed format-mismatch message, whatever the exception was.
                httpCallBack.failed(postUrl, 0, "数据格式不匹配");
            }
            return null;
        }

        // With no callback, or when parsing yields null, this returns null even if a payload was
        // parsed.
        if (httpCallBack != null && baseResponse != null) {
            // Only code 200 counts as success. For example, code 500 with an empty msg calls
            // failed(postUrl, 500) with the fixed unknown-error text.
            if (baseResponse.getCode() != 200) {

                if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                    httpCallBack.failed(postUrl, baseResponse.getCode(), baseResponse.getMsg());
                } else {
                    httpCallBack.failed(postUrl, baseResponse.getCode(), "服务器发生了未知错误!");
                }

            } else {
                httpCallBack.success(postUrl, baseResponse.getResult());
            }
            // The payload is returned for non-200 codes too, after failed has run, so a non-null
            // return does not by itself mean success.
            return baseResponse.getResult();
        } else {
            LogUtils.e(postUrl + "结果为空");
            return null;
        }
    }
}
