/*
 * Holds an image URL string together with an integer imgVer.
 */
package com.zenlaro.client.model.bean.alive;

public class AliveConfigData {
    public String imgUrl;
    public int imgVer;
}
