/*
 * Holds one version update record from the backend: version code and name, a url and a
 * description, all kept as strings.
 */
package com.fentalio.cinema.bean;

/**
 * 版本更新信息。verCode is an integer sent as a String.
 */
public class UpdateVersion {

    /**
     * Compare it as a number, not as text: as strings "10" sorts before "9".
     */
    private String verCode;

    private String verName;

    private String url;

    private String desc;

    public String getVerCode() {
        return verCode;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    public String getVerName() {
        return verName;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
