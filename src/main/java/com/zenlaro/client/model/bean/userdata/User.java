/*
 * Holds the signed-in user's nickname, avatar URL, status, trial days left and VIP flag.
 */
package com.zenlaro.client.model.bean.userdata;

public class User {

    public String nickname;
    public String headImgUrl;
    public int status;
    public int trialLeftDays;
    public boolean vip;
}
