/*
 * Maps a service type code to its display label.
 */
package com.fentalio.cinema.utils;

/**
 * <p>
 * 字符操作 封装相类
 * </p>
 */
public class StringUtil {


    public static String formatServiceType(String serviceType) {

        if ("choose".equals(serviceType)) {
            return "选钟";
        } else if ("buy".equals(serviceType)) {
            return "买钟";
        } else if ("pick".equals(serviceType)) {
            return "点钟";
        }
        // Any other value, including null, falls back to this default label.
        return "轮钟";


    }
}
