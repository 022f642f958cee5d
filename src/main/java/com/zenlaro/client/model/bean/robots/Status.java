/*
 * One entry with an rid, a nickname, and int status and failCode.
 */
package com.zenlaro.client.model.bean.robots;

public class Status {

    public String rid;
    public String nickname;
    public int status;
    public int failCode;
}
