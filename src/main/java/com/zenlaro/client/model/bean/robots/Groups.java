/*
 * StatusResult carrying a list of Group objects in its groups field.
 */
package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.List;

public class Groups extends StatusResult {

    public List<Group> groups;
}
