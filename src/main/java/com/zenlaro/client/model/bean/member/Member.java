/*
 * Plain holder of a member's three name strings and its integer dayCount and level values.
 */
package com.zenlaro.client.model.bean.member;

public class Member {
    public String username;
    public String nickname;
    public String displayname;
    public int dayCount;
    public int level;
}
