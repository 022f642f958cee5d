/*
 * Two BuyUsage values, one under group and one under robot.
 */
package com.zenlaro.client.model.bean.userdata;

public class Buy {

    public BuyUsage group;
    public BuyUsage robot;
}
