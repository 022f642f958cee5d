package com.zenlaro.client.feature.robotprivate;

import java.util.List;

/**
 * Posted by the group picker with the ids of the groups to add for the robot.
 */
public class GroupsSelectedEvent {

    public List<String> groupIds;

    public GroupsSelectedEvent(List<String> groupIds) {
        this.groupIds = groupIds;
    }
}
