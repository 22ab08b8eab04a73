/*
 * Carries the gt, challenge and success values of a verification-code response.
 */
package com.zenlaro.client.model.bean.login;

public class GeetestVerifyCodeData {

    public String gt;
    public String challenge;
    public int success;

}
