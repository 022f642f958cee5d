/*
 * uid, access_token and an int ipadFlag, held in LoginResult.user.
 */
package com.zenlaro.client.model.bean.login;

public class LoginUser {

    public String uid;
    public String access_token;
    public int ipadFlag;
}
