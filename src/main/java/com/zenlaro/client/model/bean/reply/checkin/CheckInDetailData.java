/*
 * Trigger and summary strings, start and end dates and times as longs, three int counts, and two
 * CheckInDetailUser lists, rankList and todayList.
 */
package com.zenlaro.client.model.bean.reply.checkin;

import java.util.List;

public class CheckInDetailData {

    public String trigger;
    public String summary;
    public long startDate;
    public long endDate;
    public long startTime;
    public long endTime;
    public int todayPersonCount;
    public int totalPersonCount;
    public int totalCheckinCount;
    public List<CheckInDetailUser> rankList;
    public List<CheckInDetailUser> todayList;
}
