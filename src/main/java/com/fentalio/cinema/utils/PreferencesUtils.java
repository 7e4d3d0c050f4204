package com.fentalio.cinema.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fentalio.cinema.MainApp;

/**
 * Settings and session values in the app's default preferences file. Needs MainApp.appContext,
 * so it can only be used once the application has been created. Writes are committed
 * synchronously.
 */
public class PreferencesUtils {

    private static PreferencesUtils instance;

    public static synchronized PreferencesUtils getInstance() {
        if (instance == null) {
            instance = new PreferencesUtils();
        }
        return instance;
    }

    private SharedPreferences getSp() {
        return PreferenceManager.getDefaultSharedPreferences(MainApp.appContext);
    }

    /**
     * Returns null when the key is absent.
     */
    public String getString(String key) {
        return getSp().getString(key, null);
    }

    public String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    /**
     * Returns 0 when the key is absent.
     */
    public int getInt(String key) {
        return getSp().getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    /**
     * A null value removes the key.
     */
    public void commitString(String key, String value) {
        if (value == null) {
            getSp().edit().remove(key).commit();
        } else {
            getSp().edit().putString(key, value).commit();
        }
    }

    public void commitInt(String key, int value) {
        getSp().edit().putInt(key, value).commit();
    }
}
