/*
 * Builds the side-menu model of groups and their feature entries. Groups come from three source
 * lists and are tagged with level 0, 1 or 2, one level per list. This writes onto the shared Group
 * objects. Each group's entries come from two parallel resource arrays of icons and texts.
 * applyMenuStatus gives each entry a status code and a tip based on the group's permission, admin
 * level and validity. Items for groups that pass isNotUnpaidGroup come first, then the rest, and
 * within each part the source order is kept. createFragment later turns a chosen entry into its
 * screen.
 */
package com.zenlaro.client.feature.main.menu;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.content.complaint.view.ComplaintFragment;
import com.zenlaro.client.feature.main.content.groupfile.view.GroupFileFragment;
import com.zenlaro.client.feature.main.content.grouptopic.view.GroupTopicFragment;
import com.zenlaro.client.feature.main.content.kickout.KickOutFragment;
import com.zenlaro.client.feature.main.content.member.MemberTabFragment;
import com.zenlaro.client.feature.main.content.reply.auto.view.AutoReplyFragment;
import com.zenlaro.client.feature.main.content.reply.checkin.view.CheckInTabFragment;
import com.zenlaro.client.feature.main.content.reply.timednotice.view.TimedNoticeListFragment;
import com.zenlaro.client.feature.main.content.smartchat.view.SmartChatFragment;
import com.zenlaro.client.feature.main.content.statistics.StatisticsFragment;
import com.zenlaro.client.feature.main.menu.model.GroupItem;
import com.zenlaro.client.feature.main.menu.model.GroupMenuEntry;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.PermInfo;
import com.zenlaro.client.model.bean.userdata.UserDataGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupMenu {

    /**
     * Groups are taken from manageGroups, then inviteManageGroups, then groups. Each gets an item
     * with its menu entries, and the result lists valid items before invalid ones.
     */
    public static List<GroupItem> buildMenus(UserDataGroup o) {
        List<GroupItem> groupItems = new ArrayList<>();

        List<GroupItem> listGroupValid = new ArrayList<>();
        List<GroupItem> listGroupTodo = new ArrayList<>();

        for (Group group : o.manageGroups) {
            group.level = 0;
            // Validity decides only which half of the result an item goes into; the item's entries
            // are built the same way either way.
            boolean groupValid = AccountManager.isNotUnpaidGroup(group);
            GroupItem item = new GroupItem();
            item.valid = groupValid;
            item.group = group;
            item.menus = buildItemMenus(group);
            if (groupValid) {
                listGroupValid.add(item);
            } else {
                listGroupTodo.add(item);
            }
        }
        for (Group group : o.inviteManageGroups) {
            group.level = 1;
            boolean groupValid = AccountManager.isNotUnpaidGroup(group);
            GroupItem item = new GroupItem();
            item.valid = groupValid;
            item.group = group;
            item.menus = buildItemMenus(group);
            if (groupValid) {
                listGroupValid.add(item);
            } else {
                listGroupTodo.add(item);
            }
        }
        for (Group group : o.groups) {
            group.level = 2;
            boolean groupValid = AccountManager.isNotUnpaidGroup(group);
            GroupItem item = new GroupItem();
            item.valid = groupValid;
            item.group = group;
            item.menus = buildItemMenus(group);
            if (groupValid) {
                listGroupValid.add(item);
            } else {
                listGroupTodo.add(item);
            }
        }
        groupItems.addAll(listGroupValid);
        groupItems.addAll(listGroupTodo);
        return groupItems;
    }

    /**
     * Works like buildMenus but first drops groups whose name does not contain the query. A null
     * or empty query keeps every group, so the result then matches buildMenus.
     */
    public static List<GroupItem> buildFilteredMenus(UserDataGroup o, String query) {
        List<GroupItem> groupItems = new ArrayList<>();

        List<GroupItem> listGroupValid = new ArrayList<>();
        List<GroupItem> listGroupTodo = new ArrayList<>();

        for (Group group : o.manageGroups) {
            // The name check is a case-sensitive substring test on group.name.
            if (!TextUtils.isEmpty(query) && !group.name.contains(query)) {
                continue;
            }
            group.level = 0;
            boolean groupValid = AccountManager.isNotUnpaidGroup(group);
            GroupItem item = new GroupItem();
            item.valid = groupValid;
            item.group = group;
            item.menus = buildItemMenus(group);
            if (groupValid) {
                listGroupValid.add(item);
            } else {
                listGroupTodo.add(item);
            }
        }
        for (Group group : o.inviteManageGroups) {
            if (!TextUtils.isEmpty(query) && !group.name.contains(query)) {
                continue;
            }
            group.level = 1;
            boolean groupValid = AccountManager.isNotUnpaidGroup(group);
            GroupItem item = new GroupItem();
            item.valid = groupValid;
            item.group = group;
            item.menus = buildItemMenus(group);
            if (groupValid) {
                listGroupValid.add(item);
            } else {
                listGroupTodo.add(item);
            }
        }
        for (Group group : o.groups) {
            if (!TextUtils.isEmpty(query) && !group.name.contains(query)) {
                continue;
            }
            group.level = 2;
            boolean groupValid = AccountManager.isNotUnpaidGroup(group);
            GroupItem item = new GroupItem();
            item.valid = groupValid;
            item.group = group;
            item.menus = buildItemMenus(group);
            if (groupValid) {
                listGroupValid.add(item);
            } else {
                listGroupTodo.add(item);
            }
        }
        groupItems.addAll(listGroupValid);
        groupItems.addAll(listGroupTodo);
        return groupItems;
    }

    /**
     * The loop is bounded by the icon array, so the text array needs at least as many entries, or
     * indexing it throws ArrayIndexOutOfBoundsException.
     */
    private static List<GroupMenuEntry> buildItemMenus(Group group) {
        int[] iconIds = ResourceHelper.getResourceIds(R.array.group_menu_icons);
        int[] textIds = ResourceHelper.getResourceIds(R.array.group_menu_texts);
        List<GroupMenuEntry> gmes = new ArrayList<>();
        for (int i = 0; i < iconIds.length; i++) {
            // Groups with robotType 0 never get the kick-out entry.
            if (group.robotType == 0 && textIds[i] == R.string.group_menu_kick_out) {
                continue;
            }
            // Disabling is checked by position in the resource arrays, so reordering those arrays
            // changes which menus are hidden.
            if (AccountManager.isMenuDisabled(i)) {
                continue;
            }
            GroupMenuEntry gme = new GroupMenuEntry();
            gme.icon = iconIds[i];
            gme.text = textIds[i];
            applyMenuStatus(group, gme);
            gmes.add(gme);
        }
        return gmes;
    }

    /**
     * Statistics and auto-reply entries skip the permission check and get status 2. Every other
     * entry gets 1 if the group's permission includes the entry's feature; otherwise it gets a
     * code chosen from the group's permission id and the id that owns the feature. Status 1 or 2
     * is then lowered to 0 when the group needs an admin and is not at admin level. Last, an
     * abnormal name prefix or invalidType 1 forces status 8.
     */
    private static void applyMenuStatus(Group group, GroupMenuEntry gme) {
        if (gme.text != R.string.group_menu_statistics && gme.text != R.string.group_menu_auto_reply) {
            int id = AccountManager.getPermissionId(group);
            PermInfo info = AccountManager.findPermInfo(id);
            int permId = toPermId(gme.text);
            // Features not listed in toPermId are looked up as permission 0.
            if (AccountManager.hasFeature(info, permId)) {
                gme.status = 1;
                if (AccountManager.isExpiringSoon(group)) {
                    gme.tips = ResourceHelper.getString(R.string.group_menu_tips_expiring_soon);
                }
            } else {
                PermInfo infoReq = AccountManager.findPermInfoByFeatureBelong(permId);
                int idReq = infoReq == null ? 2 : infoReq.id;//防止出现无匹配项的菜单信息
                // Example: group permission id 0, a check-in feature (107) it lacks, owned by
                // permission id 6, gives status 3; owned by any other id, it gives 4.
                if (id == 0) {
                    if (idReq == 6) {
                        gme.status = 3;
                    } else {
                        gme.status = 4;
                    }
                } else if (AccountManager.isBasicPermId(id)) {
                    if (idReq == 6) {
                        gme.status = 5;
                    } else if (idReq == 2) {
                        gme.status = 6;
                    }
                } else if (id == 6) {
                    if (idReq == 2) {
                        gme.status = 7;
                    }
                }
                // Every entry that lacks the feature gets a trial tip while trial days remain, and
                // a need-to-pay tip otherwise.
                gme.tips = ResourceHelper.getString(
                        AccountManager.getTrialLeftDays() > 0 ? R.string.group_menu_tips_trial : R.string.group_menu_tips_need_pay);
            }
        } else {
            gme.status = 2;
        }
        // Statistics and member entries stay open to non-admins. Every other entry, including
        // auto-reply at status 2, drops to 0 with a group-owner tip when isAdminLevel is false.
        boolean ownerRequired = gme.text != R.string.group_menu_statistics && gme.text != R.string.group_menu_member;
        if ((gme.status == 1 || gme.status == 2) && ownerRequired && !AccountManager.isAdminLevel(group)) {
            gme.tips = ResourceHelper.getString(R.string.group_menu_tips_group_owner);
            gme.status = 0;
        }
        if (gme.status == 1) {
        }
        // This override runs last, so status 8 wins over every earlier code, but it keeps whatever
        // tip was already set.
        if (group.getName().startsWith("[异常]") || group.invalidType == 1) {
            gme.status = 8;
        }
    }

    /**
     * Maps a menu text resource to the feature id passed to hasFeature and
     * findPermInfoByFeatureBelong. Entries not listed return 0.
     */
    private static int toPermId(int menuText) {
        switch (menuText) {
            case R.string.group_menu_smart_chat:
                return 100;
            case R.string.group_menu_timed_notice:
                return 105;
            case R.string.group_menu_check_in:
                return 107;
            case R.string.group_menu_member:
                return 108;
            case R.string.group_menu_group_file:
                return 109;
            case R.string.group_menu_kick_out:
                return 110;
            case R.string.group_menu_group_topic:
                return 111;
            case R.string.group_menu_complaint:
                return 113;
            default:
                return 0;
        }
    }

    /**
     * Chooses the screen by the entry's text resource. Any text not listed returns null, so
     * callers must check before showing the result. The new fragment gets no arguments here.
     */
    public static Fragment createFragment(GroupMenuEntry gme) {
        Fragment fragment;
        switch (gme.text) {
            case R.string.group_menu_auto_reply:
                fragment = new AutoReplyFragment();
                break;
            case R.string.group_menu_timed_notice:
                fragment = new TimedNoticeListFragment();
                break;
            case R.string.group_menu_statistics:
                fragment = new StatisticsFragment();
                break;
            case R.string.group_menu_check_in:
                fragment = new CheckInTabFragment();
                break;
            case R.string.group_menu_member:
                fragment = new MemberTabFragment();
                break;
            case R.string.group_menu_group_file:
                fragment = new GroupFileFragment();
                break;
            case R.string.group_menu_kick_out:
                fragment = new KickOutFragment();
                break;
            case R.string.group_menu_group_topic:
                fragment = new GroupTopicFragment();
                break;
            case R.string.group_menu_complaint:
                fragment = new ComplaintFragment();
                break;
            case R.string.group_menu_smart_chat:
                fragment = new SmartChatFragment();
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }
}
