/*
 * Wraps one image url; Serializable, so it can be put into Intent extras.
 */
package com.fentalio.cinema.bean.v2;

import java.io.Serializable;

/**
 * 图片
 */
public class Image implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
