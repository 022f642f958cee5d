/*
 * Random-reply settings with a shallow clone(). Strings and ints are copied, but the text and
 * piclist arrays stay shared with the original.
 */
package com.zenlaro.client.model.bean.reply.auto;

public class Random implements Cloneable {

    public String title;
    public String[] text;
    public int status;
    public String[] piclist;

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public Random clone() {
        Random cp = null;
        try {
            cp = (Random) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cp;
    }
}
