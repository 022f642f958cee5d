/*
 * Account data result that groups user, group, robot, permission, renewal and purchase data with
 * two int flags, disableMenu and isNoticeDead.
 */
package com.zenlaro.client.model.bean.userdata;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class UserData extends StatusResult {
    public User user;
    public UserDataGroup group;
    public List<Robot> robot;
    public List<PermInfo> permInfo;
    public List<PermAccount> permAccount;
    public RenewData renew_data;
    public Buy buy;
    public int disableMenu;
    public int isNoticeDead;
}
