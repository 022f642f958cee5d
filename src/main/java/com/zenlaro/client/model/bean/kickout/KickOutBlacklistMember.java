/*
 * Blacklist entry holding a name, a uid string and a long addTime.
 */
package com.zenlaro.client.model.bean.kickout;

public class KickOutBlacklistMember {

    public String name;
    public String uid;
    public long addTime;
}
