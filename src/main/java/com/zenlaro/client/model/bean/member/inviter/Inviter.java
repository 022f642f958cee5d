/*
 * Holds an inviter string, two integer counts and two nickname string arrays.
 */
package com.zenlaro.client.model.bean.member.inviter;

public class Inviter {

    public String inviter;
    public int invitee_num;
    public int keep_num;
    public String[] invitee_nickname;
    public String[] keep_nickname;

}
