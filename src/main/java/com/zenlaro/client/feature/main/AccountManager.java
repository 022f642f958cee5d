/*
 * Holds the signed-in account's state in static fields and answers questions about it for the rest
 * of the app. loadUserData, loadReplyNumConfig and loadRobots start requests through WyzsApi.
 * Their callbacks write the results back into userData, replyNumConfig and robots. The user-data
 * callback also sorts groups and permission accounts into per-permission lists. Every query reads
 * whatever was stored last, so before the first load completes most methods fall back to empty,
 * zero, false or null results. The open*Page methods turn a permission id and group lists into
 * Intent extras for the account, payment, VIP and change-group screens.
 */
package com.zenlaro.client.feature.main;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.account.view.AccountActivity;
import com.zenlaro.client.feature.account.view.ChangeGroupActivity;
import com.zenlaro.client.feature.account.view.OpenVipActivity;
import com.zenlaro.client.feature.account.view.PaymentActivity;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.replynum.ReplyNumConfig;
import com.zenlaro.client.model.bean.robots.RobotData;
import com.zenlaro.client.model.bean.robots.Robots;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.PermAccount;
import com.zenlaro.client.model.bean.userdata.PermInfo;
import com.zenlaro.client.model.bean.userdata.RenewData;
import com.zenlaro.client.model.bean.userdata.Robot;
import com.zenlaro.client.model.bean.userdata.UserData;
import com.zenlaro.client.model.bean.userdata.UserDataGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccountManager {
    /**
     * Last robot list stored by RobotsLoadCallback; it stays null until the first robot request
     * succeeds, and getOwnedRobotsData uses that null as its not-loaded signal.
     */
    private static Robots robots;
    /**
     * Groups sorted by the permission id of their first permission entry. Each list is the same
     * instance for the life of the process and is cleared and refilled on every user-data load, so
     * references handed out by the getters see later changes.
     */
    private static List<Group> unpaidGroups = new ArrayList<>();
    private static List<Group> basicGroups = new ArrayList<>();
    private static List<Group> groupsPerm3 = new ArrayList<>();
    private static List<Group> groupsPerm4 = new ArrayList<>();
    private static List<Group> groupsPerm5 = new ArrayList<>();
    private static List<Group> advancedGroups = new ArrayList<>();
    private static List<Group> ultimateGroups = new ArrayList<>();
    private static List<Group> enterpriseGroups = new ArrayList<>();

    /**
     * Permission accounts sorted by account id in the same way, refilled by classifyAccounts on
     * each user-data load.
     */
    private static List<PermAccount> perm1Accounts = new ArrayList<>();
    private static List<PermAccount> perm3Accounts = new ArrayList<>();
    private static List<PermAccount> perm4Accounts = new ArrayList<>();
    private static List<PermAccount> perm5Accounts = new ArrayList<>();
    private static List<PermAccount> advancedAccounts = new ArrayList<>();
    private static List<PermAccount> ultimateAccounts = new ArrayList<>();
    private static List<PermAccount> enterpriseAccounts = new ArrayList<>();
    /**
     * Package-private so the callbacks in this package can assign them directly; userData is
     * replaced as a whole on each successful load.
     */
    static UserData userData;
    static RobotsListener robotsListener;
    static ReplyNumConfig replyNumConfig;


    /**
     * Only starts the request; the result arrives later in UserDataCallback, which fills userData
     * and the sorted lists and posts a UserDataEvent.
     */
    public static void loadUserData() {
        //UserDataCallback()获取数据
        WyzsApi.getUserData(new UserDataCallback());

    }

    public static void loadReplyNumConfig() {
        WyzsApi.getReplyNumConfig(new ReplyNumCallback());
    }

    /**
     * 获取机器人信息
     */
    public static void loadRobots() {
        WyzsApi.getRobotInfo(new RobotsLoadCallback());
    }

    public static void setRobots(Robots r) {
        robots = r;
    }

    /**
     * Clears all eight group lists first, so a null argument leaves every list empty rather than
     * holding the previous account's groups. Groups are then sorted in the order manage,
     * invite-manage, plain; a group that appears in more than one source list is added once per
     * appearance.
     */
    static void distributeGroups(UserDataGroup group) {
        unpaidGroups.clear();
        basicGroups.clear();
        groupsPerm3.clear();
        groupsPerm4.clear();
        groupsPerm5.clear();
        advancedGroups.clear();
        ultimateGroups.clear();
        enterpriseGroups.clear();

        if (group == null) {
            return;
        }

        for (Group g : group.manageGroups) {
            classifyGroup(g);
        }

        for (Group g : group.inviteManageGroups) {
            classifyGroup(g);
        }

        for (Group g : group.groups) {
            classifyGroup(g);
        }
    }

    private static void classifyGroup(Group group) {
        int pid = getPermissionId(group);
        // Ids with no case, such as 7, are dropped from every list; a group with no permission
        // entries gets id 0 from getPermissionId and lands in unpaidGroups.
        switch (pid) {
            case 1:
                basicGroups.add(group);
                break;
            case 3:
                groupsPerm3.add(group);
                break;
            case 4:
                groupsPerm4.add(group);
                break;
            case 5:
                groupsPerm5.add(group);
                break;
            case 6:
                advancedGroups.add(group);
                break;
            case 2:
                ultimateGroups.add(group);
                break;
            case 10:
                enterpriseGroups.add(group);
                break;
            case 0:
                unpaidGroups.add(group);
                break;
        }
    }

    /**
     * Same clear-then-fill pattern as distributeGroups, keyed on the account id; there is no list
     * for id 0 here, and unlisted ids are ignored.
     */
    static void classifyAccounts(List<PermAccount> accounts) {
        perm1Accounts.clear();
        perm3Accounts.clear();
        perm4Accounts.clear();
        perm5Accounts.clear();
        advancedAccounts.clear();
        ultimateAccounts.clear();
        enterpriseAccounts.clear();

        if (accounts == null) {
            return;
        }

        for (PermAccount account : accounts) {
            switch (account.id) {
                case 1:
                    perm1Accounts.add(account);
                    break;
                case 3:
                    perm3Accounts.add(account);
                    break;
                case 4:
                    perm4Accounts.add(account);
                    break;
                case 5:
                    perm5Accounts.add(account);
                    break;
                case 6:
                    advancedAccounts.add(account);
                    break;
                case 2:
                    ultimateAccounts.add(account);
                    break;
                case 10:
                    enterpriseAccounts.add(account);
                    break;
            }
        }
    }

    public static UserData getUserData() {
        return userData;
    }

    public static List<Group> getUnpaidGroups() {
        return unpaidGroups;
    }

    /**
     * Returns a new list, so callers may modify it without touching unpaidGroups; the test is
     * Group.isExpired on each entry.
     */
    public static List<Group> getActiveUnpaidGroups() {
        List<Group> groups = new ArrayList<>();
        if (unpaidGroups != null) {
            for (Group g : unpaidGroups) {
                if (!g.isExpired()) {
                    groups.add(g);
                }
            }
        }
        return groups;
    }

    public static List<Group> getExpiredUnpaidGroups() {
        List<Group> groups = new ArrayList<>();
        if (unpaidGroups != null) {
            for (Group g : unpaidGroups) {
                if (g.isExpired()) {
                    groups.add(g);
                }
            }
        }
        return groups;
    }

    public static List<Group> getBasicGroups() {
        return basicGroups;
    }

    public static List<Group> getGroupsPerm3() {
        return groupsPerm3;
    }

    public static List<Group> getGroupsPerm4() {
        return groupsPerm4;
    }

    public static List<Group> getGroupsPerm5() {
        return groupsPerm5;
    }

    public static List<Group> getAdvancedGroups() {
        return advancedGroups;
    }

    public static List<Group> getUltimateGroups() {
        return ultimateGroups;
    }

    public static List<Group> getEnterpriseGroups() {
        return enterpriseGroups;
    }

    public static List<PermAccount> getPerm1Accounts() {
        return perm1Accounts;
    }

    public static List<PermAccount> getPerm3Accounts() {
        return perm3Accounts;
    }

    public static List<PermAccount> getPerm4Accounts() {
        return perm4Accounts;
    }

    public static List<PermAccount> getPerm5Accounts() {
        return perm5Accounts;
    }

    public static List<PermAccount> getAdvancedAccounts() {
        return advancedAccounts;
    }

    public static List<PermAccount> getUltimateAccounts() {
        return ultimateAccounts;
    }

    public static List<PermAccount> getEnterpriseAccounts() {
        return enterpriseAccounts;
    }

    /**
     * 获取用户昵称
     */
    public static String getNickname() {
        return userData != null && userData.user != null ? userData.user.nickname : "";
    }

    public static int getTrialLeftDays() {
        return userData != null && userData.user != null ? userData.user.trialLeftDays : 0;
    }

    public static boolean isStatusPaused() {
        // Only status 2 counts as paused.
        return userData != null && userData.user != null && userData.user.status == 2;
    }

    /**
     * True when purchased robot slots remain, or when an existing robot still has an empty
     * nickname even if no slots remain.
     */
    public static boolean hasRemainingQuota() {
        return getRobotRemainingCount() > 0 || !TextUtils.isEmpty(getUnnamedRobotRid());
    }

    public static int getGroupRemainingCount() {
        int remaining = 0;
        if (userData != null && userData.buy != null && userData.buy.group != null) {
            // Not clamped: count 5 with usageCount 3 gives 2, and a usageCount above count gives a
            // negative number.
            remaining = userData.buy.group.count - userData.buy.group.usageCount;
        }
        return remaining;
    }

    public static int getRobotRemainingCount() {
        int remaining = 0;
        if (userData != null && userData.buy != null && userData.buy.robot != null) {
            remaining = userData.buy.robot.count - userData.buy.robot.usageCount;
        }
        return remaining;
    }

    /**
     * Returns the rid of the first robot, in list order, whose nickname is empty; an empty string
     * means none, including when user data is not loaded yet.
     */
    public static String getUnnamedRobotRid() {
        if (userData == null) {
            return "";
        }

        List<Robot> robotList = userData.robot;
        if (ResourceHelper.isListEmpty(robotList)) {
            return "";
        }

        for (Robot robot : robotList) {
            if (TextUtils.isEmpty(robot.nickname)) {
                return robot.rid;
            }
        }
        return "";
    }

    /**
     * Stricter than hasOwnedRobot: the owned, named robot must also have a status other than 0.
     */
    public static boolean hasActiveOwnedRobot() {
        if (userData == null) {
            return false;
        }

        List<Robot> robotList = userData.robot;
        if (!ResourceHelper.isListEmpty(robotList)) {
            for (Robot robot : robotList) {
                if (robot.owner == 1 && !TextUtils.isEmpty(robot.nickname) && robot.status != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the raw user data rather than the sorted lists, so groups whose permission ids have no
     * sorted list still count.
     */
    public static boolean hasAnyGroup() {
        return userData != null && userData.group != null && (
                !ResourceHelper.isListEmpty(userData.group.groups)
                        || !ResourceHelper.isListEmpty(userData.group.manageGroups)
                        || !ResourceHelper.isListEmpty(userData.group.inviteManageGroups)
        );
    }

    /**
     * 是否拥有机器人
     *
     * @return 是否拥有机器人
     */
    public static boolean hasOwnedRobot() {
        if (userData == null) {
            return false;
        }

        List<Robot> robotList = userData.robot;
        if (!ResourceHelper.isListEmpty(robotList)) {
            for (Robot robot : robotList) {
                if (robot.owner == 1 && !TextUtils.isEmpty(robot.nickname)) {
                    return true;
                }
            }
        }
        return false;
    }


    public static boolean isVip() {
        return userData != null && userData.user != null && userData.user.vip;
    }

    public static List<PermInfo> getPermInfos() {
        return userData == null ? null : userData.permInfo;
    }

    public static List<PermAccount> getPermAccounts() {
        return userData == null ? null : userData.permAccount;
    }

    public static RenewData getRenewData() {
        return userData == null ? null : userData.renew_data;
    }

    /**
     * Only manage groups are checked; invite-manage and plain groups never make this true.
     */
    public static boolean hasExpiredManageGroup() {
        if (userData == null || userData.group == null || userData.group.manageGroups == null) {
            return false;
        }
        for (Group group : userData.group.manageGroups) {
            if (group.isExpired()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasExpiringManageGroup() {
        if (userData == null || userData.group == null || userData.group.manageGroups == null) {
            return false;
        }
        for (Group group : userData.group.manageGroups) {
            if (group.isExpiring()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the stored preference flag rather than userData, so it answers before any load.
     */
    public static boolean isGuest() {
        return AppPrefs.getIpadFlag() == 0;
    }

    public static boolean isNoticeDisabled() {
        // Requires a user-data load to have stored a result first; there is no null check on
        // userData here.
        return userData.isNoticeDead == 1;
    }

    //关键词数量
    public static int getKeywordNum() {
        int keywordNum;
        // While the config has not arrived, a request is started and the fallback 2 is returned
        // for this call. Once ReplyNumCallback stores the result, later calls read the server
        // value; every call made before then starts another request.
        if (replyNumConfig == null) {
            loadReplyNumConfig();
            keywordNum = 2;
        } else {
            keywordNum = replyNumConfig.data.keywordNum;
        }
        return keywordNum;
    }

    public static int getNewMemberNum() {
        int newMemberNum;
        // Same lazy pattern as getKeywordNum, with the same fallback of 2.
        if (replyNumConfig == null) {
            loadReplyNumConfig();
            newMemberNum = 2;
        } else {
            newMemberNum = replyNumConfig.data.newMemberNum;
        }
        return newMemberNum;
    }

    /**
     * 获取已有的机器人
     *
     * @return 机器人列表
     */
    public static List<RobotData> getOwnedRobotsData() {
        List<RobotData> robotsData = null;
        // While robots are unloaded this starts a load and returns null, not an empty list; a
        // RobotsListener hears when the data arrives so the caller can ask again. Once loaded,
        // only robots with a nickname and a nonzero owner value are kept.
        if (robots == null) {
            loadRobots();
        } else {
            robotsData = new ArrayList<>();
            for (RobotData r : robots.robots) {
                if (!TextUtils.isEmpty(r.robot.nickname) && r.robot.owner != 0) {
                    robotsData.add(r);
                }
            }
        }
        return robotsData;
    }

    public static boolean isAdminLevel(Group group) {
        // Only levels 0 and 1 pass; getMemberLevelName also labels -1 as admin, but this check
        // does not include it.
        return group.level == 0 || group.level == 1;
    }

    public static String getMemberLevelName(int level) {
        String name;
        switch (level) {
            case -1:
            case 1:
                name = ResourceHelper.getString(R.string.member_level_admin);
                break;
            case 0:
                name = ResourceHelper.getString(R.string.member_level_senior_admin);
                break;
            default:
                name = ResourceHelper.getString(R.string.member_level_member);
                break;
        }
        return name;
    }

    public static int getPermissionId(Group group) {
        // Only the first permission entry is considered; a null or empty permission list yields 0,
        // which classifyGroup treats as unpaid.
        return !ResourceHelper.isListEmpty(group.permission) ? group.permission.get(0).id : 0;
    }

    public static String getPermissionDeadline(Group group) {
        return !ResourceHelper.isListEmpty(group.permission) ? group.permission.get(0).deadline : "";
    }

    public static String getRobotDeadlineDate(Robot robot) {
        // Keeps the first ten characters of the first permission's deadline string, or returns an
        // empty string when the robot has no permission.
        return !ResourceHelper.isListEmpty(robot.permission) ? robot.permission.get(0).deadline.substring(0, 10) : "";
    }

    public static String getPermissionLeftDays(Group group) {
        return !ResourceHelper.isListEmpty(group.permission) ? group.permission.get(0).leftDays : "";
    }

    /**
     * The deadline is parsed with a SimpleDateFormat using the default pattern and locale; an
     * empty deadline or any parse failure gives false.
     */
    public static boolean isExpiringSoon(Group group) {
        String deadlineStr = getPermissionDeadline(group);
        if (!TextUtils.isEmpty(deadlineStr)) {
            SimpleDateFormat formatter = new SimpleDateFormat();
            try {
                Date deadline = formatter.parse(deadlineStr);
                // less than three days left
                if (deadline.getTime() - System.currentTimeMillis() < 259200000L) {
                    return true;
                }
            } catch (ParseException e) {
            }
        }
        return false;
    }

    /**
     * Returns the first permission id of the first robot whose rid matches and that has
     * permissions; 0 when nothing matches or user data is absent.
     */
    public static int getRobotPermissionId(String rid) {
        if (userData == null) {
            return 0;
        }

        List<Robot> robotList = userData.robot;
        if (!ResourceHelper.isListEmpty(robotList)) {
            for (Robot robot : robotList) {
                if (TextUtils.equals(robot.rid, rid) && !ResourceHelper.isListEmpty(robot.permission)) {
                    return robot.permission.get(0).id;

                }
            }
        }
        return 0;
    }

    public static int getRobotPayStatus(String rid) {
        if (userData == null) {
            return 0;
        }

        List<Robot> robotList = userData.robot;
        if (!ResourceHelper.isListEmpty(robotList)) {
            for (Robot robot : robotList) {
                if (TextUtils.equals(robot.rid, rid)) {
                    return robot.pay_status;
                }
            }
        }
        return 0;
    }

    public static Robot findRobot(String rid) {
        if (userData == null) {
            return null;
        }

        List<Robot> robotList = userData.robot;
        if (!ResourceHelper.isListEmpty(robotList)) {
            for (Robot robot : robotList) {
                if (TextUtils.equals(robot.rid, rid)) {
                    return robot;
                }
            }
        }
        return null;
    }

    /**
     * Needs a matching PermInfo in the loaded user data, so every id reads as unpaid before the
     * first load completes.
     */
    public static boolean isPaidPermId(int permId) {
        return permId != -1 && permId != 0 && findPermInfo(permId) != null;
    }

    public static boolean isPerm7To9(int permId) {
        return permId == 7 ||
                permId == 8 ||
                permId == 9;
    }

    public static boolean isBasicPermId(int permId) {
        return permId == 1
                || permId == 3
                || permId == 4
                || permId == 5;
    }

    public static boolean isChangeGroupTicketId(int permId) {
        return permId == 10001
                || permId == 10002
                || permId == 10003;
    }

    public static boolean isPerm21(int permId) {
        return permId == 21;
    }

    /**
     * Ids 1, 3, 4 and 5 share the basic name; an id with no branch, such as 0 or 21, returns an
     * empty string.
     */
    public static String getPermName(int permId) {
        String name = "";
        if (isBasicPermId(permId)) {
            name = ResourceHelper.getString(R.string.perm_name_basic);
        } else if (permId == 6) {
            name = ResourceHelper.getString(R.string.perm_name_advanced);
        } else if (permId == 2) {
            name = ResourceHelper.getString(R.string.perm_name_ultimate);
        } else if (permId == 10) {
            name = ResourceHelper.getString(R.string.perm_name_enterprise);
        } else if (permId == 10001) {
            name = ResourceHelper.getString(R.string.perm_name_ultimate_change_group_ticket);
        } else if (permId == 10002) {
            name = ResourceHelper.getString(R.string.perm_name_advanced_change_group_ticket);
        } else if (permId == 10003) {
            name = ResourceHelper.getString(R.string.perm_name_basic_change_group_ticket);
        }
        return name;
    }


    /**
     * Returns the live sorted list, not a copy; an id outside the cases returns null.
     */
    public static List<Group> getGroupsByPermId(int permId) {
        List<Group> groups = null;
        switch (permId) {
            case 1:
                groups = getBasicGroups();
                break;
            case 3:
                groups = getGroupsPerm3();
                break;
            case 4:
                groups = getGroupsPerm4();
                break;
            case 5:
                groups = getGroupsPerm5();
                break;
            case 6:
                groups = getAdvancedGroups();
                break;
            case 2:
                groups = getUltimateGroups();
                break;
            case 10:
                groups = getEnterpriseGroups();
                break;
            case 0:
                groups = getUnpaidGroups();
                break;
        }
        return groups;
    }

    public static PermInfo findPermInfo(int permId) {
        List<PermInfo> permInfos = getPermInfos();
        if (!ResourceHelper.isListEmpty(permInfos)) {
            for (PermInfo permInfo : permInfos) {
                if (permInfo.id == permId) {
                    return permInfo;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first PermInfo, in list order, whose featureBelongIds contains the feature, or
     * null if none does or user data is not loaded.
     */
    public static PermInfo findPermInfoByFeatureBelong(int featureId) {
        List<PermInfo> permInfos = getPermInfos();
        if (!ResourceHelper.isListEmpty(permInfos)) {
            for (PermInfo pi : permInfos) {
                if (pi.featureBelongIds.contains(featureId)) {
                    return pi;
                }
            }
        }
        return null;
    }

    public static boolean hasFeature(PermInfo permInfo, int featureId) {
        return permInfo != null && permInfo.featureIds.contains(featureId);
    }

    /**
     * Unlike findPermInfoByFeatureBelong, this checks featureIds and collects every match; the
     * result is an empty list, never null, when nothing matches.
     */
    public static List<PermInfo> getPermInfosByFeature(int featureId) {
        List<PermInfo> permInsList = new ArrayList<>();
        List<PermInfo> permInfos = getPermInfos();
        if (!ResourceHelper.isListEmpty(permInfos)) {
            for (PermInfo p : permInfos) {
                if (p.featureIds.contains(featureId)) {
                    permInsList.add(p);
                }
            }
        }
        return permInsList;
    }

    /**
     * month is matched against duration exactly: findPermAccount(6, 12) returns only an account
     * with id 6 and duration 12. openPaymentFlow queries durations 6 and 12.
     */
    public static PermAccount findPermAccount(int permId, int month) {
        List<PermAccount> permAccounts = getPermAccounts();
        if (!ResourceHelper.isListEmpty(permAccounts)) {
            for (PermAccount permAccount : permAccounts) {
                if (permAccount.id == permId && permAccount.duration == month) {
                    return permAccount;
                }
            }
        }
        return null;
    }

    public static boolean isNotUnpaidGroup(Group group) {
        // Membership uses Group.equals; before a user-data load unpaidGroups is empty, so every
        // group passes.
        return !unpaidGroups.contains(group);
    }

    public static boolean hasGroupOutsideUnpaid(RobotData robotData) {
        if (!ResourceHelper.isListEmpty(robotData.groups)) {
            for (Group group : robotData.groups) {
                if (isNotUnpaidGroup(group)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void openPaymentFlow(Context context, int permId, Group group) {
        boolean paid;
        // Without a group, owning any permission account counts as paid; with a group, only a 6-
        // or 12-month account for this permId with a positive count does.
        if (group == null) {
            paid = !ResourceHelper.isListEmpty(getPermAccounts());
        } else {
            PermAccount permAccount = AccountManager.findPermAccount(permId, 6);
            PermAccount permAccountYear = AccountManager.findPermAccount(permId, 12);
            paid = (permAccount != null && permAccount.count > 0)
                    || (permAccountYear != null && permAccountYear.count > 0);
        }

        // Paid users go to the account screen with fromStartPay set. Others go straight to payment
        // with the group, if any, as both the offered and the preselected list, or with null lists
        // when there is no group.
        if (paid) {
            Intent intent = new Intent(context, AccountActivity.class);
            intent.putExtra("fromStartPay", true);
            context.startActivity(intent);
        } else {
            List<Group> currentGroups = null;
            if (group != null) {
                currentGroups = new ArrayList<>();
                currentGroups.add(group);
            }
            openPaymentPage(context, permId, false, currentGroups, currentGroups);
        }
    }

    public static void openAccountPage(Context context) {
        context.startActivity(new Intent(context, AccountActivity.class));
    }

    public static void openPaymentPage(Context context, int permId, boolean isRenew, List<Group> groups, List<Group> currentGroups) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("permId", permId);
        intent.putExtra("renew", isRenew);
        // The casts mean callers must pass an ArrayList or null; any other List implementation
        // throws ClassCastException here.
        intent.putParcelableArrayListExtra("groups", (ArrayList<? extends Parcelable>) groups);
        intent.putParcelableArrayListExtra("selectedGroups", (ArrayList<? extends Parcelable>) currentGroups);
        context.startActivity(intent);
    }

    public static void openVipPage(Context context, int permId, int duration) {
        Intent intent = new Intent(context, OpenVipActivity.class);
        intent.putExtra("permId", permId);
        intent.putExtra("duration", duration);
        context.startActivity(intent);
    }

    public static void openChangeGroupPage(Context context, int permId, List<Group> groups, List<Group> currentGroups) {
        Intent intent = new Intent(context, ChangeGroupActivity.class);
        intent.putExtra("permId", permId);
        intent.putParcelableArrayListExtra("groups", (ArrayList<? extends Parcelable>) groups);
        intent.putParcelableArrayListExtra("selectedGroups", (ArrayList<? extends Parcelable>) currentGroups);
        context.startActivity(intent);
    }

    public static void openChangeGroupForException(Context context, int permId, Group group) {
        Intent intent = new Intent(context, ChangeGroupActivity.class);
        intent.putExtra("permId", permId);
        // Passes one group under exceptionGroup instead of the groups and selectedGroups lists
        // used by openChangeGroupPage.
        intent.putExtra("exceptionGroup", group);
        context.startActivity(intent);
    }

    public static boolean isMenuDisabled(int menuIndex) {
        // Each bit of disableMenu disables one menu index: with disableMenu 5 (binary 101),
        // indexes 0 and 2 are disabled and 1 is not. Requires userData to be loaded.
        return (AccountManager.userData.disableMenu & (1 << menuIndex)) > 0;
    }

    //listener of AccountManager
    public interface RobotsListener {
        /**
         * Called by RobotsLoadCallback after robots is stored, so getOwnedRobotsData already
         * returns data inside this callback.
         */
        void onRobotsLoaded();
    }

    /**
     * Only one listener is held; setting a new one replaces the old, and passing null stops
     * notifications.
     */
    public static void setRobotsListener(RobotsListener listener) {
        robotsListener = listener;
    }
}
