/*
 * Holds a mass message's trigger as a date string, a long timestamp and a wkday string.
 */
package com.zenlaro.client.model.bean.massmessage;

public class MassMessageTrigger {

    public String date;
    public long timestamp;
    public String wkday;

}
