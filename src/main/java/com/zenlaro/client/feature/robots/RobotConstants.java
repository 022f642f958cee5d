/*
 * Shared string keys and integer codes for robot screens: keys name values passed between
 * components, and the int groups encode start mode, friend-add mode and robot status.
 */
package com.zenlaro.client.feature.robots;

public class RobotConstants {
    public static final String ROBOT_ID_KEY = "rid";
    public static final String ROBOT_NAME_KEY = "rname";
    public static final String ROBOT_AVATAR_KEY = "ravatar";

    public static final String ROBOT_KEY = "robot";
    public static final String ROBOT_PRIVATE_KEY = "robotPrivate";
    public static final String FRIEND_ADD_KEY = "friendAdd";
    public static final String FULL_OF_FRIENDS_KEY = "fullOfFriends";
    public static final String AVAIL_GROUP_COUNT_KEY = "availGroupCount";

    public static final String START_TYPE_KEY = "startType";

    public static final int START_TYPE_DEFAULT = 0;
    public static final int START_TYPE_ADD_ROBOT = 1;
    public static final int START_TYPE_MANAGE = 2;

    public static final int FRIEND_ADD_TYPE_NONE = 0;
    public static final int FRIEND_ADD_TYPE_MANUAL = 1;
    public static final int FRIEND_ADD_TYPE_AUTO = 2;
    /**
     * FULL is 4 while WAITING is 3, so the values do not follow declaration order; compare against
     * the named constant, never by position or range.
     */
    public static final int FRIEND_ADD_TYPE_FULL = 4;
    public static final int FRIEND_ADD_TYPE_WAITING = 3;

    /**
     * Online is 0, and RobotSpinnerAdapter tests status == 0 as a literal, so changing this value
     * alone would make the two disagree.
     */
    public static final int ROBOT_STATUS_ONLINE = 0;
    public static final int ROBOT_STATUS_OFFLINE = 1;

    public static final String FROM_ADD_ROBOT_KEY = "fromAddRobot";
}
