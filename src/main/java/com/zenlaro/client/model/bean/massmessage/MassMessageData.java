/*
 * Plain holder for one mass-message record. It carries a MassMessageTrigger schedule, a list of
 * Resp reply items, and two separate lists of MassMessageGroupInfo, groups and grouping.
 */
package com.zenlaro.client.model.bean.massmessage;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.List;

public class MassMessageData {

    public int status;
    public int repeat;
    public MassMessageTrigger trigger;
    public long time;
    public String title;
    public List<Resp> resp;
    public String mmid;
    public String reason;
    public int limits;
    public List<MassMessageGroupInfo> grouping;
    public List<MassMessageGroupInfo> groups;
    public int at_all;
    public String respType;

}
