/*
 * Request parameters that select items by type code, item type and page status.
 */
package com.fentalio.cinema.bean.v2;

/**
 * 项目
 */
public class RequestParamManagerDetailSub {

    private String mt_code;

    /**
     * 1:服务,2:项目,3:订金,4:特殊时间限制,5:其它确认项,6:包房,7:商品,8:茶位费
     */
    private int mt_type = 1;

    /**
     * 页面状态 1:未启用 2:已启用 3:已禁用
     */
    private String status;

    /**
     * Defaults to 1, so a request built without setMt_type asks for type 1, while status and
     * mt_code stay null.
     */
    public int getMt_type() {
        return mt_type;
    }

    public void setMt_type(int mt_type) {
        this.mt_type = mt_type;
    }

    public String getMt_code() {
        return mt_code;
    }

    public void setMt_code(String mt_code) {
        this.mt_code = mt_code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
