/*
 * Plain holder for a user's uid, nickname, head image URL, access token and ipadFlag.
 */
package com.zenlaro.client.model.bean.login;

public class User {

    public String uid;
    public String nickname;
    public String headImgUrl;
    public String access_token;
    public int ipadFlag;

}
