/*
 * Holds one login QR code from the server: id names the code, url is what gets shown, and state
 * tracks how far the scan has got.
 */
package com.fentalio.cinema.bean.v2;

/**
 * 登录二维码。state is one of new/scaned/confirmed/refused/expired/invalid; once confirmed,
 * contentMap carries the login result.
 */
public class QrCodeRes {

    private String id;

    private String url;

    private String state;

    /**
     * Stays null until state is confirmed; check state before reading it.
     */
    private LoginRes contentMap;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public LoginRes getContentMap() {
        return contentMap;
    }

    public void setContentMap(LoginRes contentMap) {
        this.contentMap = contentMap;
    }
}
