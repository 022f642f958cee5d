/*
 * Shared result base with an int error code, a message and an int sta field; the complaint,
 * kick-out and topic-setting results extend it.
 */
package com.zenlaro.client.model.bean;

public class StatusResult {

    public int errcode;
    public String msg;
    public int sta;
}
