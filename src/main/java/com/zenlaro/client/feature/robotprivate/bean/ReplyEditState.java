package com.zenlaro.client.feature.robotprivate.bean;

import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Data;

/**
 * One private auto-reply rule in the list. original holds the last loaded or saved rule, and
 * edited is the working copy.
 */
public class ReplyEditState {

    public RobotPrivate2Data original;

    public RobotPrivate2Data edited;

    public boolean editing;

    public boolean saving;
}
