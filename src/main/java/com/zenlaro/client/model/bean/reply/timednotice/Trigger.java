/*
 * Weekday, hour and minute strings for a timed notice. Because Strings are immutable, the shallow
 * clone() shares nothing mutable.
 */
package com.zenlaro.client.model.bean.reply.timednotice;

public class Trigger implements Cloneable{

    public String wkday;
    public String hour;
    public String minute;

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public Trigger clone() {
        Trigger cp = null;
        try {
            cp = (Trigger) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cp;
    }
}
