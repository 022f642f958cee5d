package com.zenlaro.client.feature.main.menu.model;

/**
 * One feature entry under a group in the drawer. status is set by GroupMenu.applyMenuStatus.
 */
public class GroupMenuEntry {
    public int icon;
    public int text;
    public int status;
    public String tips;
    public boolean showNewTag;
}
