/*
 * Carries three Group lists from user data: manageGroups, inviteManageGroups and groups.
 */
package com.zenlaro.client.model.bean.userdata;

import java.util.List;

public class UserDataGroup {

    public List<Group> manageGroups;
    public List<Group> inviteManageGroups;
    public List<Group> groups;
}
