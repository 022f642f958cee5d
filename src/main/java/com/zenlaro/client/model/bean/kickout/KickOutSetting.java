/*
 * Kick-out setting made of three ints. Its clone is a shallow Object.clone copy, which is fully
 * independent of the original because every field is a primitive.
 */
package com.zenlaro.client.model.bean.kickout;

public class KickOutSetting implements Cloneable {

    public int trigger;
    public int status;
    public int blackStatus;

    @Override
    public KickOutSetting clone() {
        KickOutSetting clone = null;
        try {
            clone = (KickOutSetting) super.clone();
        } catch (CloneNotSupportedException e) {
            // If cloning fails, the stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return clone;
    }
}
