package com.garvobex.gosleep;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.btgo.sleeppro";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://api.example";
  public static final String WS_URL = "ws://203.0.113.10:32205";
  public static final int VERSION_CODE = 203;
  public static final String VERSION_NAME = "2.0.3";
}
