/*
 * A verify_text string, an int max_groups and a list of RobotPrivate0Group.
 */
package com.zenlaro.client.model.bean.robotprivate;

import java.util.List;

public class RobotPrivate0Data {

    public String verify_text;
    public int max_groups;
    public List<RobotPrivate0Group> groups;
}
