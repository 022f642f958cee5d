/*
 * Central access to Umeng analytics and sharing: event id constants, SDK setup, share actions,
 * session timing, and page and event tracking. Every call except the share and session methods
 * uses the application instance as context, so it works without an Activity. Callers pair onResume
 * with onPause, and onPageStart with onPageEnd for the same page name.
 */
package com.zenlaro.client.common.analytics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zenlaro.client.R;
import com.zenlaro.client.WechatHelperApplication;
import com.zenlaro.client.common.util.ResourceHelper;

public class UmengHelper {

    /**
     * Event ids for trackEvent. Each value is its constant's name in lower case, and that string
     * is the id Umeng records, so changing a value starts a new event instead of renaming the old
     * one. Login and registration events come first.
     */
    public static final String LOGIN = "login";
    public static final String TO_REGISTER = "to_register";
    public static final String REGISTER = "register";
    public static final String TO_LOGIN = "to_login";
    public static final String CHANGE_PASSWORD = "change_password";
    public static final String RESET_PASSWORD = "reset_password";
    public static final String LOGIN_SUCCESS = "login_success";
    public static final String REGISTER_SUCCESS = "register_success";
    public static final String CHANGE_PASSWORD_SUCCESS = "change_password_success";
    /**
     * Red packet dialog events: the first and second dialogs being shown, then the action taken in
     * each.
     */
    public static final String RED_PACKET_DIALOG_1_SHOW = "red_packet_dialog_1_show";
    public static final String RED_PACKET_DIALOG_2_SHOW = "red_packet_dialog_2_show";
    public static final String RED_PACKET_DIALOG_1_CREATE = "red_packet_dialog_1_create";
    public static final String RED_PACKET_DIALOG_2_KNOWN = "red_packet_dialog_2_known";
    /**
     * Free-period-ended dialog shown, and pay chosen from it.
     */
    public static final String SHOW_FREE_PERIOD_ENDED_DIALOG = "show_free_period_ended_dialog";
    public static final String PAY_FREE_PERIOD_ENDED_DIALOG = "pay_free_period_ended_dialog";
    /**
     * Robot creation flow: entering the page, the help dialog, the guideline, success, and
     * dropping a robot.
     */
    public static final String ENTRY_CREATE_ROBOT_PAGE = "entry_create_robot_page";
    public static final String SHOW_QRCODE_HELP_DIALOG = "show_qrcode_help_dialog";
    public static final String CLICK_CREATE_ROBOT_GUIDELINE = "click_create_robot_guideline";
    public static final String CREATE_ROBOT_SUCCESS = "create_robot_success";
    public static final String DROP_ROBOT = "drop_robot";
    /**
     * Group adding flow, including bulk select and cancel.
     */
    public static final String ENTRY_ADD_GROUP_PAGE = "entry_add_group_page";
    public static final String SELECT_ALL_GROUPS = "select_all_groups";
    public static final String CANCEL_ALL_GROUPS = "cancel_all_groups";
    public static final String CLICK_ADD_GROUP_GUIDELINE = "click_add_group_guideline";
    public static final String ADD_GROUP_SUCCESS = "add_group_success";
    /**
     * Guideline page entry and its try button, then drop-notice clicks from the help page and the
     * robot page.
     */
    public static final String ENTRY_GUIDELINE_PAGE = "entry_guideline_page";
    public static final String CLICK_GUIDELINE_PAGE_TRY_BTN = "click_guideline_page_try_btn";
    public static final String CLICK_DROP_NOTICE_IN_HELPPAGE = "click_drop_notice_in_helppage";
    public static final String CLICK_DROP_NOTICE_IN_ROBOTPAGE = "click_drop_notice_in_robotpage";
    /**
     * Compare table, and changing or choosing groups.
     */
    public static final String SHOW_COMPARE_TABLE = "show_compare_table";
    public static final String CLICK_CHANGE_GROUPS_BTN = "click_change_groups_btn";
    public static final String CLICK_CHOOSE_GROUPS_BTN = "click_choose_groups_btn";
    public static final String CHANGE_GROUPS_SUCCESS = "change_groups_success";
    /**
     * Order page entries, one for each plan or purpose; the suffixes match the CREATE_ORDER and
     * PAY_ORDER groups below.
     */
    public static final String ENTRY_ORDER_PAGE_STARTER = "entry_order_page_starter";
    public static final String ENTRY_ORDER_PAGE_PREMIUM = "entry_order_page_premium";
    public static final String ENTRY_ORDER_PAGE_ULTIMATE = "entry_order_page_ultimate";
    public static final String ENTRY_ORDER_PAGE_ENTERPRISE = "entry_order_page_enterprise";
    public static final String ENTRY_ORDER_PAGE_UPDATE = "entry_order_page_update";
    public static final String ENTRY_ORDER_PAGE_RENEW = "entry_order_page_renew";
    public static final String ENTRY_ORDER_PAGE_CHANGEGROUPS = "entry_order_page_changegroups";
    public static final String ENTRY_ORDER_PAGE_PERSONAL = "entry_order_page_personal";
    /**
     * Detail views on the three plan pages.
     */
    public static final String SHOW_DETAIL_IN_STARTER_PAGE = "show_detail_in_starter_page";
    public static final String SHOW_DETAIL_IN_PREMIUM_PAGE = "show_detail_in_premium_page";
    public static final String SHOW_DETAIL_IN_ULTIMATE_PAGE = "show_detail_in_ultimate_page";
    /**
     * Order created, for each plan or purpose.
     */
    public static final String CREATE_ORDER_STARTER = "create_order_starter";
    public static final String CREATE_ORDER_PREMIUM = "create_order_premium";
    public static final String CREATE_ORDER_ULTIMATE = "create_order_ultimate";
    public static final String CREATE_ORDER_UPDATE = "create_order_update";
    public static final String CREATE_ORDER_CHANGEGROUPS = "create_order_changegroups";
    public static final String CREATE_ORDER_PERSONAL = "create_order_personal";
    /**
     * Payment started for an order, for each plan or purpose.
     */
    public static final String PAY_ORDER_STARTER = "pay_order_starter";
    public static final String PAY_ORDER_PREMIUM = "pay_order_premium";
    public static final String PAY_ORDER_ULTIMATE = "pay_order_ultimate";
    public static final String PAY_ORDER_UPDATE = "pay_order_update";
    public static final String PAY_ORDER_CHANGEGROUPS = "pay_order_changegroups";
    public static final String PAY_ORDER_PERSONAL = "pay_order_personal";
    /**
     * Payment succeeded for an order of the given plan.
     */
    public static final String PAY_ORDER_SUCCESS_STARTER = "pay_order_success_starter";
    public static final String PAY_ORDER_SUCCESS_PREMIUM = "pay_order_success_premium";
    public static final String PAY_ORDER_SUCCESS_ULTIMATE = "pay_order_success_ultimate";
    public static final String PAY_ORDER_SUCCESS_UPDATE = "pay_order_success_update";
    /**
     * Pay method chosen and its success; AlipayResultTask sends PAY_TYPE_ALIPAY_SUCCESS.
     */
    public static final String PAY_TYPE_ALIPAY_CLICKED = "pay_type_alipay_clicked";
    public static final String PAY_TYPE_ALIPAY_SUCCESS = "pay_type_alipay_success";
    public static final String PAY_TYPE_WECHAT_CLICKED = "pay_type_wechat_clicked";
    public static final String PAY_TYPE_WECHAT_SUCCESS = "pay_type_wechat_success";
    /**
     * Where the user pressed a pay button: a notice, the title bar or the account page.
     */
    public static final String CLICK_PAY_BUTTON_IN_NOTICE = "click_pay_button_in_notice";
    public static final String CLICK_PAY_BUTTON_IN_TITLEBAR = "click_pay_button_in_titlebar";
    public static final String CLICK_PAY_BUTTON_IN_MYACCOUNT = "click_pay_button_in_myaccount";
    /**
     * Shows of the pay notice and turn-on notice dialogs, and their button clicks.
     */
    public static final String PAY_NOTICE_DIALOG_SHOW = "pay_notice_dialog_show";
    public static final String PAY_NOTICE_DIALOG_CLICK_PAY_BTN = "pay_notice_dialog_click_pay_btn";
    public static final String TURN_ON_NOTICE_DIALOG_SHOW = "turn_on_notice_dialog_show";
    public static final String TURN_ON_NOTICE_DIALOG_CLICK_PAY_BTN = "turn_on_notice_dialog_click_pay_btn";
    public static final String TURN_ON_NOTICE_DIALOG_CLICK_TURN_ON = "turn_on_notice_dialog_click_turn_on";
    /**
     * Renew notices, the migration guideline, the more-groups button, the download dialog and the
     * help buttons.
     */
    public static final String SHOW_RENEW_CARD_NOTICE = "show_renew_card_notice";
    public static final String CLICK_RENEW_CARD_NOTICE = "click_renew_card_notice";
    public static final String CLICK_RENEW_GROUPS_NOTICE = "click_renew_groups_notice";
    public static final String CLICK_MIGRATE_IPAD_GROUP_GUIDELINE = "click_migrate_ipad_group_guideline";
    public static final String MORE_GROUPS_BTN = "more_groups_btn";
    public static final String SHOW_DOWNLOAD_DIALOG = "show_download_dialog";
    public static final String CLICK_DOWNLOAD_BTN = "click_download_btn";
    public static final String CLICK_HELP_BTN_TITLE_BAR = "click_help_btn_title_bar";
    public static final String CLICK_HELP_BTN_SIDE_BAR = "click_help_btn_side_bar";

    /**
     * Log tag for the debug lines this class writes.
     */
    private static final String TAG = "UmengHelper";

    /**
     * The WeChat id is set on PlatformConfig before UMShareAPI.get is called, so the share API
     * starts with it.
     */
    public static void initSdk() {
        PlatformConfig.setWeixin(ResourceHelper.getString(R.string.wx_app_id), "");
        Context context = WechatHelperApplication.getInstance();
        UMShareAPI.get(context);
    }

    /**
     * Opens Umeng's share panel limited to WeChat chat, moments and favourites; UmengShareListener
     * only logs the outcome, so callers get no result.
     */
    public static void share(Activity activity, ShareContent content) {
        new ShareAction(activity).setShareContent(content)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(new UmengShareListener()).open();
    }

    /**
     * Shares straight to WeChat chat, with no panel and no listener, so success or failure is
     * never observed.
     */
    public static void shareImage(Activity activity, UMImage umImage) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umImage).share();
    }

    /**
     * Reads the distribution channel Umeng resolves for the app, using the application context.
     */
    public static String getChannel() {
        return AnalyticsConfig.getChannel(WechatHelperApplication.getInstance());
    }

    /**
     * Session timing: called from each activity's onResume and onPause in pairs, with that
     * activity as the context.
     */
    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * Null or empty page names are skipped here and in onPageEnd, so a page is never started under
     * a name that cannot be ended.
     */
    public static void onPageStart(String pageName) {
        if (!TextUtils.isEmpty(pageName)) {
            Log.d(TAG, "onPageStart:" + pageName);
            MobclickAgent.onPageStart(pageName);
        }
    }

    /**
     * Gets the same name that was passed to onPageStart, so Umeng can match the two and time the
     * page.
     */
    public static void onPageEnd(String pageName) {
        if (!TextUtils.isEmpty(pageName)) {
            Log.d(TAG, "onPageEnd:" + pageName);
            MobclickAgent.onPageEnd(pageName);
        }
    }

    /**
     * Every id is logged at debug level before it is sent; unlike the page methods there is no
     * empty check, and the application context means callers need no Activity.
     */
    public static void trackEvent(String eventId) {
        Log.d(TAG, "trackEvent:" + eventId);
        Context context = WechatHelperApplication.getInstance();
        MobclickAgent.onEvent(context, eventId);
    }
}
