package com.zenlaro.client;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zenlaro.client";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "baidu";
    public static final int VERSION_CODE = 61;
    public static final String VERSION_NAME = "3.1.28";
    public static final int FLAG = 0;
}
