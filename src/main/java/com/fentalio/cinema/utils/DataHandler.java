package com.fentalio.cinema.utils;

import com.alibaba.fastjson.JSON;
import com.fentalio.cinema.bean.v2.LoginRes;
import com.fentalio.cinema.constant.AppConstant;
import com.fentalio.cinema.constant.AppGlobalData;

/**
 * Turns a login result into the session: AppGlobalData, the cached login (read back by
 * LoginActivity on the next start) and the request header.
 */
public class DataHandler {

    public static void initAppData(LoginRes loginRes) {
        AppGlobalData.custId = loginRes.getC_code();
        AppGlobalData.custName = loginRes.getC_name();
        AppGlobalData.shopId = loginRes.getShop_id();
        AppGlobalData.compId = loginRes.getS_code();
        AppGlobalData.compName = loginRes.getS_name();
        AppGlobalData.shopName = loginRes.getS_name();
        AppGlobalData.shopNameShort = loginRes.getS_name();
        AppGlobalData.shopNameFloat = loginRes.getS_name();
        AppGlobalData.accessToken = loginRes.getDevice_token();

        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance();
        preferencesUtils.commitString(AppConstant.KEY_LOGIN_RES, JSON.toJSONString(loginRes));
        preferencesUtils.commitString(AppConstant.KEY_COMP, loginRes.getS_code());
        preferencesUtils.commitString(AppConstant.KEY_CUST, loginRes.getC_code());

        // The header copies accessToken, so it is rebuilt after the token changes.
        NetUtils.initNetHeader();
    }
}
