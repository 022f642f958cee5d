/*
 * Turns lists of model beans into two-dimensional TableCell grids for on-screen tables, one static
 * method per table kind. In each grid, row 0 holds header labels read from string resources and
 * row i + 1 describes list item i, so a list of n items yields n + 1 rows. Every list-based
 * builder except typeTable adds a single row with the data_empty text in column 0 when the list
 * has no items. Cells carry text (sometimes HTML markup), icon resource ids, layout weights, a
 * clickable flag or an ellipsize mode. No state is shared between calls; the caller passes any
 * per-row flags, such as checkbox states, as arrays kept in step with the list positions.
 */
package com.zenlaro.client.feature.main.content;

import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.table.TableCell;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.content.grouptopic.GroupTopicTextHelper;
import com.zenlaro.client.feature.main.content.kickout.KickOutHelper;
import com.zenlaro.client.feature.main.content.member.MemberActions;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.bean.complaint.latest.Latest;
import com.zenlaro.client.model.bean.complaint.suspect.Suspect;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSetting;
import com.zenlaro.client.model.bean.kickout.KickOutBlacklistMember;
import com.zenlaro.client.model.bean.kickout.KickOutMember;
import com.zenlaro.client.model.bean.kickout.KickOutSetting;
import com.zenlaro.client.model.bean.material.Mate;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.bean.member.Member;
import com.zenlaro.client.model.bean.member.inviter.Inviter;
import com.zenlaro.client.model.bean.recommend.RecommendRecashHistory;
import com.zenlaro.client.model.bean.reply.checkin.CheckInDetailUser;
import com.zenlaro.client.model.bean.statistics.Enter;
import com.zenlaro.client.model.bean.statistics.Keyword;
import com.zenlaro.client.model.bean.statistics.all.Type;
import com.zenlaro.client.model.bean.statistics.history.ActiveMember;

import java.util.List;

/**
 * Has no fields, so the builders can be called in any order. Each call allocates and returns a new
 * grid.
 */
public class ContentTableBuilder {

    /**
     * Two columns: word and count. Row count comes from ResourceHelper.getListSize, and the loop
     * reads that many items from the list.
     */
    public static TableCell[][] keywordTable(List<Keyword> keywords) {
        int keywordSize = ResourceHelper.getListSize(keywords);
        // Three keywords give a 4 x 2 grid (header plus three rows). An empty list gives 2 x 2,
        // leaving room for the placeholder row.
        TableCell[][] cells = new TableCell[keywordSize == 0 ? 2 : keywordSize + 1][2];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.statistics_keywords_table_header_word);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.statistics_keywords_table_header_count);
        // Only column 0 of the placeholder row is filled; cells[1][1] keeps Java's default null.
        if (keywordSize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < keywordSize; i++) {
                Keyword keyword = keywords.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = keyword.word;
                cells[i + 1][1] = new TableCell();
                // Counts are turned into plain decimal text with String.valueOf, with no
                // formatting or grouping.
                cells[i + 1][1].text = String.valueOf(keyword.count);
            }
        }
        return cells;
    }

    /**
     * Three columns: type, count and percentage. There is no empty branch, so an empty list yields
     * a 1 x 3 grid holding only the header row.
     */
    public static TableCell[][] typeTable(List<Type> types) {
        int bodySize = ResourceHelper.getListSize(types);
        TableCell[][] cells = new TableCell[bodySize + 1][3];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.statistics_table_header_type);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.statistics_table_header_count);
        cells[0][2] = new TableCell();
        cells[0][2].text = ResourceHelper.getString(R.string.statistics_table_header_percentage);
        for (int i = 0; i < bodySize; i++) {
            Type type = types.get(i);
            cells[i + 1][0] = new TableCell();
            cells[i + 1][0].text = type.type;
            cells[i + 1][1] = new TableCell();
            cells[i + 1][1].text = String.valueOf(type.count);
            cells[i + 1][2] = new TableCell();
            // The percentage goes through ResourceHelper.formatPercent, so its displayed form is
            // decided there, not in this builder.
            cells[i + 1][2].text = ResourceHelper.formatPercent(type.percentage);
        }
        return cells;
    }

    /**
     * Same layout as keywordTable: nickname in column 0, message count in column 1, and a
     * placeholder row when the list is empty.
     */
    public static TableCell[][] activeMemberTable(List<ActiveMember> members) {
        int memberSize = ResourceHelper.getListSize(members);
        TableCell[][] cells = new TableCell[memberSize == 0 ? 2 : memberSize + 1][2];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.statistics_user_active_table_header_username);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.statistics_user_active_table_header_msg_count);
        if (memberSize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < memberSize; i++) {
                ActiveMember member = members.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = member.nickname;
                cells[i + 1][1] = new TableCell();
                cells[i + 1][1].text = String.valueOf(member.count);
            }
        }
        return cells;
    }

    /**
     * Column 0 shows the invitee and column 1 the inviter, both copied as-is from the Enter bean.
     */
    public static TableCell[][] enterTable(List<Enter> enters) {
        int memberSize = ResourceHelper.getListSize(enters);
        TableCell[][] cells = new TableCell[memberSize == 0 ? 2 : memberSize + 1][2];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.statistics_user_enter_table_header_username);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.statistics_user_enter_table_header_user_inviter);
        if (memberSize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < memberSize; i++) {
                Enter enter = enters.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = enter.invitee;
                cells[i + 1][1] = new TableCell();
                cells[i + 1][1].text = enter.inviter;
            }
        }
        return cells;
    }

    /**
     * Column count depends on showRepeal. With it false, the grid has a single nickname column and
     * no complaint cells are created or read.
     */
    public static TableCell[][] exitTable(List<Exit> exits, boolean showRepeal) {
        int memberSize = ResourceHelper.getListSize(exits);
        TableCell[][] cells = new TableCell[memberSize == 0 ? 2 : memberSize + 1][showRepeal ? 2 : 1];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.statistics_user_exit_table_header_username);
        if (showRepeal) {
            cells[0][1] = new TableCell();
            cells[0][1].text = ResourceHelper.getString(R.string.statistics_user_exit_table_header_complaint);
        }
        if (memberSize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < memberSize; i++) {
                Exit exit = exits.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = exit.nickname;
                if (showRepeal) {
                    cells[i + 1][1] = new TableCell();
                    // A repeal value of 0 picks the repeal label; any other value, including
                    // negatives, picks the plain complaint label.
                    cells[i + 1][1].text = ResourceHelper.getString(exit.repeal == 0 ?
                            R.string.complaint_repeal : R.string.complaint);
                    // The icon uses the same repeal == 0 test as the text above, so a cell's label
                    // and icon always agree.
                    cells[i + 1][1].iconRes = exit.repeal == 0 ?
                            R.drawable.complaint_repeal : R.drawable.complaint;
                }
            }
        }
        return cells;
    }

    /**
     * Always builds a 25 x 2 grid: one header plus one row per hour of the day. It reads active[0]
     * through active[23], so the array must hold at least 24 entries, and entries past 23 are
     * ignored.
     */
    public static TableCell[][] activeTimeTable(int[] active) {
        TableCell[][] cells = new TableCell[25][2];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.statistics_active_time_table_header_seg);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.statistics_active_time_table_header_msg_count);
        for (int i = 0; i < 24; i++) {
            cells[i + 1][0] = new TableCell();
            // Each label spans one hour with two-digit padding. i = 9 gives "09:00 - 10:00", and
            // the last row, i = 23, gives "23:00 - 24:00".
            cells[i + 1][0].text = String.format("%02d", i) + ":00 - " + String.format("%02d", i + 1) + ":00";
            cells[i + 1][1] = new TableCell();
            cells[i + 1][1].text = String.valueOf(active[i]);
        }
        return cells;
    }

    /**
     * When showCheckBox is set, a third column shows checkbox icons. checks[0] drives the header's
     * select-all box and checks[i + 1] drives row i, so checks must be at least size + 1 long.
     * When showCheckBox is false, checks is not read.
     */
    public static TableCell[][] memberTable(List<Member> members, boolean[] checks, boolean showCheckBox) {
        int bodySize = ResourceHelper.getListSize(members);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][showCheckBox ? 3 : 2];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.member_table_header_username);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.member_inactive_table_header_continuous_day_count);
        if (showCheckBox) {
            cells[0][2] = new TableCell();
            cells[0][2].text = ResourceHelper.getString(R.string.select_all);
            // The header cell carries both the select-all text and an icon, while body checkbox
            // cells below get an icon only.
            cells[0][2].iconRes = checks[0] ? R.drawable.checkbox_round_checked : R.drawable.checkbox_round_unchecked;
        }
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                Member member = members.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = member.nickname;
                cells[i + 1][1] = new TableCell();
                cells[i + 1][1].text = String.valueOf(member.dayCount);
                if (showCheckBox) {
                    cells[i + 1][2] = new TableCell();
                    // The index is shifted by one to skip the header slot. For three members, rows
                    // 1 to 3 read checks[1] to checks[3].
                    cells[i + 1][2].iconRes = checks[i + 1] ?
                            R.drawable.checkbox_round_checked : R.drawable.checkbox_round_unchecked;
                }
            }
        }
        return cells;
    }

    /**
     * Three columns: inviter, invitee count and kept count. Unlike memberTable, checks is indexed
     * by list position without the header shift (checks[i] for item i), and each flag toggles that
     * row between a collapsed and an expanded view.
     */
    public static TableCell[][] inviterTable(List<Inviter> inviters, boolean[] checks) {
        int bodySize = ResourceHelper.getListSize(inviters);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][3];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.member_table_header_username);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.member_inviter_table_header_invitee_count);
        cells[0][2] = new TableCell();
        cells[0][2].text = ResourceHelper.getString(R.string.member_inviter_table_header_keep_count);
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                Inviter inviter = inviters.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = inviter.inviter;
                cells[i + 1][1] = new TableCell();
                // When checks[i] is true, both count columns list names via
                // MemberActions.joinNames with an up arrow. When it is false, they show the
                // numbers with a down arrow. For example, checks[2] = false shows invitee_num and
                // keep_num for the third inviter.
                cells[i + 1][1].text = checks[i] ? MemberActions.joinNames(inviter.invitee_nickname) : String.valueOf(inviter.invitee_num);
                cells[i + 1][1].iconRes = checks[i] ? R.drawable.arrow_up_solid : R.drawable.arrow_down_solid;
                cells[i + 1][2] = new TableCell();
                cells[i + 1][2].text = checks[i] ? MemberActions.joinNames(inviter.keep_nickname) : String.valueOf(inviter.keep_num);
                cells[i + 1][2].iconRes = checks[i] ? R.drawable.arrow_up_solid : R.drawable.arrow_down_solid;
            }
        }
        return cells;
    }

    /**
     * Same checkbox layout and checks indexing as memberTable, with a level column instead of a
     * day count. The order argument only affects the level column icon.
     */
    public static TableCell[][] memberLevelTable(List<Member> members, boolean[] checks, boolean showCheckBox, int order) {
        int bodySize = ResourceHelper.getListSize(members);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][showCheckBox ? 3 : 2];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.member_table_header_username);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.member_table_header_level);
        if (showCheckBox) {
            cells[0][2] = new TableCell();
            cells[0][2].text = ResourceHelper.getString(R.string.select_all);
            cells[0][2].iconRes = checks[0] ? R.drawable.checkbox_round_checked : R.drawable.checkbox_round_unchecked;
        }
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                Member member = members.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = member.nickname;
                // A level of -1 gets an HTML line break, an inline image and an unknown label
                // appended after the nickname, so this cell's text is markup, not plain text.
                if (member.level == -1) {
                    // the img source is a drawable resource id
                    cells[i + 1][0].text += "<br/><img src=\"" + R.drawable.question_gray + "\"/>" +
                            ResourceHelper.getString(R.string.member_unknown);
                }
                cells[i + 1][1] = new TableCell();
                cells[i + 1][1].text = AccountManager.getMemberLevelName(member.level);
                // The down-arrow icon appears only when order is 1 and the level is not 0. A level
                // of -1 with order 1 therefore gets both the unknown marker and the arrow.
                if (order == 1 && member.level != 0) {
                    cells[i + 1][1].iconRes = R.drawable.arrow_down_solid;
                }
                if (showCheckBox) {
                    cells[i + 1][2] = new TableCell();
                    cells[i + 1][2].iconRes = checks[i + 1] ?
                            R.drawable.checkbox_round_checked : R.drawable.checkbox_round_unchecked;
                }
            }
        }
        return cells;
    }

    /**
     * Two columns: nickname and a complaint breakdown built from one formatted string resource.
     */
    public static TableCell[][] suspectTable(List<Suspect> suspects) {
        int bodySize = ResourceHelper.getListSize(suspects);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][2];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.complaint_suspect_table_header_user_name);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.complaint_suspect_table_header_complaint_count);
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                Suspect suspect = suspects.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = suspect.nickname;
                cells[i + 1][1] = new TableCell();
                // The six counts are passed in a fixed order (total, ad, abuse, cheat, sexy,
                // other), so the placeholders in complaint_suspect_complaint_count must expect
                // them in this same order.
                cells[i + 1][1].text = ResourceHelper.getStringFormatted(R.string.complaint_suspect_complaint_count,
                        suspect.total, suspect.ad, suspect.abuse, suspect.cheat, suspect.sexy, suspect.other);
            }
        }

        return cells;
    }

    /**
     * Fills the same cells as exitTable(exits, true), including the repeal == 0 text and icon
     * choice, but uses the complaint screen's header strings.
     */
    public static TableCell[][] complaintExitTable(List<Exit> exits) {
        int bodySize = ResourceHelper.getListSize(exits);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][2];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.complaint_exit_table_header_user_name);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.complaint_exit_table_header_complaint);
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                Exit exit = exits.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = exit.nickname;
                cells[i + 1][1] = new TableCell();
                cells[i + 1][1].text = ResourceHelper.getString(exit.repeal == 0 ?
                        R.string.complaint_repeal : R.string.complaint);
                cells[i + 1][1].iconRes = exit.repeal == 0 ?
                            R.drawable.complaint_repeal : R.drawable.complaint;
            }
        }
        return cells;
    }

    /**
     * Three columns: receiver, sender and repeal state. The repeal cell follows the same
     * 0-means-repeal rule as exitTable, for both text and icon.
     */
    public static TableCell[][] latestComplaintTable(List<Latest> latests) {
        int bodySize = ResourceHelper.getListSize(latests);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][3];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.complaint_latest_table_header_receiver_user_name);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.complaint_latest_table_header_sender_user_name);
        cells[0][2] = new TableCell();
        cells[0][2].text = ResourceHelper.getString(R.string.complaint_latest_table_header_complaint_repeal);
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                Latest latest = latests.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = latest.receiver_nickname;
                cells[i + 1][1] = new TableCell();
                cells[i + 1][1].text = latest.sender_nickname;
                cells[i + 1][2] = new TableCell();
                cells[i + 1][2].text = ResourceHelper.getString(latest.repeal == 0 ?
                        R.string.complaint_repeal : R.string.complaint);
                cells[i + 1][2].iconRes = latest.repeal == 0 ?
                        R.drawable.complaint_repeal : R.drawable.complaint;
            }
        }

        return cells;
    }

    /**
     * Weights are set on the header cells only (2, 1, 1), and body cells never touch weight. The
     * rule text is looked up from the trigger value through KickOutHelper.getRuleTitle.
     */
    public static TableCell[][] kickOutSettingTable(List<KickOutSetting> kickOutSettings) {
        int bodySize = ResourceHelper.getListSize(kickOutSettings);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][3];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.kick_out_setting_table_header_rule);
        cells[0][0].weight = 2;
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.kick_out_setting_table_header_switch);
        cells[0][1].weight = 1;
        cells[0][2] = new TableCell();
        cells[0][2].text = ResourceHelper.getString(R.string.kick_out_setting_table_add_blacklist);
        cells[0][2].weight = 1;
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                KickOutSetting kickOutSetting = kickOutSettings.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = KickOutHelper.getRuleTitle(kickOutSetting.trigger);
                cells[i + 1][1] = new TableCell();
                // Only a status of exactly 1 shows the on switch; 0 or any other value shows off.
                // Switch cells have an icon and no text.
                cells[i + 1][1].iconRes = kickOutSetting.status == 1 ?
                        R.drawable.switch_round_on : R.drawable.switch_round_off;
                cells[i + 1][2] = new TableCell();
                // blackStatus uses the same equals-1 test, independent of status, so a row can
                // show the rule off while its blacklist switch shows on.
                cells[i + 1][2].iconRes = kickOutSetting.blackStatus == 1 ?
                        R.drawable.switch_round_on : R.drawable.switch_round_off;
            }
        }

        return cells;
    }

    /**
     * Four columns: nickname, reason text from KickOutHelper.getMemberReason, day of kick-out and
     * blacklist state label.
     */
    public static TableCell[][] kickOutMemberTable(List<KickOutMember> kickOutMembers) {
        int bodySize = ResourceHelper.getListSize(kickOutMembers);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][4];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.kick_out_member_table_header_user_name);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.kick_out_member_table_header_reason);
        cells[0][2] = new TableCell();
        cells[0][2].text = ResourceHelper.getString(R.string.kick_out_member_table_header_time);
        cells[0][3] = new TableCell();
        cells[0][3].text = ResourceHelper.getString(R.string.kick_out_member_table_header_operate);
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                KickOutMember member = kickOutMembers.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = member.nickname;
                cells[i + 1][1] = new TableCell();
                cells[i + 1][1].text = KickOutHelper.getMemberReason(member);
                cells[i + 1][2] = new TableCell();
                // The stored time is scaled by 1000 to milliseconds before formatting. The L
                // suffix makes the product long, so an int seconds value of 1,700,000,000 becomes
                // 1,700,000,000,000 instead of wrapping. The pattern shows only month and day.
                cells[i + 1][2].text = DateUtils.format("MM/dd", member.time * 1000L);
                cells[i + 1][3] = new TableCell();
                // An inBlacklist value of 1 selects the "in" label; every other value selects the
                // "out" label.
                cells[i + 1][3].text = ResourceHelper.getString(member.inBlacklist == 1 ?
                        R.string.kick_out_member_blacklist_in : R.string.kick_out_member_blacklist_out);
            }
        }

        return cells;
    }

    /**
     * Three columns: name, time added and an operation label. The time uses the same
     * seconds-to-milliseconds scaling as kickOutMemberTable but also shows hours and minutes.
     */
    public static TableCell[][] kickOutBlacklistTable(List<KickOutBlacklistMember> members) {
        int bodySize = ResourceHelper.getListSize(members);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][3];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.kick_out_member_table_header_user_name);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.kick_out_blacklist_table_header_time);
        cells[0][2] = new TableCell();
        cells[0][2].text = ResourceHelper.getString(R.string.kick_out_member_table_header_operate);
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                KickOutBlacklistMember member = members.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = member.name;
                cells[i + 1][1] = new TableCell();
                cells[i + 1][1].text = DateUtils.format("MM/dd HH:mm", member.addTime * 1000L);
                cells[i + 1][2] = new TableCell();
                // Every body row gets the same remove label. The row index is what ties an action
                // to a blacklist member.
                cells[i + 1][2].text = ResourceHelper.getString(R.string.kick_out_blacklist_remove);
            }
        }
        return cells;
    }

    /**
     * Three columns: nickname, check-in time and total count. The time is shown as the bean's
     * string unchanged, with no date formatting, and the count goes through String.valueOf.
     */
    public static TableCell[][] checkInTable(List<CheckInDetailUser> users) {
        int bodySize = ResourceHelper.getListSize(users);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][3];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.check_in_today_table_header_user);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.check_in_today_table_header_time);
        cells[0][2] = new TableCell();
        cells[0][2].text = ResourceHelper.getString(R.string.check_in_today_table_header_total_count);
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                CheckInDetailUser user = users.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = user.nickname;
                cells[i + 1][1] = new TableCell();
                cells[i + 1][1].text = user.time;
                cells[i + 1][2] = new TableCell();
                cells[i + 1][2].text = String.valueOf(user.count);
            }
        }
        return cells;
    }


    /**
     * Two columns: rule and switch. The rule text comes from GroupTopicTextHelper.getSettingRule
     * keyed by switch_type.
     */
    public static TableCell[][] groupTopicSettingTable(List<GroupTopicSetting> groupTopicSettings) {
        // At most two settings are shown. A list of five yields three rows (header plus the first
        // two items), and later items are dropped.
        int bodySize = Math.min(ResourceHelper.getListSize(groupTopicSettings), 2);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][2];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.group_topic_setting_table_header_rule);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.group_topic_setting_table_header_switch);
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                GroupTopicSetting groupTopicSetting = groupTopicSettings.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = GroupTopicTextHelper.getSettingRule(groupTopicSetting.switch_type);
                cells[i + 1][1] = new TableCell();
                // Same rule as the kick-out switches: only status 1 shows on.
                cells[i + 1][1].iconRes = groupTopicSetting.status == 1 ?
                        R.drawable.switch_round_on : R.drawable.switch_round_off;
            }
        }

        return cells;
    }

    /**
     * Three columns: date, account and amount. The date scales seconds to milliseconds and
     * includes the year.
     */
    public static TableCell[][] recommendRecashHistoryTable(List<RecommendRecashHistory> histories) {
        int bodySize = ResourceHelper.getListSize(histories);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][3];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.recommend_recash_history_table_header_date);
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.recommend_recash_history_table_header_account);
        cells[0][2] = new TableCell();
        cells[0][2].text = ResourceHelper.getString(R.string.recommend_recash_history_table_header_amount);
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                RecommendRecashHistory history = histories.get(i);
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = DateUtils.format("yyyy/MM/dd", history.date * 1000L);
                cells[i + 1][1] = new TableCell();
                cells[i + 1][1].text = history.account;
                cells[i + 1][2] = new TableCell();
                // The amount is placed into the recommend_cash_unit format resource, so its
                // decimal and currency layout come from that string, not from this code.
                cells[i + 1][2].text = ResourceHelper.getStringFormatted(R.string.recommend_cash_unit, history.amount);
            }
        }
        return cells;
    }

    /**
     * Three columns weighted 2, 1, 1 on the header: title, date and operations. Each MaterialData
     * must carry a non-null mate, since its title and time are read directly.
     */
    public static TableCell[][] materialTable(List<MaterialData> datas) {
        int bodySize = ResourceHelper.getListSize(datas);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][3];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.material_title);
        cells[0][0].weight = 2;
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.material_time);
        cells[0][1].weight = 1;
        cells[0][2] = new TableCell();
        cells[0][2].text = ResourceHelper.getString(R.string.material_operation);
        cells[0][2].weight = 1;
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                Mate mate = datas.get(i).mate;
                cells[i + 1][0] = new TableCell();
                // The title is wrapped in an HTML font color and underline so it reads as a link,
                // and the cell is flagged clickable. mate.title is concatenated into the markup
                // unchanged.
                cells[i + 1][0].text = "<font color=\"#12b7f5\"><u>" + mate.title + "</u></font>";
                cells[i + 1][0].clickable = true;
                cells[i + 1][1] = new TableCell();
                cells[i + 1][1].text = DateUtils.format("yyyy/MM/dd", mate.time * 1000L);
                cells[i + 1][2] = new TableCell();
                // The operation cell uses the iconResIds array instead of a single iconRes,
                // listing the collection icon before the delete icon.
                cells[i + 1][2].iconResIds = new int[]{R.drawable.collection, R.drawable.delete_blue};
            }
        }
        return cells;
    }

    /**
     * Two columns weighted 3 and 1: a link-styled clickable title, as in materialTable, and a
     * single delete icon set through iconRes.
     */
    public static TableCell[][] materialTitleTable(List<MaterialData> datas) {
        int bodySize = ResourceHelper.getListSize(datas);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][2];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.material_title);
        cells[0][0].weight = 3;
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.material_operation);
        cells[0][1].weight = 1;
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                Mate mate = datas.get(i).mate;
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = "<font color=\"#12b7f5\"><u>" + mate.title + "</u></font>";
                cells[i + 1][0].clickable = true;
                cells[i + 1][1] = new TableCell();
                cells[i + 1][1].iconRes = R.drawable.delete_blue;
            }
        }
        return cells;
    }

    /**
     * Three columns weighted 10, 3, 3: title, file size and operations. The title here is plain
     * text with no HTML, and it is still flagged clickable.
     */
    public static TableCell[][] materialSizeTable(List<MaterialData> datas) {
        int bodySize = ResourceHelper.getListSize(datas);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][3];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.material_title);
        cells[0][0].weight = 10;
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.material_size);
        cells[0][1].weight = 3;
        cells[0][2] = new TableCell();
        cells[0][2].text = ResourceHelper.getString(R.string.material_operation);
        cells[0][2].weight = 3;
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                Mate mate = datas.get(i).mate;
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = mate.title;
                cells[i + 1][0].clickable = true;
                // Long titles are shortened in the middle, so both the start and the end of the
                // name stay visible.
                cells[i + 1][0].ellipsize = TextUtils.TruncateAt.MIDDLE;
                cells[i + 1][1] = new TableCell();
                // mate.size goes through ResourceHelper.formatFileSize, so the unit and rounding
                // are decided there.
                cells[i + 1][1].text = ResourceHelper.formatFileSize(mate.size);
                cells[i + 1][2] = new TableCell();
                cells[i + 1][2].iconResIds = new int[]{R.drawable.collection, R.drawable.delete_blue};
            }
        }
        return cells;
    }

    /**
     * Same columns, plain clickable title and middle ellipsizing as materialSizeTable, but
     * weighted 5, 1, 1.
     */
    public static TableCell[][] materialSizeCompactTable(List<MaterialData> datas) {
        int bodySize = ResourceHelper.getListSize(datas);
        TableCell[][] cells = new TableCell[bodySize == 0 ? 2 : bodySize + 1][3];
        cells[0][0] = new TableCell();
        cells[0][0].text = ResourceHelper.getString(R.string.material_title);
        cells[0][0].weight = 5;
        cells[0][1] = new TableCell();
        cells[0][1].text = ResourceHelper.getString(R.string.material_size);
        cells[0][1].weight = 1;
        cells[0][2] = new TableCell();
        cells[0][2].text = ResourceHelper.getString(R.string.material_operation);
        cells[0][2].weight = 1;
        if (bodySize == 0) {
            cells[1][0] = new TableCell();
            cells[1][0].text = ResourceHelper.getString(R.string.data_empty);
        } else {
            for (int i = 0; i < bodySize; i++) {
                Mate mate = datas.get(i).mate;
                cells[i + 1][0] = new TableCell();
                cells[i + 1][0].text = mate.title;
                cells[i + 1][0].clickable = true;
                cells[i + 1][0].ellipsize = TextUtils.TruncateAt.MIDDLE;
                cells[i + 1][1] = new TableCell();
                cells[i + 1][1].text = ResourceHelper.formatFileSize(mate.size);
                cells[i + 1][2] = new TableCell();
                // Only a single delete icon is set, through iconRes, with no collection icon.
                cells[i + 1][2].iconRes = R.drawable.delete_blue;
            }
        }
        return cells;
    }
}
