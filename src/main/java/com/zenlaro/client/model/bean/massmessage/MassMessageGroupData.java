/*
 * Holds two MassMessageGroupInfo lists, groups and grouping, plus an integer limits value.
 */
package com.zenlaro.client.model.bean.massmessage;

import java.util.List;

public class MassMessageGroupData {

    public List<MassMessageGroupInfo> groups;
    public List<MassMessageGroupInfo> grouping;
    public int limits;

}
