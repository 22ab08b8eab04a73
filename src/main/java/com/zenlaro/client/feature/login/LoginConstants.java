/*
 * Keys and int values for a login type flag, plus a register key.
 */
package com.zenlaro.client.feature.login;

public class LoginConstants {

    /**
     * 登录类型标志
     */
    public static final String KEY_TYPE = "type";

    public static final int TYPE_PRIMARY = 1;

    public static final int TYPE_SECONDARY = 2;

    public static final int TYPE_NONE = 0;

    public static final String KEY_REGISTER = "register";

}
