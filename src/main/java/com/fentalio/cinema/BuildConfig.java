package com.fentalio.cinema;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fentalio.cinema";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "common";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "2.0.2";
  public static final String CHANNEL = "common";
  public static final String SERVER_URL = "https://api.backend.example";
  public static final String SERVER_FOOT_URL = "https://api-zy.vendor.example";
  public static final String WEBSOCKET_HOST = "https://ws.vendor.example";
  public static final String WEBSOCKET_PATH = "/socket.io";
  public static final boolean LOG_OPEN = true;
  public static final boolean IS_MITV = false;
}
