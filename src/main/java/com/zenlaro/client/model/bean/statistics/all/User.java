/*
 * User statistics: a float average, a Type breakdown, and lists of entering and exiting members,
 * where exits use the complaint Exit type.
 */
package com.zenlaro.client.model.bean.statistics.all;

import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.bean.statistics.Enter;

import java.util.List;

/**
 * 用户
 */
public class User {
    public float average;
    public List<Type> types;
    public List<Enter> enterMembers;
    public List<Exit> exitMembers;
}
