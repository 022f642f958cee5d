/*
 * Stateless static helpers for the kick-out screens. They look up a setting by trigger code, turn
 * a trigger code or a member's manner code into display text from string resources, and test
 * whether any setting is switched on. The two list scans walk in order and stop at the first
 * match.
 */
package com.zenlaro.client.feature.main.content.kickout;

import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.kickout.KickOutMember;
import com.zenlaro.client.model.bean.kickout.KickOutSetting;

import java.util.List;

/**
 * FileName：com.zenlaro.client.feature.main.content.kickout.KickOutHelper.java
 */

public class KickOutHelper {

    /**
     * Returns the first setting whose trigger equals the code. It returns null when nothing
     * matches or the list is empty, and later duplicates are ignored.
     */
    public static KickOutSetting findSetting(List<KickOutSetting> settings, int trigger) {
        KickOutSetting result = null;
        for (KickOutSetting setting : settings) {
            if (setting.trigger == trigger) {
                result = setting;
                break;
            }
        }
        return result;
    }

    /**
     * Maps the three KickOutConstants codes to rule titles; any other code, such as 0, yields ""
     * rather than null.
     */
    public static String getRuleTitle(int trigger) {
        String title = "";
        switch (trigger) {
            case KickOutConstants.TRIGGER_RULE_1:
                title = ResourceHelper.getString(R.string.kick_out_setting_rule_1);
                break;
            case KickOutConstants.TRIGGER_RULE_2:
                title = ResourceHelper.getString(R.string.kick_out_setting_rule_2);
                break;
            case KickOutConstants.TRIGGER_RULE_3:
                title = ResourceHelper.getString(R.string.kick_out_setting_rule_3);
                break;
            default:
                break;
        }
        return title;
    }

    /**
     * Manner 0 names the executor when one is set and uses the generic wording when executor is
     * null or empty. Manners 1 to 5 map to fixed strings, and any other value, such as -1 or 6,
     * gets the unknown-reason text.
     */
    public static String getMemberReason(KickOutMember member) {
        String reason;
        switch (member.manner) {
            case 0:
                if (TextUtils.isEmpty(member.executor)) {
                    reason = ResourceHelper.getString(R.string.kick_out_member_reason_0_somebody);
                } else {
                    reason = ResourceHelper.getStringFormatted(R.string.kick_out_member_reason_0, member.executor);
                }
                break;
            case 1:
                reason = ResourceHelper.getString(R.string.kick_out_member_reason_1);
                break;
            case 2:
                reason = ResourceHelper.getString(R.string.kick_out_member_reason_2);
                break;
            case 3:
                reason = ResourceHelper.getString(R.string.kick_out_member_reason_3);
                break;
            case 4:
                reason = ResourceHelper.getString(R.string.kick_out_member_reason_4);
                break;
            case 5:
                reason = ResourceHelper.getString(R.string.kick_out_member_reason_5);
                break;
            default:
                reason = ResourceHelper.getString(R.string.kick_out_member_reason_unknown);
        }

        return reason;
    }

    /**
     * Returns true as soon as one setting has status 1. An empty list gives false, and any status
     * other than 1 counts as off.
     */
    public static boolean hasEnabledSetting(List<KickOutSetting> settings) {
        boolean result = false;
        for (KickOutSetting setting : settings) {
            if (setting.status == 1) {
                result = true;
                break;
            }
        }
        return result;
    }
    
}
