/*
 * Three int fields, named id, duration and count, with no behaviour.
 */
package com.zenlaro.client.model.bean.userdata;

public class PermAccount {

    public int id;
    public int duration;
    public int count;
}
