/*
 * Kicked-out member record holding a nickname, uid and executor, a long time, and two ints named
 * manner and inBlacklist.
 */
package com.zenlaro.client.model.bean.kickout;

public class KickOutMember {

    public String nickname;
    public String uid;
    public String executor;
    public long time;
    public int manner;
    public int inBlacklist;
}
