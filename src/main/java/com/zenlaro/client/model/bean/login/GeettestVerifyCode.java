/*
 * Response type that adds a GeetestVerifyCodeData payload to the StatusResult fields it inherits.
 */
package com.zenlaro.client.model.bean.login;

import com.zenlaro.client.model.bean.StatusResult;

public class GeettestVerifyCode extends StatusResult {

    public GeetestVerifyCodeData data;

}
