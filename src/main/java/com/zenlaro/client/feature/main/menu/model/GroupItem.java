package com.zenlaro.client.feature.main.menu.model;

import com.zenlaro.client.model.bean.userdata.Group;

import java.util.List;

/**
 * One group in the drawer with its menu entries.
 */
public class GroupItem {
    public Group group;
    public boolean valid;
    public boolean showIcon;
    public List<GroupMenuEntry> menus;
}
