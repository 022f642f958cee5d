/*
 * Record of one member entry that pairs the inviter and invitee strings with an int type code.
 */
package com.zenlaro.client.model.bean.statistics;

public class Enter {
    public String inviter;
    public String invitee;
    public int type;
}
