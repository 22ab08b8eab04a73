/*
 * StatusResult describing an available app version: code, name, download URL, title, description
 * and upgrade type.
 */
package com.zenlaro.client.model.bean.upgrade;

import com.zenlaro.client.model.bean.StatusResult;

/**
 * 版本升级。
 */
public class Upgrade extends StatusResult {

    public int versionCode;
    public String versionName;
    public String downloadUrl;
    public String title;
    public String des;
    public int upgradeType;  // 1 - 必须升级；2 - 非必须升级。
}
