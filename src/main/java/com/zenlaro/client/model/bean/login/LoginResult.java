/*
 * StatusResult carrying the LoginUser in its user field.
 */
package com.zenlaro.client.model.bean.login;

import com.zenlaro.client.model.bean.StatusResult;

public class LoginResult extends StatusResult {

    public LoginUser user;
}
