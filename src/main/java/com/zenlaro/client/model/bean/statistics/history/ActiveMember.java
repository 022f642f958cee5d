/*
 * Nickname and int count of one entry in StatisticsHistory.activeMembers.
 */
package com.zenlaro.client.model.bean.statistics.history;

public class ActiveMember {

    public String nickname;
    public int count;
}
