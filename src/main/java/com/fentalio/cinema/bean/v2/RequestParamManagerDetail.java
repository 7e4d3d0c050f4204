/*
 * Nests the project list query parameters under requestData, the only field of this wrapper.
 */
package com.fentalio.cinema.bean.v2;

/**
 * 项目列表查询参数
 */
public class RequestParamManagerDetail {

    private RequestParamManagerDetailSub requestData;

    public RequestParamManagerDetailSub getRequestData() {
        return requestData;
    }

    public void setRequestData(RequestParamManagerDetailSub requestData) {
        this.requestData = requestData;
    }
}
