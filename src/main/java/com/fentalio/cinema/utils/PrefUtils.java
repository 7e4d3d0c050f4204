/*
 * Thin static wrappers over one cached SharedPreferences instance: each getter reads with the
 * caller's default, and each writer edits one key and commits it synchronously.
 */
package com.fentalio.cinema.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every value lives in one preferences file, opened with Context.MODE_PRIVATE.
 */
public class PrefUtils {

    public final static String APP_PREF_KEY = "tvflow_pref_data";

    /**
     * Set on the first getSpf call and reused afterwards; Context arguments on later calls are not
     * consulted.
     */
    private static SharedPreferences spf;

    public static SharedPreferences getSpf(Context mContext) {
        if (spf == null) {
            spf = mContext.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE);
        }
        return spf;
    }

    public static boolean getBoolean(String key, boolean defValue, Context context) {
        return getSpf(context).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        // commit writes before returning and reports success as a boolean, which these writers
        // drop; each put is a separate write.
        getSpf(context).edit().putBoolean(key, value).commit();
    }

    public static void putInt(String key, int value, Context context) {
        getSpf(context).edit().putInt(key, value).commit();
    }

    public static void putString(String key, String value, Context context) {
        getSpf(context).edit().putString(key, value).commit();
    }

    public static int getInt(String key, int defValue, Context context) {
        return getSpf(context).getInt(key, defValue);
    }

    public static float getFloat(String key, float defValue, Context context) {
        return getSpf(context).getFloat(key, defValue);
    }

    /**
     * Returns null when the key is absent, unlike the overload below.
     */
    public static String getString(String key, Context context) {
        return getSpf(context).getString(key, null);
    }

    public static String getString(String key, String defValue, Context context) {
        return getSpf(context).getString(key, defValue);
    }

    /**
     * 存long
     */
    public static void putLong(String key, long value, Context context) {
        getSpf(context).edit().putLong(key, value).commit();
    }

    public static long getLong(String key, long defValue, Context context) {
        return getSpf(context).getLong(key, defValue);
    }

    /**
     * 删除存在file中的kv
     */
    public static void removeKey(String key, Context context) {
        // Removing a key that is not stored leaves the file as it was.
        getSpf(context).edit().remove(key).commit();
    }
}
