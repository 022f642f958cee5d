package com.zenlaro.client.feature.robotprivate.bean;

import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1Data;

/**
 * The reply sent when a friend request is accepted. original holds the last loaded or saved
 * reply, and current is the working copy.
 */
public class RobotPrivate1Item {

    public RobotPrivate1Data original;

    public RobotPrivate1Data current;

    public boolean editing;

    public boolean saving;
}
