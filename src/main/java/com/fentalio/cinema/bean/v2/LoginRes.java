/*
 * Carries the login result: group, shop and device-token identifiers plus shop-wide switches for
 * clock closing, shop mode, table opening, VIP discount and iPAY. Every field is a String with a
 * plain getter and setter. Nothing here parses, validates or defaults a value, so each one is null
 * until set and coded settings must be compared as text.
 */
package com.fentalio.cinema.bean.v2;

public class LoginRes {
    /**
     * c_code : 1000000
     * c_name : 集团01
     * shop_id : 1000001
     * s_code : SZC
     * s_name : 门店编号01
     * chime_model : 10
     * model : 1
     * condition_code_status : 2
     * vip_password_status : 2
     * ipay : 10
     * closing_acctime : 20
     */

    private String c_code;
    private String c_name;
    private String shop_id;
    private String s_code;
    private String s_name;
    /**
     * Not listed in the sample block above, yet stored and returned the same way; it starts null.
     */
    private String device_token;
    /**
     * 关钟模式
     * 10:每日关钟
     * 20:每日关零点钟
     * 30:随工单关钟
     */
    private String chime_model;
    /**
     * 1:轻店模式
     * 2:重店模式
     */
    private String model;
    /**
     * 前台开台到U1返回的condition_code
     * 1:直接开台
     * 2:从项目中开台
     */
    private String condition_code_status;
    /**
     * vip账号通过门店密码打折
     * 1:收银上直接打折
     * 2:需要输入门店权限密码
     * 3:不能打折
     */
    private String vip_password_status;
    /**
     * 是否开启iPAY
     * 10：开启
     * 20：关闭
     */
    private String ipay;

    /**
     * 每日关钟的时间(小时) 默认为0
     */
    private String closing_acctime;

    public String getC_code() {
        return c_code;
    }

    public void setC_code(String c_code) {
        this.c_code = c_code;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    /**
     * Returns the raw code; compare with equals against "10", "20" or "30", since a numeric
     * comparison would need parsing that nothing here does.
     */
    public String getChime_model() {
        return chime_model;
    }

    public void setChime_model(String chime_model) {
        this.chime_model = chime_model;
    }

    /**
     * Returns the stored string as is; the default hour of 0 described on the field is not applied
     * here, so an unset value comes back as null, not "0".
     */
    public String getClosing_acctime() {
        return closing_acctime;
    }

    public void setClosing_acctime(String closing_acctime) {
        this.closing_acctime = closing_acctime;
    }

    public String getCondition_code_status() {
        return condition_code_status;
    }

    public void setCondition_code_status(String condition_code_status) {
        this.condition_code_status = condition_code_status;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public String getIpay() {
        return ipay;
    }

    public void setIpay(String ipay) {
        this.ipay = ipay;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getS_code() {
        return s_code;
    }

    public void setS_code(String s_code) {
        this.s_code = s_code;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    /**
     * Text code "1", "2" or "3"; a caller that switches on it needs its own branch for null or for
     * any other value.
     */
    public String getVip_password_status() {
        return vip_password_status;
    }

    public void setVip_password_status(String vip_password_status) {
        this.vip_password_status = vip_password_status;
    }
}
