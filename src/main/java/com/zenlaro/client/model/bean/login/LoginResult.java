/*
 * Login response that holds the signed-in User alongside the inherited StatusResult fields.
 */
package com.zenlaro.client.model.bean.login;

import com.zenlaro.client.model.bean.StatusResult;

public class LoginResult extends StatusResult {

    public User user;

}
