package com.zenlaro.client.feature.robotprivate.bean;

import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4Data;

/**
 * One keyword-to-group rule in the list. original holds the last loaded or saved rule, and edited
 * is the working copy.
 */
public class RobotPrivate4ReplyItem {

    public RobotPrivate4Data original;

    public RobotPrivate4Data edited;

    public boolean editing;

    public boolean saving;
}
