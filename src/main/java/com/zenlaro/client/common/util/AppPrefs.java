/*
 * Persists per-install flags, account values and timestamps in the application's default
 * SharedPreferences, one key per value. Each getter reads with a fixed default that stands for
 * "not set yet". Each setter writes a single key with commit(), which blocks until the write
 * reaches disk, so a read right after a setter returns already sees the new value. Keys built from
 * a prefix plus a robot id give every robot its own independent flag.
 */
package com.zenlaro.client.common.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.zenlaro.client.WechatHelperApplication;

public class AppPrefs {
    /**
     * Looked up on each call rather than cached, so every accessor goes through the application
     * instance.
     */
    private static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(WechatHelperApplication.getInstance());
    }

    private static final String KEY_GUIDE_SHOWN = "guide_shown";

    /**
     * Defaults to false, so the guide counts as unseen until setGuideShown has run once; nothing
     * here resets it.
     */
    public static boolean isGuideShown() {
        return getPrefs().getBoolean(KEY_GUIDE_SHOWN, false);
    }

    public static void setGuideShown() {
        getPrefs().edit().putBoolean(KEY_GUIDE_SHOWN, true).commit();
    }

    private static final String KEY_FIRST_LAUNCH = "first_launch";

    /**
     * Inverted default: true until setFirstLaunchDone stores false, so a fresh install or cleared
     * data reads as a first launch.
     */
    public static boolean isFirstLaunch() {
        return getPrefs().getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public static void setFirstLaunchDone() {
        getPrefs().edit().putBoolean(KEY_FIRST_LAUNCH, false).commit();
    }

    private static final String KEY_ACCESS_TOKEN = "access_token";

    /**
     * An empty string means nothing is stored; putString with null removes the key, so after
     * setAccessToken(null) this returns the empty default again.
     */
    public static String getAccessToken() {
        return getPrefs().getString(KEY_ACCESS_TOKEN, "");
    }

    public static void setAccessToken(String accessToken) {
        getPrefs().edit().putString(KEY_ACCESS_TOKEN, accessToken).commit();
    }

    private static final String KEY_UID = "uid";

    public static String getUid() {
        return getPrefs().getString(KEY_UID, "");
    }

    public static void setUid(String uid) {
        getPrefs().edit().putString(KEY_UID, uid).commit();
    }

    private static final String KEY_CACHED_VERSION_CODE = "cached_version_code";

    /**
     * 0 means no version code has been cached; it uses a different key from getLastVersion, so the
     * two values never overwrite each other.
     */
    public static int getCachedVersionCode() {
        return getPrefs().getInt(KEY_CACHED_VERSION_CODE, 0);
    }

    public static void setCachedVersionCode(int versionCode) {
        getPrefs().edit().putInt(KEY_CACHED_VERSION_CODE, versionCode).commit();
    }

    private static final String KEY_PHONE_NUM = "phone_num";

    public static String getPhoneNum() {
        return getPrefs().getString(KEY_PHONE_NUM, "");
    }

    public static void setPhoneNum(String phoneNum) {
        getPrefs().edit().putString(KEY_PHONE_NUM, phoneNum).commit();
    }

    private static final String KEY_CRYPT_PASSWORD = "crypt_password";

    public static String getCryptPassword() {
        return getPrefs().getString(KEY_CRYPT_PASSWORD, "");
    }

    public static void setCryptPassword(String pwd) {
        getPrefs().edit().putString(KEY_CRYPT_PASSWORD, pwd).commit();
    }

    private static final String KEY_IPAD_FLAG = "ipad_flag";

    /**
     * Stored as a plain int whose meaning is left to callers; 0 when never written.
     */
    public static int getIpadFlag() {
        return getPrefs().getInt(KEY_IPAD_FLAG, 0);
    }

    public static void setIpadFlag(int ipadFlag) {
        getPrefs().edit().putInt(KEY_IPAD_FLAG, ipadFlag).commit();
    }

    // 添加群成功后的引导提示窗口是否已显示过
    private static final String KEY_ADD_GROUP_SUCCESS_GUIDE_SHOWN = "add_group_success_guide_shown";

    public static boolean isAddGroupSuccessGuideShown() {
        return getPrefs().getBoolean(KEY_ADD_GROUP_SUCCESS_GUIDE_SHOWN, false);
    }

    public static void setAddGroupSuccessGuideShown() {
        getPrefs().edit().putBoolean(KEY_ADD_GROUP_SUCCESS_GUIDE_SHOWN, true).commit();
    }

    // 试用结束时弹出的窗口是否已显示过
    private static final String KEY_TRIAL_FINISHED_DIALOG_SHOWN = "trial_finished_dialog_shown";

    public static boolean isTrialFinishedDialogShown() {
        return getPrefs().getBoolean(KEY_TRIAL_FINISHED_DIALOG_SHOWN, false);
    }

    public static void setTrialFinishedDialogShown() {
        getPrefs().edit().putBoolean(KEY_TRIAL_FINISHED_DIALOG_SHOWN, true).commit();
    }

    private static final String KEY_REGISTER_TIME = "register_time";

    /**
     * Returns the value exactly as setRegisterTime stored it; 0 when never set.
     */
    public static long getRegisterTime() {
        return getPrefs().getLong(KEY_REGISTER_TIME, 0);
    }
    
    public static void setRegisterTime(long registerTime) {
        getPrefs().edit().putLong(KEY_REGISTER_TIME, registerTime).commit();
    }

    // 是否是当天注册的
    public static boolean isRegisteredToday() {
        // Compares only the day strings built with the "yyyy-MM-dd" pattern, so a registration at
        // 08:00 and a check at 23:00 on the same day give equal strings and true, while any time
        // on the next day gives false.
        return TextUtils.equals(
                DateUtils.format("yyyy-MM-dd", getRegisterTime()),
                DateUtils.format("yyyy-MM-dd", System.currentTimeMillis())
        );
    }

    // 机器人的 new 标记是否已显示过
    private static final String KEY_ROBOTS_NEW_SHOWN = "robots_new_shown";

    public static boolean isRobotsNewShown() {
        return getPrefs().getBoolean(KEY_ROBOTS_NEW_SHOWN, false);
    }

    public static void setRobotsNewShown() {
        getPrefs().edit().putBoolean(KEY_ROBOTS_NEW_SHOWN, true).commit();
    }

    // 某个私有机器人是否已提示过 new 状态
    private static final String KEY_ROBOT_PRIVATE_NEW_SHOWN_PREFIX = "robot_private_new_shown_";

    /**
     * The key is the prefix plus the decimal id, e.g. robot 7 uses "robot_private_new_shown_7", so
     * each robot keeps its own flag; nothing here clears it.
     */
    public static boolean isRobotPrivateNewShown(int robotId) {
        return getPrefs().getBoolean(KEY_ROBOT_PRIVATE_NEW_SHOWN_PREFIX + robotId, false);
    }

    public static void setRobotPrivateNewShown(int robotId) {
        getPrefs().edit().putBoolean(KEY_ROBOT_PRIVATE_NEW_SHOWN_PREFIX + robotId, true).commit();
    }

    // 某个私有机器人的示例是否已显示过
    private static final String KEY_ROBOT_PRIVATE_SAMPLE_SHOWN_PREFIX = "robot_private_sample_shown_";

    /**
     * Same per-robot scheme with its own prefix, so robot 7's sample flag and new flag are
     * independent keys.
     */
    public static boolean isRobotPrivateSampleShown(int robotId) {
        return getPrefs().getBoolean(KEY_ROBOT_PRIVATE_SAMPLE_SHOWN_PREFIX + robotId, false);
    }

    public static void setRobotPrivateSampleShown(int robotId) {
        getPrefs().edit().putBoolean(KEY_ROBOT_PRIVATE_SAMPLE_SHOWN_PREFIX + robotId, true).commit();
    }

    // 选定的机器人 Id
    private static final String KEY_SELECTED_ROBOT_ID = "selected_robot_id";

    /**
     * Kept as a string, unlike the int ids used in the per-robot keys; empty when no robot has
     * been selected.
     */
    public static String getSelectedRobotId() {
        return getPrefs().getString(KEY_SELECTED_ROBOT_ID, "");
    }

    public static void setSelectedRobotId(String id) {
        getPrefs().edit().putString(KEY_SELECTED_ROBOT_ID, id).commit();
    }

    // 最后一个推广消息 Id
    private static final String KEY_LAST_PROMOTION_MSG_ID = "last_promotion_msg_id";

    public static String getLastPromotionMsgId() {
        return getPrefs().getString(KEY_LAST_PROMOTION_MSG_ID, "");
    }

    public static void setLastPromotionMsgId(String id) {
        getPrefs().edit().putString(KEY_LAST_PROMOTION_MSG_ID, id).commit();
    }

    // 最后一次关闭即将过期窗口的时间
    private static final String KEY_LAST_TIME_CLOSE_EXPIRING_TIPS = "last_time_close_expiring_tips";

    /**
     * Defaults to 0, so a tip that was never closed reads as closed at time zero, earlier than any
     * real timestamp.
     */
    public static long getLastTimeCloseExpiringTips() {
        return getPrefs().getLong(KEY_LAST_TIME_CLOSE_EXPIRING_TIPS, 0);
    }

    public static void setLastTimeCloseExpiringTips(long lastTimeCloseExpiringTips) {
        getPrefs().edit().putLong(KEY_LAST_TIME_CLOSE_EXPIRING_TIPS, lastTimeCloseExpiringTips).commit();
    }

    // 最后一次关闭已经过期窗口的时间
    private static final String KEY_LAST_TIME_CLOSE_EXPIRED_TIPS = "last_time_close_expired_tips";

    /**
     * Tracked apart from the expiring-tip time, so closing one window leaves the other's time
     * unchanged.
     */
    public static long getLastTimeCloseExpiredTips() {
        return getPrefs().getLong(KEY_LAST_TIME_CLOSE_EXPIRED_TIPS, 0);
    }

    public static void setLastTimeCloseExpiredTips(long lastTimeCloseExpiredTips) {
        getPrefs().edit().putLong(KEY_LAST_TIME_CLOSE_EXPIRED_TIPS, lastTimeCloseExpiredTips).commit();
    }

    // 上次记录的版本号
    private static final String KEY_LAST_VERSION = "last_version";

    /**
     * Separate from the cached version code key; reads return 0 until this is called.
     */
    public static void setLastVersion(int version) {
        getPrefs().edit().putInt(KEY_LAST_VERSION, version).commit();
    }

    public static int getLastVersion() {
        return getPrefs().getInt(KEY_LAST_VERSION, 0);
    }

    // --- 添加菜单的小红点，添加消息
    private static final String KEY_HIDE_RESP_ADD_MSG_RED_DOT = "hide_resp_add_msg_red_dot";

    /**
     * The four red-dot flags are ints where 1 means the dot was dismissed and 0, the default,
     * means it is still shown; the mark methods only ever write 1.
     */
    public static void markHideRespAddMsgRedDot() {
        getPrefs().edit().putInt(KEY_HIDE_RESP_ADD_MSG_RED_DOT, 1).commit();
    }

    public static int getHideRespAddMsgRedDot() {
        return getPrefs().getInt(KEY_HIDE_RESP_ADD_MSG_RED_DOT, 0);
    }

    // --- 添加菜单的小红点，添加附件
    private static final String KEY_HIDE_RESP_ADD_ATTACH_RED_DOT = "hide_resp_add_attach_red_dot";

    public static void markHideRespAddAttachRedDot() {
        getPrefs().edit().putInt(KEY_HIDE_RESP_ADD_ATTACH_RED_DOT, 1).commit();
    }

    public static int getHideRespAddAttachRedDot() {
        return getPrefs().getInt(KEY_HIDE_RESP_ADD_ATTACH_RED_DOT, 0);
    }

    // --- 添加菜单的小红点，添加语音
    private static final String KEY_HIDE_RESP_ADD_VOICE_RED_DOT = "hide_resp_add_voice_red_dot";

    public static void markHideRespAddVoiceRedDot() {
        getPrefs().edit().putInt(KEY_HIDE_RESP_ADD_VOICE_RED_DOT, 1).commit();
    }

    public static int getHideRespAddVoiceRedDot() {
        return getPrefs().getInt(KEY_HIDE_RESP_ADD_VOICE_RED_DOT, 0);
    }

    // --- 添加菜单的小红点，添加名片
    private static final String KEY_HIDE_RESP_ADD_CARD_RED_DOT = "hide_resp_add_card_red_dot";

    public static void markHideRespAddCardRedDot() {
        getPrefs().edit().putInt(KEY_HIDE_RESP_ADD_CARD_RED_DOT, 1).commit();
    }

    public static int getHideRespAddCardRedDot() {
        return getPrefs().getInt(KEY_HIDE_RESP_ADD_CARD_RED_DOT, 0);
    }

}
