/*
 * StatusResult bundling an Overview, three ChartData series named health, message and user, an
 * activeTime int array, a keyword list, and lists of active, entering and exiting members.
 */
package com.zenlaro.client.model.bean.statistics.history;

import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.bean.statistics.Enter;
import com.zenlaro.client.model.bean.statistics.Keyword;
import com.zenlaro.client.model.bean.statistics.Overview;

import java.util.List;

public class StatisticsHistory extends StatusResult {

    public Overview overview;
    public ChartData health;
    public ChartData message;
    public int[] activeTime;
    public List<Keyword> keywords;
    public ChartData user;
    public List<ActiveMember> activeMembers;
    public List<Enter> enterMembers;
    public List<Exit> exitMembers;
}
