/*
 * Wraps the server's HTTP endpoints as static methods. Each method builds one request and passes
 * the resulting Observable, with the caller's ResultCallback, to subscribeResult. Query options
 * start from commonParams(), and most calls also send an access_token read from AppPrefs at call
 * time, either in the query map or inside a JSON body built with org.json. Beans are first turned
 * into JSON text by Gson. AccountManager.isGuest() picks the target: true sends the call through
 * apiService, false through ipadApiService. Calls that exist only on IpadService do nothing for a
 * guest, and a few methods always use one fixed service.
 */
package com.zenlaro.client.model.api;

import android.graphics.Bitmap;
import android.text.TextUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.google.gson.Gson;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.CookieStore;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.account.params.OpenVipParams;
import com.zenlaro.client.model.bean.alive.AliveConfig;
import com.zenlaro.client.model.bean.card.CardList;
import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.bean.complaint.latest.ComplaintLatest;
import com.zenlaro.client.model.bean.complaint.latest.Latest;
import com.zenlaro.client.model.bean.complaint.suspect.ComplaintSuspect;
import com.zenlaro.client.model.bean.groupfile.GroupFile;
import com.zenlaro.client.model.bean.groupgrouping.GroupGrouping;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopic;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicDetail;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicMessages;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSettings;
import com.zenlaro.client.model.bean.kickout.KickOutBlacklist;
import com.zenlaro.client.model.bean.kickout.KickOutMembers;
import com.zenlaro.client.model.bean.kickout.KickOutSettings;
import com.zenlaro.client.model.bean.login.GeettestVerifyCode;
import com.zenlaro.client.model.bean.login.LoginResult;
import com.zenlaro.client.model.bean.massmessage.MassMessage;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;
import com.zenlaro.client.model.bean.massmessage.MassMessageDetail;
import com.zenlaro.client.model.bean.massmessage.MassMessageGroup;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.bean.material.MaterialName;
import com.zenlaro.client.model.bean.member.all.MemberAll;
import com.zenlaro.client.model.bean.member.all.ModifyLevel;
import com.zenlaro.client.model.bean.member.inactive.MemberInactive;
import com.zenlaro.client.model.bean.member.inviter.MemberInviter;
import com.zenlaro.client.model.bean.recommend.Recommend;
import com.zenlaro.client.model.bean.recommend.RecommendRecash;
import com.zenlaro.client.model.bean.reply.ReplyAdd;
import com.zenlaro.client.model.bean.reply.auto.Auto;
import com.zenlaro.client.model.bean.reply.auto.AutoData;
import com.zenlaro.client.model.bean.reply.checkin.CheckIn;
import com.zenlaro.client.model.bean.reply.checkin.CheckInData;
import com.zenlaro.client.model.bean.reply.checkin.CheckInDetail;
import com.zenlaro.client.model.bean.reply.checkin.CheckInReplyAdd;
import com.zenlaro.client.model.bean.reply.timednotice.TimedNotice;
import com.zenlaro.client.model.bean.reply.timednotice.TimedNoticeData;
import com.zenlaro.client.model.bean.replynum.ReplyNumConfig;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Groups;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1Data;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Data;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Friend;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2FriendData;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2FriendStatus;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Time;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4Data;
import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.bean.robots.QrCodeData;
import com.zenlaro.client.model.bean.robots.RobotKnowledge;
import com.zenlaro.client.model.bean.robots.RobotProfile;
import com.zenlaro.client.model.bean.robots.RobotProfileDesc;
import com.zenlaro.client.model.bean.robots.Robots;
import com.zenlaro.client.model.bean.robots.RobotsStatus;
import com.zenlaro.client.model.bean.settings.DiagnosticSend;
import com.zenlaro.client.model.bean.settings.SmartChat;
import com.zenlaro.client.model.bean.statistics.all.StatisticsAll;
import com.zenlaro.client.model.bean.statistics.history.StatisticsHistory;
import com.zenlaro.client.model.bean.upgrade.Upgrade;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.UserData;
import com.zenlaro.client.model.callback.ResultCallback;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state: the path constants, both service proxies and every method are static.
 * commonParams, buildRetrofit, subscribeResult, SERVICE_URL and IPAD_SERVICE_URL are used here
 * unqualified and are not declared or imported in this class, so they come through BaseApi.
 * RequestParams supplies some of the JSON and query key names.
 */
public class WyzsApi extends BaseApi {

    // non-iPad endpoints
    private static final String REGISTER_VERIFY_CODE_PATH = "/wyzs/api/v1/register/verify_code";
    /**
     * Every path in this block starts with a slash, so Retrofit resolves it from the root of the
     * base URL rather than appending it to a path in that URL. The version segment differs per
     * endpoint and is fixed in each constant, so moving one endpoint to another version means
     * editing only its constant.
     */
    private static final String REGISTER_CODE_PATH = "/wyzs/api/v1/register/code";
    private static final String REGISTER_PATH = "/wyzs/api/v1/register";
    private static final String LOGIN_PATH = "/wyzs/api/v1/login";
    private static final String USERDATA_PATH = "/wyzs/api/v1/userdata";
    private static final String UPGRADE_PATH = "/wyzs/api/v1/upgrade";
    private static final String RECASH_DETAIL_PATH = "/wyzs/api/v1/recash/detail";
    private static final String RECASH_RECASH_PATH = "/wyzs/api/v1/recash/recash";
    private static final String RECASH_WITHDRAW_PATH = "/wyzs/api/v1/recash/withdraw";
    private static final String ROBOT_INFO_PATH = "/wyzs/api/v1/robot/info";
    private static final String ROBOT_DELETE_PATH = "/wyzs/api/v1/robot/delete";
    private static final String ROBOT_CREATE_PATH = "/wyzs/api/v1/robot/create";
    /**
     * Start and status use v2 while create, stop and delete stay on v1. ApiService.startRobot and
     * getRobotsStatus are the only users of these two constants.
     */
    private static final String ROBOT_START_V2_PATH = "/wyzs/api/v2/robot/start";
    private static final String ROBOT_STOP_PATH = "/wyzs/api/v1/robot/stop";
    private static final String ROBOT_STATUS_V2_PATH = "/wyzs/api/v2/robot/status";
    private static final String ROBOT_PROFILE_GET_PATH = "/wyzs/api/v1/robot/profile/get";
    private static final String ROBOT_PROFILE_UPDATE_PATH = "/wyzs/api/v1/robot/profile/update";
    /**
     * Four ApiService methods share this path: GET, PUT, POST, and a DELETE that carries a body.
     * Only the HTTP method tells the four knowledge-base calls apart.
     */
    private static final String KNOWLEDGE_BASE_PATH = "/wyzs/api/v1/ai/knowledge_base";
    private static final String GROUPS_PATH = "/wyzs/api/v1/groups";
    private static final String GROUP_MANAGEMENT_PATH = "/wyzs/api/v1/group/management";
    private static final String GROUP_DELETE_PATH = "/wyzs/api/v1/group/delete";
    private static final String ROBOT_VERIFY_FRIEND_GET_PATH = "/wyzs/api/v1/robot/verify_friend/get";
    private static final String VERIFY_FRIEND_SET_PATH = "/wyzs/api/v1/robot/verify_friend/set";
    private static final String ADD_MEMBER_LIST_PATH = "/wyzs/api/v1/robot/add_member/list";
    private static final String ADD_MEMBER_SAVE_PATH = "/wyzs/api/v1/robot/add_member/save";
    private static final String ADD_MEMBER_UPDATE_PATH = "/wyzs/api/v1/robot/add_member/update";
    private static final String ADD_MEMBER_REMOVE_PATH = "/wyzs/api/v1/robot/add_member/remove";
    private static final String ROBOT_AUTO_REPLY_LIST_PATH = "/wyzs/api/v1/robot/auto_reply/list";
    private static final String ROBOT_AUTO_REPLY_SAVE_PATH = "/wyzs/api/v1/robot/auto_reply/save";
    private static final String ROBOT_AUTO_REPLY_UPDATE_PATH = "/wyzs/api/v1/robot/auto_reply/update";
    private static final String ROBOT_AUTO_REPLY_REMOVE_PATH = "/wyzs/api/v1/robot/auto_reply/remove";
    private static final String ROBOT_AUTO_REPLY_TIME_GET_PATH = "/wyzs/api/v1/robot/auto_reply/time/get";
    private static final String ROBOT_AUTO_REPLY_TIME_SET_PATH = "/wyzs/api/v1/robot/auto_reply/time/set";
    private static final String ROBOT_NEW_FRIEND_STATUS_GET_PATH = "/wyzs/api/v1/robot/auto_reply/new_friend_status/get";
    private static final String ROBOT_NEW_FRIEND_STATUS_SET_PATH = "/wyzs/api/v1/robot/auto_reply/new_friend_status/set";
    private static final String ROBOT_FRIEND_LIST_PATH = "/wyzs/api/v1/robot/friend/list";
    private static final String ROBOT_FRIEND_AUTO_REPLY_SAVE_PATH = "/wyzs/api/v1/robot/friend/auto_reply/save";
    private static final String GROUP_GROUPING_LIST_PATH = "/wyzs/api/v1/group/grouping/list";
    private static final String GROUP_GROUPING_ADD_PATH = "/wyzs/api/v1/group/grouping/add";
    private static final String GROUP_GROUPING_UPDATE_PATH = "/wyzs/api/v1/group/grouping/update";
    private static final String GROUP_GROUPING_REMOVE_PATH = "/wyzs/api/v1/group/grouping/remove";
    private static final String MATERIAL_LIST_PATH = "/wyzs/api/v1/material/list";
    private static final String MATERIAL_ADD_PATH = "/wyzs/api/v1/material/add";
    private static final String MATERIAL_UPDATE_PATH = "/wyzs/api/v1/material/update";
    private static final String MATERIAL_ADD_PIC_PATH = "/wyzs/api/v1/material/add_pic";
    private static final String MATERIAL_REMOVE_PATH = "/wyzs/api/v1/material/remove";
    /**
     * The list and send paths are v3 while detail, save, update and delete are v2. Each constant
     * pins its own version.
     */
    private static final String MASSMESSAGE_LIST_V3_PATH = "/wyzs/api/v3/massmessage/list";
    private static final String MASSMESSAGE_DETAIL_V2_PATH = "/wyzs/api/v2/massmessage/detail";
    /**
     * Despite its generic name, this path backs getMassMessageGroups, whose response is typed
     * MassMessageGroup. It is separate from GROUPS_PATH, which is typed Groups.
     */
    private static final String GROUPS_GET_PATH = "/wyzs/api/v1/groups/get";
    private static final String MASSMESSAGE_SAVE_V2_PATH = "/wyzs/api/v2/massmessage/save";
    private static final String MASSMESSAGE_UPDATE_V2_PATH = "/wyzs/api/v2/massmessage/update";
    private static final String MASSMESSAGE_SEND_V3_PATH = "/wyzs/api/v3/massmessage/send";
    private static final String MASSMESSAGE_DELETE_V2_PATH = "/wyzs/api/v2/massmessage/delete";
    private static final String SUBSCRIPTION_PATH = "/wyzs/api/v1/subscription";
    private static final String GROUP_STATISTICS_ALL_PATH = "/wyzs/api/v1/group/statistics/all";
    private static final String GROUP_STATISTICS_HISTORY_V2_PATH = "/wyzs/api/v2/group/statistics/history";
    private static final String GROUP_STATISTICS_INACTIVE_MEMBER_PATH = "/wyzs/api/v1/group/statistics/inactivemember";
    private static final String INVITER_PATH = "/wyzs/api/v1/inviter";
    private static final String GROUP_MEMBER_V2_PATH = "/wyzs/api/v2/group/member";
    private static final String GROUP_DELETE_MEMBER_PATH = "/wyzs/api/v1/group/deletemember";
    private static final String GROUP_MEMBER_LEVEL_V3_PATH = "/wyzs/api/v3/group/member/level";
    private static final String AUTO_REPLY_LIST_V2_PATH = "/wyzs/api/v2/auto_reply/list";
    private static final String AUTO_REPLY_SAVE_PATH = "/wyzs/api/v1/auto_reply/save";
    private static final String AUTO_REPLY_UPDATE_PATH = "/wyzs/api/v1/auto_reply/update";
    private static final String AUTO_REPLY_REMOVE_PATH = "/wyzs/api/v1/auto_reply/remove";
    private static final String TIMEDNOTICE_LIST_PATH = "/wyzs/api/v1/timednotice/list";
    private static final String TIMEDNOTICE_SAVE_PATH = "/wyzs/api/v1/timednotice/save";
    private static final String TIMEDNOTICE_UPDATE_PATH = "/wyzs/api/v1/timednotice/update";
    private static final String TIMEDNOTICE_REMOVE_PATH = "/wyzs/api/v1/timednotice/remove";
    private static final String CHECKIN_LIST_PATH = "/wyzs/api/v1/checkin/list";
    private static final String CHECKIN_DETAIL_PATH = "/wyzs/api/v1/checkin/detail";
    private static final String CHECKIN_SAVE_PATH = "/wyzs/api/v1/checkin/save";
    private static final String CHECKIN_UPDATE_PATH = "/wyzs/api/v1/checkin/update";
    private static final String CHECKIN_REMOVE_PATH = "/wyzs/api/v1/checkin/remove";
    private static final String GTALK_LIST_PATH = "/wyzs/api/v1/gtalk/list";
    private static final String GTALK_DETAIL_PATH = "/wyzs/api/v1/gtalk/detail";
    private static final String MESSAGE_LIST_PATH = "/wyzs/api/v1/message/list";
    private static final String GTALK_SAVE_PATH = "/wyzs/api/v1/gtalk/save";
    private static final String GTALK_REMOVE_PATH = "/wyzs/api/v1/gtalk/remove";
    private static final String GTALK_SETTINGS_GET_V2_PATH = "/wyzs/api/v2/gtalk/settings/get";
    private static final String GTALK_SETTINGS_SET_PATH = "/wyzs/api/v1/gtalk/settings/set";
    private static final String GROUPFILE_LIST_PATH = "/wyzs/api/v1/groupfile/list";
    private static final String GROUPFILE_ON_OFF_PATH = "/wyzs/api/v1/groupfile/on_off";
    private static final String GROUPFILE_REMOVE_PATH = "/wyzs/api/v1/groupfile/remove";
    private static final String COMPLAINT_SUSPECT_PATH = "/wyzs/api/v1/complaint/suspect";
    private static final String COMPLAINT_EXITLIST_PATH = "/wyzs/api/v1/complaint/exitlist";
    private static final String COMPLAINT_LATEST_PATH = "/wyzs/api/v1/complaint/latest";
    private static final String COMPLAINT_EXIT_COMPLAINT_PATH = "/wyzs/api/v1/complaint/exit_complaint";
    private static final String COMPLAINT_EXIT_REPEAL_PATH = "/wyzs/api/v1/complaint/exit_repeal";
    private static final String COMPLAINT_RE_REPEAL_PATH = "/wyzs/api/v1/complaint/re_repeal";
    private static final String COMPLAINT_REPEAL_PATH = "/wyzs/api/v1/complaint/repeal";
    private static final String COMPLAINT_ON_OFF_PATH = "/wyzs/api/v1/complaint/on_off";
    private static final String KICKOUT_SETTING_PATH = "/wyzs/api/v1/group/kickout/setting";
    private static final String KICKOUT_SETTING_SAVE_PATH = "/wyzs/api/v1/group/kickout/setting/save";
    private static final String KICKOUT_MEMBER_PATH = "/wyzs/api/v1/group/kickoutmember";
    private static final String MORNING_STATUS_GET_PATH = "/wyzs/api/v1/group/setting/morning/status/get";
    private static final String MORNING_STATUS_SET_PATH = "/wyzs/api/v1/group/setting/morning/status/set";
    private static final String SMARTCHAT_GET_PATH = "/wyzs/api/v1/group/setting/smartchat/get";
    private static final String SMARTCHAT_SET_PATH = "/wyzs/api/v1/group/setting/smartchat/set";
    private static final String MGROUP_SYNC_SAVE_PATH = "/wyzs/api/v1/mgroup_sync/save";
    private static final String GROUP_PERMISSION_SET_PATH = "/wyzs/api/v1/group/permission/set";
    private static final String USER_ACCOUNT_CLOSE_PATH = "/wyzs/api/v1/user/account/close";
    private static final String USER_ACCOUNT_START_PATH = "/wyzs/api/v1/user/account/start";

    // iPad endpoints
    private static final String IPAD_USERDATA_PATH = "/wyzs/api/v1/ipad/userdata";
    /**
     * This block mirrors the paths above with an ipad segment after the version. It also adds
     * endpoints with no counterpart above: add_group_members, blacklist, extra material kinds,
     * mass-message settings and status, migration, reply_num, alive and card. Only IpadService
     * references these constants.
     */
    private static final String IPAD_ROBOT_INFO_PATH = "/wyzs/api/v1/ipad/robot/info";
    private static final String IPAD_ROBOT_DELETE_PATH = "/wyzs/api/v1/ipad/robot/delete";
    private static final String IPAD_ROBOT_CREATE_PATH = "/wyzs/api/v1/ipad/robot/create";
    private static final String IPAD_ROBOT_START_PATH = "/wyzs/api/v1/ipad/robot/start";
    private static final String IPAD_ROBOT_STOP_PATH = "/wyzs/api/v1/ipad/robot/stop";
    private static final String IPAD_ROBOT_STATUS_PATH = "/wyzs/api/v1/ipad/robot/status";
    private static final String IPAD_PROFILE_GET_PATH = "/wyzs/api/v1/ipad/robot/profile/get";
    private static final String IPAD_PROFILE_UPDATE_PATH = "/wyzs/api/v1/ipad/robot/profile/update";
    private static final String IPAD_GROUPS_PATH = "/wyzs/api/v1/ipad/groups";
    private static final String IPAD_GROUP_MANAGEMENT_PATH = "/wyzs/api/v1/ipad/group/management";
    private static final String IPAD_GROUP_DELETE_PATH = "/wyzs/api/v1/ipad/group/delete";
    private static final String IPAD_VERIFY_FRIEND_GET_PATH = "/wyzs/api/v1/ipad/robot/verify_friend/get";
    private static final String IPAD_VERIFY_FRIEND_SET_PATH = "/wyzs/api/v1/ipad/robot/verify_friend/set";
    private static final String IPAD_ADD_MEMBER_LIST_PATH = "/wyzs/api/v1/ipad/robot/add_member/list";
    private static final String IPAD_ADD_MEMBER_SAVE_PATH = "/wyzs/api/v1/ipad/robot/add_member/save";
    private static final String IPAD_ADD_MEMBER_UPDATE_PATH = "/wyzs/api/v1/ipad/robot/add_member/update";
    private static final String IPAD_ADD_MEMBER_REMOVE_PATH = "/wyzs/api/v1/ipad/robot/add_member/remove";
    private static final String IPAD_ROBOT_AUTO_REPLY_LIST_PATH = "/wyzs/api/v1/ipad/robot/auto_reply/list";
    private static final String IPAD_ROBOT_AUTO_REPLY_SAVE_PATH = "/wyzs/api/v1/ipad/robot/auto_reply/save";
    private static final String IPAD_ROBOT_AUTO_REPLY_UPDATE_PATH = "/wyzs/api/v1/ipad/robot/auto_reply/update";
    private static final String IPAD_ROBOT_AUTO_REPLY_REMOVE_PATH = "/wyzs/api/v1/ipad/robot/auto_reply/remove";
    private static final String IPAD_ROBOT_AUTO_REPLY_TIME_GET_PATH = "/wyzs/api/v1/ipad/robot/auto_reply/time/get";
    private static final String IPAD_ROBOT_AUTO_REPLY_TIME_SET_PATH = "/wyzs/api/v1/ipad/robot/auto_reply/time/set";
    private static final String IPAD_ROBOT_NEW_FRIEND_STATUS_GET_PATH = "/wyzs/api/v1/ipad/robot/auto_reply/new_friend_status/get";
    private static final String IPAD_ROBOT_NEW_FRIEND_STATUS_SET_PATH = "/wyzs/api/v1/ipad/robot/auto_reply/new_friend_status/set";
    private static final String IPAD_ROBOT_FRIEND_LIST_PATH = "/wyzs/api/v1/ipad/robot/friend/list";
    private static final String IPAD_ROBOT_FRIEND_AUTO_REPLY_SAVE_PATH = "/wyzs/api/v1/ipad/robot/friend/auto_reply/save";
    private static final String IPAD_ADD_GROUP_MEMBERS_GET_PATH = "/wyzs/api/v1/ipad/robot/add_group_members/get";
    private static final String IPAD_ADD_GROUP_MEMBERS_SWITCH_PATH = "/wyzs/api/v1/ipad/robot/add_group_members/switch";
    private static final String IPAD_ADD_GROUP_MEMBERS_ADD_GROUP_PATH = "/wyzs/api/v1/ipad/robot/add_group_members/add_group";
    private static final String IPAD_ADD_GROUP_MEMBERS_DELETE_GROUP_PATH = "/wyzs/api/v1/ipad/robot/add_group_members/delete_group";
    private static final String IPAD_ADD_GROUP_MEMBERS_GROUPS_PATH = "/wyzs/api/v1/ipad/robot/add_group_members/groups";
    private static final String IPAD_ADD_GROUP_MEMBERS_UPDATE_VERIFY_TEXT_PATH = "/wyzs/api/v1/ipad/robot/add_group_members/update_verify_text";
    private static final String IPAD_GROUP_GROUPING_LIST_PATH = "/wyzs/api/v1/ipad/group/grouping/list";
    private static final String IPAD_GROUP_GROUPING_ADD_PATH = "/wyzs/api/v1/ipad/group/grouping/add";
    private static final String IPAD_GROUP_GROUPING_UPDATE_PATH = "/wyzs/api/v1/ipad/group/grouping/update";
    private static final String IPAD_GROUP_GROUPING_REMOVE_PATH = "/wyzs/api/v1/ipad/group/grouping/remove";
    private static final String IPAD_MATERIAL_LIST_PATH = "/wyzs/api/v1/ipad/material/list";
    private static final String IPAD_MATERIAL_ADD_PATH = "/wyzs/api/v1/ipad/material/add";
    private static final String IPAD_MATERIAL_UPDATE_PATH = "/wyzs/api/v1/ipad/material/update";
    private static final String IPAD_MATERIAL_ADD_PIC_PATH = "/wyzs/api/v1/ipad/material/add_pic";
    private static final String IPAD_MATERIAL_REMOVE_PATH = "/wyzs/api/v1/ipad/material/remove";
    private static final String IPAD_MATERIAL_ADD_APPMSG_PATH = "/wyzs/api/v1/ipad/material/add_appmsg";
    private static final String IPAD_MATERIAL_ADD_ATTACH_PATH = "/wyzs/api/v1/ipad/material/add_attach";
    private static final String IPAD_MATERIAL_RENAME_PIC_PATH = "/wyzs/api/v1/ipad/material/rename_pic";
    private static final String IPAD_MATERIAL_ADD_VOICE_PATH = "/wyzs/api/v1/ipad/material/add_voice";
    private static final String IPAD_MATERIAL_RENAME_VOICE_PATH = "/wyzs/api/v1/ipad/material/rename_voice";
    private static final String IPAD_CHECKIN_DETAIL_PATH = "/wyzs/api/v1/ipad/checkin/detail";
    private static final String IPAD_CHECKIN_SAVE_PATH = "/wyzs/api/v1/ipad/checkin/save";
    private static final String IPAD_CHECKIN_UPDATE_PATH = "/wyzs/api/v1/ipad/checkin/update";
    private static final String IPAD_CHECKIN_REMOVE_PATH = "/wyzs/api/v1/ipad/checkin/remove";
    private static final String IPAD_GTALK_LIST_PATH = "/wyzs/api/v1/ipad/gtalk/list";
    private static final String IPAD_GTALK_DETAIL_PATH = "/wyzs/api/v1/ipad/gtalk/detail";
    private static final String IPAD_MESSAGE_LIST_PATH = "/wyzs/api/v1/ipad/message/list";
    private static final String IPAD_GTALK_SAVE_PATH = "/wyzs/api/v1/ipad/gtalk/save";
    private static final String IPAD_GTALK_REMOVE_PATH = "/wyzs/api/v1/ipad/gtalk/remove";
    private static final String IPAD_GTALK_SETTINGS_GET_PATH = "/wyzs/api/v1/ipad/gtalk/settings/get";
    private static final String IPAD_GTALK_SETTINGS_SET_PATH = "/wyzs/api/v1/ipad/gtalk/settings/set";
    private static final String IPAD_GROUPFILE_LIST_PATH = "/wyzs/api/v1/ipad/groupfile/list";
    private static final String IPAD_GROUPFILE_ON_OFF_PATH = "/wyzs/api/v1/ipad/groupfile/on_off";
    private static final String IPAD_GROUPFILE_REMOVE_PATH = "/wyzs/api/v1/ipad/groupfile/remove";
    private static final String IPAD_COMPLAINT_SUSPECT_PATH = "/wyzs/api/v1/ipad/complaint/suspect";
    private static final String IPAD_COMPLAINT_EXITLIST_PATH = "/wyzs/api/v1/ipad/complaint/exitlist";
    private static final String IPAD_COMPLAINT_LATEST_PATH = "/wyzs/api/v1/ipad/complaint/latest";
    private static final String IPAD_COMPLAINT_EXIT_COMPLAINT_PATH = "/wyzs/api/v1/ipad/complaint/exit_complaint";
    private static final String IPAD_COMPLAINT_EXIT_REPEAL_PATH = "/wyzs/api/v1/ipad/complaint/exit_repeal";
    private static final String IPAD_COMPLAINT_RE_REPEAL_PATH = "/wyzs/api/v1/ipad/complaint/re_repeal";
    private static final String IPAD_COMPLAINT_REPEAL_PATH = "/wyzs/api/v1/ipad/complaint/repeal";
    private static final String IPAD_COMPLAINT_ON_OFF_PATH = "/wyzs/api/v1/ipad/complaint/on_off";
    private static final String IPAD_KICKOUT_SETTING_PATH = "/wyzs/api/v1/ipad/group/kickout/setting";
    private static final String IPAD_KICKOUT_SETTING_SAVE_PATH = "/wyzs/api/v1/ipad/group/kickout/setting/save";
    private static final String IPAD_KICKOUT_MEMBER_PATH = "/wyzs/api/v1/ipad/group/kickoutmember";
    private static final String IPAD_BLACKLIST_PATH = "wyzs/api/v1/ipad/group/blacklist";
    /**
     * Here the list, send and delete paths use v2 and detail uses v1, so the version pattern
     * differs from the ApiService block for the same operations.
     */
    private static final String IPAD_MASSMESSAGE_LIST_PATH = "/wyzs/api/v2/ipad/massmessage/list";
    private static final String IPAD_MASSMESSAGE_DETAIL_PATH = "/wyzs/api/v1/ipad/massmessage/detail";
    private static final String IPAD_GROUPS_GET_PATH = "/wyzs/api/v1/ipad/groups/get";
    private static final String IPAD_MASSMESSAGE_SAVE_PATH = "/wyzs/api/v1/ipad/massmessage/save";
    private static final String IPAD_MASSMESSAGE_UPDATE_PATH = "/wyzs/api/v1/ipad/massmessage/update";
    private static final String IPAD_MASSMESSAGE_SEND_PATH = "/wyzs/api/v2/ipad/massmessage/send";
    private static final String IPAD_MASSMESSAGE_DELETE_PATH = "/wyzs/api/v2/ipad/massmessage/delete";
    private static final String IPAD_MASSMESSAGE_SETTINGS_PATH = "/wyzs/api/v1/ipad/massmessage/settings";
    private static final String IPAD_MASSMESSAGE_STATUS_SET_PATH = "/wyzs/api/v1/ipad/massmessage/status/set";
    private static final String IPAD_SUBSCRIPTION_PATH = "/wyzs/api/v1/ipad/subscription";
    private static final String IPAD_GROUP_STATISTICS_ALL_PATH = "/wyzs/api/v1/ipad/group/statistics/all";
    /**
     * Statistics history is v2 for both services, while statistics all and inactive members stay
     * on v1.
     */
    private static final String IPAD_GROUP_STATISTICS_HISTORY_PATH = "/wyzs/api/v2/ipad/group/statistics/history";
    private static final String IPAD_GROUP_STATISTICS_INACTIVE_MEMBER_PATH = "/wyzs/api/v1/ipad/group/statistics/inactivemember";
    private static final String IPAD_INVITER_PATH = "/wyzs/api/v1/ipad/inviter";
    private static final String IPAD_GROUP_MEMBER_PATH = "/wyzs/api/v1/ipad/group/member";
    private static final String IPAD_GROUP_DELETE_MEMBER_PATH = "/wyzs/api/v1/ipad/group/deletemember";
    private static final String IPAD_GROUP_MEMBER_LEVEL_PATH = "/wyzs/api/v1/ipad/group/member/level";
    private static final String IPAD_AUTO_REPLY_LIST_PATH = "/wyzs/api/v1/ipad/auto_reply/list";
    private static final String IPAD_AUTO_REPLY_SAVE_PATH = "/wyzs/api/v1/ipad/auto_reply/save";
    private static final String IPAD_AUTO_REPLY_UPDATE_PATH = "/wyzs/api/v1/ipad/auto_reply/update";
    private static final String IPAD_AUTO_REPLY_REMOVE_PATH = "/wyzs/api/v1/ipad/auto_reply/remove";
    private static final String IPAD_TIMEDNOTICE_LIST_PATH = "/wyzs/api/v1/ipad/timednotice/list";
    private static final String IPAD_TIMEDNOTICE_SAVE_PATH = "/wyzs/api/v1/ipad/timednotice/save";
    private static final String IPAD_TIMEDNOTICE_UPDATE_PATH = "/wyzs/api/v1/ipad/timednotice/update";
    private static final String IPAD_TIMEDNOTICE_REMOVE_PATH = "/wyzs/api/v1/ipad/timednotice/remove";
    private static final String IPAD_CHECKIN_LIST_PATH = "/wyzs/api/v1/ipad/checkin/list";
    private static final String IPAD_BLACKLIST_DELETE_ONE_PATH = "wyzs/api/v1/ipad/group/blacklist/delete_one";
    private static final String IPAD_BLACKLIST_ADD_PATH = "wyzs/api/v1/ipad/group/blacklist/add";
    private static final String IPAD_MORNING_STATUS_GET_PATH = "/wyzs/api/v1/ipad/group/setting/morning/status/get";
    private static final String IPAD_MORNING_STATUS_SET_PATH = "/wyzs/api/v1/ipad/group/setting/morning/status/set";
    private static final String IPAD_SMARTCHAT_GET_PATH = "/wyzs/api/v1/ipad/group/setting/smartchat/get";
    private static final String IPAD_SMARTCHAT_SET_PATH = "/wyzs/api/v1/ipad/group/setting/smartchat/set";
    private static final String IPAD_MGROUP_SYNC_SAVE_PATH = "/wyzs/api/v1/ipad/mgroup_sync/save";
    private static final String IPAD_GROUP_PERMISSION_SET_PATH = "/wyzs/api/v1/ipad/group/permission/set";
    private static final String IPAD_USER_ACCOUNT_CLOSE_PATH = "/wyzs/api/v1/ipad/user/account/close";
    private static final String IPAD_USER_ACCOUNT_START_PATH = "/wyzs/api/v1/ipad/user/account/start";
    private static final String IPAD_GROUP_MIGRATION_PATH = "/wyzs/api/v1/ipad/group/migration";
    private static final String IPAD_REPLY_NUM_CONFIG_PATH = "/wyzs/api/v1/ipad/reply_num/config";
    private static final String IPAD_ALIVE_CONFIG_PATH = "/wyzs/api/v1/ipad/alive/config";
    private static final String IPAD_CARD_LIST_PATH = "/wyzs/api/v1/ipad/card/list";
    private static final String IPAD_CARD_RECENT_USED_PATH = "/wyzs/api/v1/ipad/card/recent_used";
    private static final String IPAD_CARD_RECENT_USED_REMOVE_PATH = "/wyzs/api/v1/ipad/card/recent_used/remove";

    public interface ApiService {

        @GET(REGISTER_VERIFY_CODE_PATH)
        Observable<GeettestVerifyCode> getRegisterVerifyCode(@QueryMap Map<String, Object> options);

        /**
         * Retrofit treats an Iterable header value by adding one header per element, so every
         * string in the HashSet becomes its own Cookie header. A HashSet has no fixed order, so
         * the header order is not predictable. registerWithChallenge is the only caller and fills
         * the set from CookieStore.
         */
        @POST(REGISTER_CODE_PATH)
        Observable<StatusResult> submitRegisterCode(@QueryMap Map<String, Object> options,
                @Header("Cookie") HashSet<String> cookie, @Body RequestBody body);

        /**
         * Registration answers with LoginResult, the same bean login returns, so a caller can
         * treat both responses alike.
         */
        @POST(REGISTER_PATH)
        Observable<LoginResult> register(@QueryMap Map<String, Object> options, @Body RequestBody body);

        @POST(LOGIN_PATH)
        Observable<LoginResult> login(@QueryMap Map<String, Object> options, @Body RequestBody body);

        @GET(USERDATA_PATH)
        Observable<UserData> getUserData(@QueryMap Map<String, Object> options);

        @GET(UPGRADE_PATH)
        Observable<Upgrade> getUpgrade(@QueryMap Map<String, Object> options);

        @GET(RECASH_DETAIL_PATH)
        Observable<Recommend> getRecashDetail(@QueryMap Map<String, Object> options);

        @GET(RECASH_RECASH_PATH)
        Observable<RecommendRecash> getRecash(@QueryMap Map<String, Object> options);

        @POST(RECASH_WITHDRAW_PATH)
        Observable<StatusResult> withdrawRecash(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(ROBOT_INFO_PATH)
        Observable<Robots> getRobotInfo(@QueryMap Map<String, Object> options);

        @POST(ROBOT_DELETE_PATH)
        Observable<StatusResult> deleteRobot(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(ROBOT_CREATE_PATH)
        Observable<QrCodeData> createRobot(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(ROBOT_START_V2_PATH)
        Observable<QrCodeData> startRobot(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(ROBOT_STOP_PATH)
        Observable<StatusResult> stopRobot(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(ROBOT_STATUS_V2_PATH)
        Observable<RobotsStatus> getRobotsStatus(@QueryMap Map<String, Object> options);

        @GET(ROBOT_PROFILE_GET_PATH)
        Observable<RobotProfile> getRobotProfile(@QueryMap Map<String, Object> options);

        @POST(ROBOT_PROFILE_UPDATE_PATH)
        Observable<StatusResult> updateRobotProfile(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(KNOWLEDGE_BASE_PATH)
        Observable<RobotKnowledge> getKnowledgeBase(@QueryMap Map<String, Object> options);

        /**
         * The PUT on the knowledge-base path is typed RobotKnowledge, while the POST and DELETE
         * below on the same path are typed StatusResult.
         */
        @PUT(KNOWLEDGE_BASE_PATH)
        Observable<RobotKnowledge> putKnowledgeBase(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(KNOWLEDGE_BASE_PATH)
        Observable<StatusResult> saveKnowledgeBase(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @HTTP(method = "DELETE", path = KNOWLEDGE_BASE_PATH, hasBody = true)
        Observable<StatusResult> deleteKnowledgeBase(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(GROUPS_PATH)
        Observable<Groups> getGroups(@QueryMap Map<String, Object> options);

        @POST(GROUP_MANAGEMENT_PATH)
        Observable<StatusResult> saveGroupManagement(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(GROUP_DELETE_PATH)
        Observable<StatusResult> deleteGroup(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(ROBOT_VERIFY_FRIEND_GET_PATH)
        Observable<RobotPrivate1> getVerifyFriend(@QueryMap Map<String, Object> options);

        @POST(VERIFY_FRIEND_SET_PATH)
        Observable<StatusResult> setVerifyFriend(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(ADD_MEMBER_LIST_PATH)
        Observable<RobotPrivate4> getAddMemberList(@QueryMap Map<String, Object> options);

        /**
         * Saving returns ReplyAdd rather than StatusResult, while update and remove for the same
         * resource return StatusResult.
         */
        @POST(ADD_MEMBER_SAVE_PATH)
        Observable<ReplyAdd> saveAddMember(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(ADD_MEMBER_UPDATE_PATH)
        Observable<StatusResult> updateAddMember(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(ADD_MEMBER_REMOVE_PATH)
        Observable<StatusResult> removeAddMember(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(ROBOT_AUTO_REPLY_LIST_PATH)
        Observable<RobotPrivate2> getRobotAutoReplyList(@QueryMap Map<String, Object> options);

        @POST(ROBOT_AUTO_REPLY_SAVE_PATH)
        Observable<ReplyAdd> saveRobotAutoReply(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(ROBOT_AUTO_REPLY_UPDATE_PATH)
        Observable<StatusResult> updateRobotAutoReply(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(ROBOT_AUTO_REPLY_REMOVE_PATH)
        Observable<StatusResult> removeRobotAutoReply(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(ROBOT_AUTO_REPLY_TIME_GET_PATH)
        Observable<RobotPrivate2Time> getRobotAutoReplyTime(@QueryMap Map<String, Object> options);

        @POST(ROBOT_AUTO_REPLY_TIME_SET_PATH)
        Observable<StatusResult> setRobotAutoReplyTime(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(ROBOT_NEW_FRIEND_STATUS_GET_PATH)
        Observable<RobotPrivate2FriendStatus> getNewFriendStatus(@QueryMap Map<String, Object> options);

        @POST(ROBOT_NEW_FRIEND_STATUS_SET_PATH)
        Observable<StatusResult> setNewFriendStatus(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(ROBOT_FRIEND_LIST_PATH)
        Observable<RobotPrivate2Friend> getRobotFriendList(@QueryMap Map<String, Object> options);

        @POST(ROBOT_FRIEND_AUTO_REPLY_SAVE_PATH)
        Observable<StatusResult> saveFriendAutoReply(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(GROUP_GROUPING_LIST_PATH)
        Observable<GroupGrouping> getGroupingList(@QueryMap Map<String, Object> options);

        @POST(GROUP_GROUPING_ADD_PATH)
        Observable<StatusResult> addGrouping(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(GROUP_GROUPING_UPDATE_PATH)
        Observable<StatusResult> updateGrouping(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(GROUP_GROUPING_REMOVE_PATH)
        Observable<StatusResult> removeGrouping(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(MATERIAL_LIST_PATH)
        Observable<Material> getMaterialList(@QueryMap Map<String, Object> options);

        @POST(MATERIAL_ADD_PATH)
        Observable<StatusResult> addMaterial(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(MATERIAL_UPDATE_PATH)
        Observable<StatusResult> updateMaterial(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @Multipart
        @POST(MATERIAL_ADD_PIC_PATH)
        Observable<MaterialData> addMaterialPic(@QueryMap Map<String, Object> options,
                @Part("file\"; filename=\"image.jpg") RequestBody body);

        @POST(MATERIAL_REMOVE_PATH)
        Observable<StatusResult> removeMaterial(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(MASSMESSAGE_LIST_V3_PATH)
        Observable<MassMessage> getMassMessageList(@QueryMap Map<String, Object> options);

        @GET(MASSMESSAGE_DETAIL_V2_PATH)
        Observable<MassMessageDetail> getMassMessageDetail(@QueryMap Map<String, Object> options);

        /**
         * Reads GROUPS_GET_PATH and types the result as MassMessageGroup rather than Groups. This
         * is the group list offered when composing a mass message.
         */
        @GET(GROUPS_GET_PATH)
        Observable<MassMessageGroup> getMassMessageGroups(@QueryMap Map<String, Object> options);

        @POST(MASSMESSAGE_SAVE_V2_PATH)
        Observable<StatusResult> saveMassMessage(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(MASSMESSAGE_UPDATE_V2_PATH)
        Observable<StatusResult> updateMassMessage(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(MASSMESSAGE_SEND_V3_PATH)
        Observable<StatusResult> sendMassMessage(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(MASSMESSAGE_DELETE_V2_PATH)
        Observable<StatusResult> deleteMassMessage(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(SUBSCRIPTION_PATH)
        Observable<StatusResult> saveSubscription(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(GROUP_STATISTICS_ALL_PATH)
        Observable<StatisticsAll> getStatisticsAll(@QueryMap Map<String, Object> options);

        @GET(GROUP_STATISTICS_HISTORY_V2_PATH)
        Observable<StatisticsHistory> getStatisticsHistory(@QueryMap Map<String, Object> options);

        @GET(GROUP_STATISTICS_INACTIVE_MEMBER_PATH)
        Observable<MemberInactive> getInactiveMembers(@QueryMap Map<String, Object> options);

        @GET(INVITER_PATH)
        Observable<MemberInviter> getInviter(@QueryMap Map<String, Object> options);

        @GET(GROUP_MEMBER_V2_PATH)
        Observable<MemberAll> getGroupMember(@QueryMap Map<String, Object> options);

        @POST(GROUP_DELETE_MEMBER_PATH)
        Observable<StatusResult> deleteGroupMember(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        /**
         * Answers with ModifyLevel instead of StatusResult, so the level call's response has its
         * own bean.
         */
        @POST(GROUP_MEMBER_LEVEL_V3_PATH)
        Observable<ModifyLevel> modifyMemberLevel(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(AUTO_REPLY_LIST_V2_PATH)
        Observable<Auto> getAutoReplyList(@QueryMap Map<String, Object> options);

        @POST(AUTO_REPLY_SAVE_PATH)
        Observable<ReplyAdd> saveAutoReply(@QueryMap Map<String, Object> options, @Body RequestBody body);

        @POST(AUTO_REPLY_UPDATE_PATH)
        Observable<StatusResult> updateAutoReply(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(AUTO_REPLY_REMOVE_PATH)
        Observable<StatusResult> removeAutoReply(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(TIMEDNOTICE_LIST_PATH)
        Observable<TimedNotice> getTimedNoticeList(@QueryMap Map<String, Object> options);

        @POST(TIMEDNOTICE_SAVE_PATH)
        Observable<ReplyAdd> saveTimedNotice(@QueryMap Map<String, Object> options, @Body RequestBody body);

        @POST(TIMEDNOTICE_UPDATE_PATH)
        Observable<StatusResult> updateTimedNotice(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(TIMEDNOTICE_REMOVE_PATH)
        Observable<StatusResult> removeTimedNotice(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(CHECKIN_LIST_PATH)
        Observable<CheckIn> getCheckInList(@QueryMap Map<String, Object> options);

        @GET(CHECKIN_DETAIL_PATH)
        Observable<CheckInDetail> getCheckInDetail(@QueryMap Map<String, Object> options);

        /**
         * The check-in save answers with CheckInReplyAdd, a bean separate from the ReplyAdd used
         * by auto replies and timed notices.
         */
        @POST(CHECKIN_SAVE_PATH)
        Observable<CheckInReplyAdd> saveCheckIn(@QueryMap Map<String, Object> options, @Body RequestBody body);

        @POST(CHECKIN_UPDATE_PATH)
        Observable<StatusResult> updateCheckIn(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(CHECKIN_REMOVE_PATH)
        Observable<StatusResult> removeCheckIn(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(GTALK_LIST_PATH)
        Observable<GroupTopic> getGtalkList(@QueryMap Map<String, Object> options);

        @GET(GTALK_DETAIL_PATH)
        Observable<GroupTopicDetail> getGtalkDetail(@QueryMap Map<String, Object> options);

        @GET(MESSAGE_LIST_PATH)
        Observable<GroupTopicMessages> getMessageList(@QueryMap Map<String, Object> options);

        @POST(GTALK_SAVE_PATH)
        Observable<StatusResult> saveGtalk(@QueryMap Map<String, Object> options, @Body RequestBody body);

        @POST(GTALK_REMOVE_PATH)
        Observable<StatusResult> removeGtalk(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(GTALK_SETTINGS_GET_V2_PATH)
        Observable<GroupTopicSettings> getGtalkSettings(@QueryMap Map<String, Object> options);

        @POST(GTALK_SETTINGS_SET_PATH)
        Observable<StatusResult> setGtalkSettings(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(GROUPFILE_LIST_PATH)
        Observable<GroupFile> getGroupFileList(@QueryMap Map<String, Object> options);

        @POST(GROUPFILE_ON_OFF_PATH)
        Observable<StatusResult> toggleGroupFile(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(GROUPFILE_REMOVE_PATH)
        Observable<StatusResult> removeGroupFile(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(COMPLAINT_SUSPECT_PATH)
        Observable<ComplaintSuspect> getComplaintSuspect(@QueryMap Map<String, Object> options);

        @GET(COMPLAINT_EXITLIST_PATH)
        Observable<ComplaintExit> getComplaintExitList(@QueryMap Map<String, Object> options);

        @GET(COMPLAINT_LATEST_PATH)
        Observable<ComplaintLatest> getComplaintLatest(@QueryMap Map<String, Object> options);

        @POST(COMPLAINT_EXIT_COMPLAINT_PATH)
        Observable<StatusResult> exitComplaint(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(COMPLAINT_EXIT_REPEAL_PATH)
        Observable<StatusResult> exitRepeal(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(COMPLAINT_RE_REPEAL_PATH)
        Observable<StatusResult> reRepeal(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(COMPLAINT_REPEAL_PATH)
        Observable<StatusResult> repeal(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(COMPLAINT_ON_OFF_PATH)
        Observable<StatusResult> toggleComplaint(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(KICKOUT_SETTING_PATH)
        Observable<KickOutSettings> getKickoutSetting(@QueryMap Map<String, Object> options);

        @POST(KICKOUT_SETTING_SAVE_PATH)
        Observable<StatusResult> saveKickoutSetting(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(KICKOUT_MEMBER_PATH)
        Observable<KickOutMembers> getKickoutMembers(@QueryMap Map<String, Object> options);

        /**
         * The morning-status read is typed DiagnosticSend. That bean comes from the settings
         * package, not from a group bean.
         */
        @GET(MORNING_STATUS_GET_PATH)
        Observable<DiagnosticSend> getMorningStatus(@QueryMap Map<String, Object> options);

        @POST(MORNING_STATUS_SET_PATH)
        Observable<StatusResult> setMorningStatus(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(SMARTCHAT_GET_PATH)
        Observable<SmartChat> getSmartChat(@QueryMap Map<String, Object> options);

        @POST(SMARTCHAT_SET_PATH)
        Observable<StatusResult> setSmartChat(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(MGROUP_SYNC_SAVE_PATH)
        Observable<StatusResult> saveMgroupSync(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(GROUP_PERMISSION_SET_PATH)
        Observable<StatusResult> setGroupPermission(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(USER_ACCOUNT_CLOSE_PATH)
        Observable<StatusResult> closeUserAccount(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(USER_ACCOUNT_START_PATH)
        Observable<StatusResult> startUserAccount(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

    }

    /**
     * Retrofit contract for IPAD_SERVICE_URL. Most methods share a name, parameters and response
     * type with ApiService, so a wrapper can send identical arguments down either branch. Methods
     * absent from ApiService cover add-group-members, blacklist, extra material kinds,
     * mass-message settings and status, migration, configs and cards.
     */
    public interface IpadService {

        @GET(IPAD_ROBOT_INFO_PATH)
        Observable<Robots> getRobotInfo(@QueryMap Map<String, Object> options);

        @POST(IPAD_ROBOT_DELETE_PATH)
        Observable<StatusResult> deleteRobot(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_ROBOT_CREATE_PATH)
        Observable<QrCodeData> createRobot(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_ROBOT_START_PATH)
        Observable<QrCodeData> startRobot(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_ROBOT_STOP_PATH)
        Observable<StatusResult> stopRobot(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        /**
         * Named getRobotStatus here but getRobotsStatus in ApiService. getRobotStatusById calls
         * each by its own name.
         */
        @GET(IPAD_ROBOT_STATUS_PATH)
        Observable<RobotsStatus> getRobotStatus(@QueryMap Map<String, Object> options);

        @GET(IPAD_PROFILE_GET_PATH)
        Observable<RobotProfile> getRobotProfile(@QueryMap Map<String, Object> options);

        @POST(IPAD_PROFILE_UPDATE_PATH)
        Observable<StatusResult> updateRobotProfile(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_GROUPS_PATH)
        Observable<Groups> getGroups(@QueryMap Map<String, Object> options);

        @POST(IPAD_GROUP_MANAGEMENT_PATH)
        Observable<StatusResult> saveGroupManagement(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_GROUP_DELETE_PATH)
        Observable<StatusResult> deleteGroup(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_VERIFY_FRIEND_GET_PATH)
        Observable<RobotPrivate1> getVerifyFriend(@QueryMap Map<String, Object> options);

        @POST(IPAD_VERIFY_FRIEND_SET_PATH)
        Observable<StatusResult> setVerifyFriend(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_ADD_MEMBER_LIST_PATH)
        Observable<RobotPrivate4> getAddMemberList(@QueryMap Map<String, Object> options);

        @POST(IPAD_ADD_MEMBER_SAVE_PATH)
        Observable<ReplyAdd> saveAddMember(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_ADD_MEMBER_UPDATE_PATH)
        Observable<StatusResult> updateAddMember(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_ADD_MEMBER_REMOVE_PATH)
        Observable<StatusResult> removeAddMember(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_ROBOT_AUTO_REPLY_LIST_PATH)
        Observable<RobotPrivate2> getRobotAutoReplyList(@QueryMap Map<String, Object> options);

        @POST(IPAD_ROBOT_AUTO_REPLY_SAVE_PATH)
        Observable<ReplyAdd> saveRobotAutoReply(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_ROBOT_AUTO_REPLY_UPDATE_PATH)
        Observable<StatusResult> updateRobotAutoReply(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_ROBOT_AUTO_REPLY_REMOVE_PATH)
        Observable<StatusResult> removeRobotAutoReply(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_ROBOT_AUTO_REPLY_TIME_GET_PATH)
        Observable<RobotPrivate2Time> getRobotAutoReplyTime(@QueryMap Map<String, Object> options);

        @POST(IPAD_ROBOT_AUTO_REPLY_TIME_SET_PATH)
        Observable<StatusResult> setRobotAutoReplyTime(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_ROBOT_NEW_FRIEND_STATUS_GET_PATH)
        Observable<RobotPrivate2FriendStatus> getNewFriendStatus(@QueryMap Map<String, Object> options);

        @POST(IPAD_ROBOT_NEW_FRIEND_STATUS_SET_PATH)
        Observable<StatusResult> setNewFriendStatus(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_ROBOT_FRIEND_LIST_PATH)
        Observable<RobotPrivate2Friend> getRobotFriendList(@QueryMap Map<String, Object> options);

        @POST(IPAD_ROBOT_FRIEND_AUTO_REPLY_SAVE_PATH)
        Observable<StatusResult> saveFriendAutoReply(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        /**
         * This is the first of six add-group-members calls that have no ApiService counterpart.
         * Their wrappers send nothing when isGuest is true.
         */
        @GET(IPAD_ADD_GROUP_MEMBERS_GET_PATH)
        Observable<RobotPrivate0> getAddGroupMembers(@QueryMap Map<String, Object> options);

        @POST(IPAD_ADD_GROUP_MEMBERS_SWITCH_PATH)
        Observable<StatusResult> switchAddGroupMembers(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_ADD_GROUP_MEMBERS_ADD_GROUP_PATH)
        Observable<StatusResult> addAddGroup(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_ADD_GROUP_MEMBERS_DELETE_GROUP_PATH)
        Observable<StatusResult> deleteAddGroup(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_ADD_GROUP_MEMBERS_GROUPS_PATH)
        Observable<RobotPrivate0Groups> getAddGroupMemberGroups(@QueryMap Map<String, Object> options);

        @POST(IPAD_ADD_GROUP_MEMBERS_UPDATE_VERIFY_TEXT_PATH)
        Observable<StatusResult> updateVerifyText(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_GROUP_GROUPING_LIST_PATH)
        Observable<GroupGrouping> getGroupingList(@QueryMap Map<String, Object> options);

        @POST(IPAD_GROUP_GROUPING_ADD_PATH)
        Observable<StatusResult> addGrouping(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_GROUP_GROUPING_UPDATE_PATH)
        Observable<StatusResult> updateGrouping(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_GROUP_GROUPING_REMOVE_PATH)
        Observable<StatusResult> removeGrouping(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_MATERIAL_LIST_PATH)
        Observable<Material> getMaterialList(@QueryMap Map<String, Object> options);

        @POST(IPAD_MATERIAL_ADD_PATH)
        Observable<StatusResult> addMaterial(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_MATERIAL_UPDATE_PATH)
        Observable<StatusResult> updateMaterial(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @Multipart
        @POST(IPAD_MATERIAL_ADD_PIC_PATH)
        Observable<MaterialData> addMaterialPic(@QueryMap Map<String, Object> options,
                @Part("file\"; filename=\"image.jpg") RequestBody body);

        @POST(IPAD_MATERIAL_REMOVE_PATH)
        Observable<StatusResult> removeMaterial(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_MATERIAL_ADD_APPMSG_PATH)
        Observable<StatusResult> addMaterialAppmsg(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_MATERIAL_ADD_ATTACH_PATH)
        Observable<StatusResult> addMaterialAttach(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_MATERIAL_RENAME_PIC_PATH)
        Observable<StatusResult> renameMaterialPic(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_MATERIAL_ADD_VOICE_PATH)
        Observable<StatusResult> addMaterialVoice(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_MATERIAL_RENAME_VOICE_PATH)
        Observable<StatusResult> renameMaterialVoice(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_CHECKIN_LIST_PATH)
        Observable<CheckIn> getCheckInList(@QueryMap Map<String, Object> options);

        @GET(IPAD_CHECKIN_DETAIL_PATH)
        Observable<CheckInDetail> getCheckInDetail(@QueryMap Map<String, Object> options);

        @POST(IPAD_CHECKIN_SAVE_PATH)
        Observable<CheckInReplyAdd> saveCheckIn(@QueryMap Map<String, Object> options, @Body RequestBody body);

        @POST(IPAD_CHECKIN_UPDATE_PATH)
        Observable<StatusResult> updateCheckIn(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_CHECKIN_REMOVE_PATH)
        Observable<StatusResult> removeCheckIn(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_GTALK_LIST_PATH)
        Observable<GroupTopic> getGtalkList(@QueryMap Map<String, Object> options);

        @GET(IPAD_GTALK_DETAIL_PATH)
        Observable<GroupTopicDetail> getGtalkDetail(@QueryMap Map<String, Object> options);

        @GET(IPAD_MESSAGE_LIST_PATH)
        Observable<GroupTopicMessages> getMessageList(@QueryMap Map<String, Object> options);

        @POST(IPAD_GTALK_SAVE_PATH)
        Observable<StatusResult> saveGtalk(@QueryMap Map<String, Object> options, @Body RequestBody body);

        @POST(IPAD_GTALK_REMOVE_PATH)
        Observable<StatusResult> removeGtalk(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_GTALK_SETTINGS_GET_PATH)
        Observable<GroupTopicSettings> getGtalkSettings(@QueryMap Map<String, Object> options);

        @POST(IPAD_GTALK_SETTINGS_SET_PATH)
        Observable<StatusResult> setGtalkSettings(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_GROUPFILE_LIST_PATH)
        Observable<GroupFile> getGroupFileList(@QueryMap Map<String, Object> options);

        @POST(IPAD_GROUPFILE_ON_OFF_PATH)
        Observable<StatusResult> toggleGroupFile(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_GROUPFILE_REMOVE_PATH)
        Observable<StatusResult> removeGroupFile(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_COMPLAINT_SUSPECT_PATH)
        Observable<ComplaintSuspect> getComplaintSuspect(@QueryMap Map<String, Object> options);

        @GET(IPAD_COMPLAINT_EXITLIST_PATH)
        Observable<ComplaintExit> getComplaintExitList(@QueryMap Map<String, Object> options);

        @GET(IPAD_COMPLAINT_LATEST_PATH)
        Observable<ComplaintLatest> getComplaintLatest(@QueryMap Map<String, Object> options);

        @POST(IPAD_COMPLAINT_EXIT_COMPLAINT_PATH)
        Observable<StatusResult> exitComplaint(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_COMPLAINT_EXIT_REPEAL_PATH)
        Observable<StatusResult> exitRepeal(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_COMPLAINT_RE_REPEAL_PATH)
        Observable<StatusResult> reRepeal(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_COMPLAINT_REPEAL_PATH)
        Observable<StatusResult> repeal(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_COMPLAINT_ON_OFF_PATH)
        Observable<StatusResult> toggleComplaint(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_KICKOUT_SETTING_PATH)
        Observable<KickOutSettings> getKickoutSetting(@QueryMap Map<String, Object> options);

        @POST(IPAD_KICKOUT_SETTING_SAVE_PATH)
        Observable<StatusResult> saveKickoutSetting(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_KICKOUT_MEMBER_PATH)
        Observable<KickOutMembers> getKickoutMembers(@QueryMap Map<String, Object> options);

        @GET(IPAD_BLACKLIST_PATH)
        Observable<KickOutBlacklist> getBlacklist(@QueryMap Map<String, Object> options);

        @POST(IPAD_BLACKLIST_DELETE_ONE_PATH)
        Observable<StatusResult> deleteBlacklistOne(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_BLACKLIST_ADD_PATH)
        Observable<StatusResult> addBlacklist(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_MASSMESSAGE_LIST_PATH)
        Observable<MassMessage> getMassMessageList(@QueryMap Map<String, Object> options);

        @GET(IPAD_MASSMESSAGE_DETAIL_PATH)
        Observable<MassMessageDetail> getMassMessageDetail(@QueryMap Map<String, Object> options);

        @GET(IPAD_GROUPS_GET_PATH)
        Observable<MassMessageGroup> getMassMessageGroups(@QueryMap Map<String, Object> options);

        @POST(IPAD_MASSMESSAGE_SAVE_PATH)
        Observable<StatusResult> saveMassMessage(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_MASSMESSAGE_UPDATE_PATH)
        Observable<StatusResult> updateMassMessage(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_MASSMESSAGE_SEND_PATH)
        Observable<StatusResult> sendMassMessage(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_MASSMESSAGE_DELETE_PATH)
        Observable<StatusResult> deleteMassMessage(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        /**
         * Settings are typed MassMessage, the same bean as the list call above.
         */
        @GET(IPAD_MASSMESSAGE_SETTINGS_PATH)
        Observable<MassMessage> getMassMessageSettings(@QueryMap Map<String, Object> options);

        @POST(IPAD_MASSMESSAGE_STATUS_SET_PATH)
        Observable<StatusResult> setMassMessageStatus(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_SUBSCRIPTION_PATH)
        Observable<StatusResult> saveSubscription(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_GROUP_STATISTICS_ALL_PATH)
        Observable<StatisticsAll> getStatisticsAll(@QueryMap Map<String, Object> options);

        @GET(IPAD_GROUP_STATISTICS_HISTORY_PATH)
        Observable<StatisticsHistory> getStatisticsHistory(@QueryMap Map<String, Object> options);

        @GET(IPAD_GROUP_STATISTICS_INACTIVE_MEMBER_PATH)
        Observable<MemberInactive> getInactiveMembers(@QueryMap Map<String, Object> options);

        @GET(IPAD_INVITER_PATH)
        Observable<MemberInviter> getInviter(@QueryMap Map<String, Object> options);

        @GET(IPAD_GROUP_MEMBER_PATH)
        Observable<MemberAll> getGroupMember(@QueryMap Map<String, Object> options);

        @POST(IPAD_GROUP_DELETE_MEMBER_PATH)
        Observable<StatusResult> deleteGroupMember(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_GROUP_MEMBER_LEVEL_PATH)
        Observable<ModifyLevel> modifyMemberLevel(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_AUTO_REPLY_LIST_PATH)
        Observable<Auto> getAutoReplyList(@QueryMap Map<String, Object> options);

        @POST(IPAD_AUTO_REPLY_SAVE_PATH)
        Observable<ReplyAdd> saveAutoReply(@QueryMap Map<String, Object> options, @Body RequestBody body);

        @POST(IPAD_AUTO_REPLY_UPDATE_PATH)
        Observable<StatusResult> updateAutoReply(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_AUTO_REPLY_REMOVE_PATH)
        Observable<StatusResult> removeAutoReply(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_TIMEDNOTICE_LIST_PATH)
        Observable<TimedNotice> getTimedNoticeList(@QueryMap Map<String, Object> options);

        @POST(IPAD_TIMEDNOTICE_SAVE_PATH)
        Observable<ReplyAdd> saveTimedNotice(@QueryMap Map<String, Object> options, @Body RequestBody body);

        @POST(IPAD_TIMEDNOTICE_UPDATE_PATH)
        Observable<StatusResult> updateTimedNotice(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_TIMEDNOTICE_REMOVE_PATH)
        Observable<StatusResult> removeTimedNotice(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_MORNING_STATUS_GET_PATH)
        Observable<DiagnosticSend> getMorningStatus(@QueryMap Map<String, Object> options);

        @POST(IPAD_MORNING_STATUS_SET_PATH)
        Observable<StatusResult> setMorningStatus(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_SMARTCHAT_GET_PATH)
        Observable<SmartChat> getSmartChat(@QueryMap Map<String, Object> options);

        @POST(IPAD_SMARTCHAT_SET_PATH)
        Observable<StatusResult> setSmartChat(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_MGROUP_SYNC_SAVE_PATH)
        Observable<StatusResult> saveMgroupSync(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_GROUP_PERMISSION_SET_PATH)
        Observable<StatusResult> setGroupPermission(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_USER_ACCOUNT_CLOSE_PATH)
        Observable<StatusResult> closeUserAccount(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @POST(IPAD_USER_ACCOUNT_START_PATH)
        Observable<StatusResult> startUserAccount(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_USERDATA_PATH)
        Observable<UserData> getUserData(@QueryMap Map<String, Object> options);

        @POST(IPAD_GROUP_MIGRATION_PATH)
        Observable<StatusResult> migrateGroup(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

        @GET(IPAD_REPLY_NUM_CONFIG_PATH)
        Observable<ReplyNumConfig> getReplyNumConfig(@QueryMap Map<String, Object> options);

        @GET(IPAD_ALIVE_CONFIG_PATH)
        Observable<AliveConfig> getAliveConfig(@QueryMap Map<String, Object> options);

        /**
         * The card list and the recently used cards share the CardList bean. The removal call
         * below answers with a plain StatusResult.
         */
        @GET(IPAD_CARD_LIST_PATH)
        Observable<CardList> getCardList(@QueryMap Map<String, Object> options);

        @GET(IPAD_CARD_RECENT_USED_PATH)
        Observable<CardList> getRecentUsedCards(@QueryMap Map<String, Object> options);

        @POST(IPAD_CARD_RECENT_USED_REMOVE_PATH)
        Observable<StatusResult> removeRecentUsedCard(@QueryMap Map<String, Object> options,
                @Body RequestBody body);

    }

    /**
     * Built once during class initialization. Retrofit's create returns a proxy that turns each
     * annotated interface call into an HTTP request, and every call routed to this service reuses
     * it.
     */
    private static final ApiService apiService =
            buildRetrofit(SERVICE_URL).create(ApiService.class);

    /**
     * Same construction against IPAD_SERVICE_URL. Both proxies are created at class load, even if
     * only one service is ever used.
     */
    private static final IpadService ipadApiService =
            buildRetrofit(IPAD_SERVICE_URL).create(IpadService.class);

    /**
     * Always goes to apiService whatever isGuest returns. It sends no token, so the query holds
     * only what commonParams() provides.
     */
    public static void getVerifyCode(final ResultCallback callback) {
        Map options = commonParams();
        Observable<GeettestVerifyCode> call =
                apiService.getRegisterVerifyCode(options);
        subscribeResult(call, callback);
    }

    /**
     * Posts phoneNumber, from, challenge, validate and seccode as one JSON object to the
     * register-code path, always through apiService. It adds the strings from CookieStore as
     * Cookie headers and sends no access_token. A JSONException while building the body is
     * rethrown before any request exists, so the callback is not reached in that case.
     */
    public static void registerWithChallenge(String phoneNumber, String from, String challenge,
            String validate, String seccode, final ResultCallback callback) throws JSONException {

        // Stays null only when a put throws, and the catch rethrows, so the call below is never
        // made with a null body.
        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            // Android's org.json removes a key when put is given a null value, so a null
            // phoneNumber is left out of the body instead of being sent as JSON null.
            json.put("phoneNumber", phoneNumber);
            json.put("from", from);
            json.put("challenge", challenge);
            json.put("validate", validate);
            json.put("seccode", seccode);
            // The content type names UTF-8 as its charset, and OkHttp's String overload encodes
            // the JSON text with that charset.
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            // Rethrows the same exception object, so callers receive the original JSONException
            // through the declared throws clause.
            throw e;
        }

        Map options = commonParams();
        Observable<StatusResult> call =
                apiService.submitRegisterCode(options, CookieStore.getCookies(), body);
        subscribeResult(call, callback);
    }


    /**
     * Sends name, code, password and from as JSON to the register path on apiService. No
     * access_token is added, and the reply is parsed as LoginResult, like login.
     */
    public static void register(String name, String code, String password, String from,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("name", name);
            json.put("code", code);
            json.put("password", password);
            json.put("from", from);
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        Map options = commonParams();
        Observable<LoginResult> call =
                apiService.register(options, body);
        subscribeResult(call, callback);
    }

    /**
     * Sends name and password as JSON to the login path, always through apiService, and hands the
     * LoginResult Observable to subscribeResult with the callback.
     */
    public static void login(String name, String password,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("name", name);
            json.put("password", password);
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        Map options = commonParams();
        Observable<LoginResult> call =
                apiService.login(options, body);
        subscribeResult(call, callback);
    }

    /**
     * Adds access_token to the query, then routes on isGuest: true reads the userdata path on
     * apiService, false reads the iPad userdata path. Both return UserData, so the callback gets
     * the same bean type either way.
     */
    public static void getUserData(final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        // put replaces any access_token key that commonParams() might already contain, so the
        // AppPrefs value is the one sent.
        options.put("access_token", AppPrefs.getAccessToken());

        // This is the routing rule used throughout: isGuest() true selects apiService and
        // SERVICE_URL, false selects ipadApiService and IPAD_SERVICE_URL. It is checked on every
        // call, so a change of account state takes effect on the next request.
        if (AccountManager.isGuest()) {
            Observable<UserData> call =
                    apiService.getUserData(options);
            subscribeResult(call, callback);
        } else {
            Observable<UserData> call =
                    ipadApiService.getUserData(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Upgrade check through apiService only, carrying just commonParams() and no token. It works
     * the same for every account state.
     */
    public static void getUpgrade(final ResultCallback callback) {

        Map options = commonParams();
        Observable<Upgrade> call =
                apiService.getUpgrade(options);
        subscribeResult(call, callback);
    }

    /**
     * Always on apiService with access_token in the query. The reply is parsed as Recommend.
     */
    public static void getRecashDetail(final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());
        Observable<Recommend> call =
                apiService.getRecashDetail(options);
        subscribeResult(call, callback);
    }

    /**
     * Same query shape as getRecashDetail but on the recash path, parsed as RecommendRecash, with
     * no iPad branch.
     */
    public static void getRecash(final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());
        Observable<RecommendRecash> call =
                apiService.getRecash(options);
        subscribeResult(call, callback);
    }

    /**
     * Despite the name, this posts to the recash withdraw path. The JSON body holds account and
     * access_token, it always goes through apiService, and it answers with StatusResult.
     */
    public static void setAccount(String account, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("account", account);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        Map options = commonParams();
        Observable<StatusResult> call =
                apiService.withdrawRecash(options, body);
        subscribeResult(call, callback);
    }

    /**
     * Reads robot info with access_token in the query from the service isGuest selects. Both
     * services answer with Robots.
     */
    public static void getRobotInfo(final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<Robots> call =
                    apiService.getRobotInfo(options);
            subscribeResult(call, callback);
        } else {
            Observable<Robots> call =
                    ipadApiService.getRobotInfo(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends the robot ids under "rids" with access_token in a JSON body, then posts to the delete
     * path of the selected service. An empty list is sent as []. A null list makes Gson produce
     * the text null, which JSONArray rejects with a JSONException, so nothing is sent.
     */
    public static void deleteRobots(final List<String> rids, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            // Gson writes the list as JSON text and JSONArray parses it back, so the ids nest
            // inside the org.json object as a real array. Without that step they would be a quoted
            // string.
            json.put("rids", new JSONArray(new Gson().toJson(rids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            // commonParams() is passed directly, so for body calls the query holds only the common
            // values and the token travels in the body.
            Observable<StatusResult> call =
                    apiService.deleteRobot(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.deleteRobot(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * The body carries only access_token. The selected service's create path answers with
     * QrCodeData, the same bean startRobot returns.
     */
    public static void createRobot(final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<QrCodeData> call =
                    apiService.createRobot(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<QrCodeData> call =
                    ipadApiService.createRobot(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends rid under the key named by RequestParams.rid, plus access_token. Guests reach the v2
     * start path and others the iPad start path, and both answer with QrCodeData.
     */
    public static void startRobot(final String rid, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<QrCodeData> call =
                    apiService.startRobot(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<QrCodeData> call =
                    ipadApiService.startRobot(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Same body shape as startRobot, posted to the stop path and answered with StatusResult
     * instead of QrCodeData.
     */
    public static void stopRobot(final String rid, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.stopRobot(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.stopRobot(commonParams(), body);
            subscribeResult(call, callback);
        }

    }

    /**
     * Puts rid, a time stamp and access_token in the query and reads RobotsStatus from the
     * selected status path. The two interfaces give this method different names.
     */
    public static void getRobotStatusById(String rid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put(RequestParams.rid, rid);
        // currentTimeMillis changes between calls; for example, two polls 1500 ms apart differ by
        // 1500 in time. No two requests share a URL, so a response stored under one URL cannot be
        // matched by a later poll.
        options.put("time", System.currentTimeMillis());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<RobotsStatus> call =
                    apiService.getRobotsStatus(options);
            subscribeResult(call, callback);
        } else {
            Observable<RobotsStatus> call =
                    ipadApiService.getRobotStatus(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Queries rid, desc and access_token and returns RobotProfile from the selected service. desc
     * is always the integer 1, which the query map sends as the text 1.
     */
    public static void getRobotProfile(String rid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put(RequestParams.rid, rid);
        options.put("desc", 1);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<RobotProfile> call =
                    apiService.getRobotProfile(options);
            subscribeResult(call, callback);
        } else {
            Observable<RobotProfile> call =
                    ipadApiService.getRobotProfile(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Nests the Gson form of desc as a JSON object under "desc" beside rid and access_token. A
     * null desc makes Gson emit null, which JSONObject refuses with a JSONException, so nothing is
     * sent.
     */
    public static void updateRobotProfile(final String rid, final RobotProfileDesc desc,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("desc", new JSONObject(new Gson().toJson(desc)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.updateRobotProfile(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.updateRobotProfile(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Merges commonParams() and access_token into the caller's own map, which is changed in place
     * and then used as the query. It always goes to apiService, with no iPad branch.
     */
    public static void getKnowledgeBase(Map<String, Object> options, final ResultCallback callback) {

        // putAll runs after the caller filled the map, so for a key present in both, the common
        // value replaces the caller's. The caller's map keeps these extra entries after the call
        // returns.
        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        Observable<RobotKnowledge> call =
                apiService.getKnowledgeBase(options);
        subscribeResult(call, callback);
    }

    /**
     * Sends rid and data, a list of string lists, by PUT through apiService only. For example,
     * [["q","a"]] arrives as "data":[["q","a"]]. The reply is typed RobotKnowledge.
     */
    public static void putKnowledgeBase(final String rid,
            final List<List<String>> data, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        Observable<RobotKnowledge> call =
                apiService.putKnowledgeBase(commonParams(), body);
        subscribeResult(call, callback);
    }

    /**
     * Builds the same body as putKnowledgeBase but POSTs it and expects StatusResult. There is no
     * iPad branch.
     */
    public static void saveKnowledgeBase(final String rid,
            final List<List<String>> data, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        Observable<StatusResult> call =
                apiService.saveKnowledgeBase(commonParams(), body);
        subscribeResult(call, callback);
    }

    /**
     * The word ids go under "data", not under a wids key, in a DELETE that carries a body. It is
     * sent through apiService whatever isGuest returns.
     */
    public static void deleteKnowledgeBase(final String rid, final List<String> wids,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("data", new JSONArray(new Gson().toJson(wids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        Observable<StatusResult> call =
                apiService.deleteKnowledgeBase(commonParams(), body);
        subscribeResult(call, callback);
    }

    /**
     * Adds rid only when it is non-empty. TextUtils.isEmpty treats null and "" alike, so either
     * leaves rid out and the query carries only type, time and access_token. The int target is
     * sent under the name type.
     */
    public static void getGroups(String rid, int target, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        if (!TextUtils.isEmpty(rid)) {
            options.put(RequestParams.rid, rid);
        }
        options.put("type", target);
        // Adds a changing time value, as getRobotStatusById does, so repeated group reads never
        // reuse a URL.
        options.put("time", System.currentTimeMillis());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<Groups> call =
                    apiService.getGroups(options);
            subscribeResult(call, callback);
        } else {
            Observable<Groups> call =
                    ipadApiService.getGroups(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends rid and the Group list under "groups", with access_token, to the group-management path
     * of the selected service. A null list fails with a JSONException before any request.
     */
    public static void saveGroupManagement(final String rid, final List<Group> groups,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("groups", new JSONArray(new Gson().toJson(groups)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.saveGroupManagement(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.saveGroupManagement(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends only gids and access_token, with no rid, to the group-delete path of the selected
     * service. An empty list goes out as [].
     */
    public static void deleteGroups(final List<String> gids, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("gids", new JSONArray(new Gson().toJson(gids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.deleteGroup(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.deleteGroup(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Takes the caller's map, adds common values and the token in place, and reads RobotPrivate1
     * from the verify-friend path of the selected service.
     */
    public static void getVerifyFriend(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<RobotPrivate1> call =
                    apiService.getVerifyFriend(options);
            subscribeResult(call, callback);
        } else {
            Observable<RobotPrivate1> call =
                    ipadApiService.getVerifyFriend(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Posts rid and the RobotPrivate1Data list under "data" to the verify-friend set path. This is
     * the write counterpart of getVerifyFriend.
     */
    public static void setVerifyFriend(final String rid, final List<RobotPrivate1Data> data,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.setVerifyFriend(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.setVerifyFriend(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Merges common values and the token into the caller's map and lists add-member entries as
     * RobotPrivate4 from the selected service.
     */
    public static void getAddMemberList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<RobotPrivate4> call =
                    apiService.getAddMemberList(options);
            subscribeResult(call, callback);
        } else {
            Observable<RobotPrivate4> call =
                    ipadApiService.getAddMemberList(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Posts rid and RobotPrivate4Data entries under "data". The save path answers with ReplyAdd
     * rather than StatusResult.
     */
    public static void saveAddMember(final String rid, final List<RobotPrivate4Data> data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<ReplyAdd> call =
                    apiService.saveAddMember(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<ReplyAdd> call =
                    ipadApiService.saveAddMember(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Builds the same body as saveAddMember but posts to the update path and expects StatusResult.
     */
    public static void updateAddMember(final String rid, final List<RobotPrivate4Data> data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.updateAddMember(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.updateAddMember(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends rid and the ids to remove under "pids". An empty list still produces a request with
     * "pids":[].
     */
    public static void removeAddMember(final String rid, final List<String> pids,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("pids", new JSONArray(new Gson().toJson(pids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.removeAddMember(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.removeAddMember(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Fills the caller's map with common values and the token and reads RobotPrivate2 from the
     * robot auto-reply list path of the selected service.
     */
    public static void getRobotAutoReplyList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<RobotPrivate2> call =
                    apiService.getRobotAutoReplyList(options);
            subscribeResult(call, callback);
        } else {
            Observable<RobotPrivate2> call =
                    ipadApiService.getRobotAutoReplyList(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Posts rid and RobotPrivate2Data entries under "data" to the robot auto-reply save path and
     * receives ReplyAdd.
     */
    public static void saveRobotAutoReply(final String rid, final List<RobotPrivate2Data> data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<ReplyAdd> call =
                    apiService.saveRobotAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<ReplyAdd> call =
                    ipadApiService.saveRobotAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Same body as saveRobotAutoReply, posted to the update path and answered with StatusResult.
     */
    public static void updateRobotAutoReply(final String rid,
            final List<RobotPrivate2Data> data,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.updateRobotAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.updateRobotAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * The ids go under the literal key "aids" here. The group-level remove calls below use
     * RequestParams.aids instead.
     */
    public static void removeRobotAutoReply(final String rid, final List<String> aids,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("aids", new JSONArray(new Gson().toJson(aids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.removeRobotAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.removeRobotAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Queries rid and access_token and reads RobotPrivate2Time from the auto-reply time path of
     * the selected service.
     */
    public static void getRobotAutoReplyTime(String rid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put(RequestParams.rid, rid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<RobotPrivate2Time> call =
                    apiService.getRobotAutoReplyTime(options);
            subscribeResult(call, callback);
        } else {
            Observable<RobotPrivate2Time> call =
                    ipadApiService.getRobotAutoReplyTime(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * start and end are written as JSON numbers under startTime and endTime, so a long keeps its
     * full value. No range or order between them is checked before sending.
     */
    public static void setRobotAutoReplyTime(final String rid, final long start, final long end,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("startTime", start);
            json.put("endTime", end);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.setRobotAutoReplyTime(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.setRobotAutoReplyTime(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Queries rid and the token and reads RobotPrivate2FriendStatus from the selected service.
     */
    public static void getNewFriendStatus(String rid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put(RequestParams.rid, rid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<RobotPrivate2FriendStatus> call =
                    apiService.getNewFriendStatus(options);
            subscribeResult(call, callback);
        } else {
            Observable<RobotPrivate2FriendStatus> call =
                    ipadApiService.getNewFriendStatus(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * The int type is sent under the key "status", not "type". That is the field
     * setNewFriendStatus writes and getNewFriendStatus reads back.
     */
    public static void setNewFriendStatus(final String rid, final int type,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("status", type);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.setNewFriendStatus(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.setNewFriendStatus(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * The int type is sent as the query parameter status_type, with rid and access_token. The
     * reply is a RobotPrivate2Friend list.
     */
    public static void getRobotFriendList(String rid, int type, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put(RequestParams.rid, rid);
        options.put("status_type", type);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<RobotPrivate2Friend> call =
                    apiService.getRobotFriendList(options);
            subscribeResult(call, callback);
        } else {
            Observable<RobotPrivate2Friend> call =
                    ipadApiService.getRobotFriendList(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Posts rid and RobotPrivate2FriendData entries under "data" to the friend auto-reply save
     * path of the selected service.
     */
    public static void saveFriendAutoReply(final String rid, final List<RobotPrivate2FriendData> data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.saveFriendAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.saveFriendAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Exists only on IpadService. When isGuest is true this method never passes the callback on,
     * so it is not called, yet the caller's map has already been changed by putAll and the token
     * put.
     */
    public static void getAddGroupMembers(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        // The negated guard sends only for non-guests and has no else branch. Callers that wait
        // for the callback must not call this for a guest.
        if (!AccountManager.isGuest()) {
            Observable<RobotPrivate0> call =
                    ipadApiService.getAddGroupMembers(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends rid, pid and type as status. The JSON is built before the guest check, so a
     * JSONException can be thrown even when nothing would be sent.
     */
    public static void switchAddGroupMembers(String rid, String pid, final int type,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put(RequestParams.pid, pid);
            json.put("status", type);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    ipadApiService.switchAddGroupMembers(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends rid and the gids array to the add_group path on the iPad service. For a guest the body
     * is built and then dropped.
     */
    public static void addAddGroup(final String rid, final List<String> gids,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("gids", new JSONArray(new Gson().toJson(gids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    ipadApiService.addAddGroup(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends one gid under RequestParams.gid, not an array, to the delete_group path. This is the
     * single-item counterpart of addAddGroup.
     */
    public static void deleteAddGroup(final String rid, final String gid,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put(RequestParams.gid, gid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    ipadApiService.deleteAddGroup(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Callers must handle the declared JSONException even though this method only fills the query
     * map. It sends for non-guests only.
     */
    public static void getAddGroupMemberGroups(
            Map<String, Object> options,
            final ResultCallback callback)
            throws JSONException {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            Observable<RobotPrivate0Groups> call =
                    ipadApiService.getAddGroupMemberGroups(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * The text is sent under verify_text with rid and the token. Like the other add-group-members
     * calls, it does nothing for a guest.
     */
    public static void updateVerifyText(final String rid, final String text,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.rid, rid);
            json.put("verify_text", text);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    ipadApiService.updateVerifyText(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Merges common values and the token into the caller's map and reads GroupGrouping from the
     * grouping list path of the selected service.
     */
    public static void getGroupingList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<GroupGrouping> call =
                    apiService.getGroupingList(options);
            subscribeResult(call, callback);
        } else {
            Observable<GroupGrouping> call =
                    ipadApiService.getGroupingList(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Nests the GroupGroupingData bean as one object under "data", with only access_token beside
     * it. Any ids must come from the bean itself.
     */
    public static void addGrouping(final GroupGroupingData data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONObject(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.addGrouping(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.addGrouping(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Same body as addGrouping, posted to the update path, so the bean must already identify the
     * grouping to change.
     */
    public static void updateGrouping(final GroupGroupingData data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONObject(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.updateGrouping(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.updateGrouping(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends ggid and access_token to the grouping remove path of the selected service. Android's
     * org.json leaves out a null ggid.
     */
    public static void removeGrouping(final String ggid, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("ggid", ggid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.removeGrouping(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.removeGrouping(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Merges common values and the token into the caller's map and reads Material from the
     * selected material list path.
     */
    public static void getMaterialList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<Material> call =
                    apiService.getMaterialList(options);
            subscribeResult(call, callback);
        } else {
            Observable<Material> call =
                    ipadApiService.getMaterialList(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Posts title and text with mtype fixed to "text". Images go through addMaterialPic instead.
     */
    public static void addMaterial(final String title, final String text,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("title", title);
            json.put("text", text);
            json.put("mtype", "text");
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.addMaterial(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.addMaterial(commonParams(), body);
            subscribeResult(call, callback);
        }
    }


    /**
     * Sends title and text twice: at the top level next to mtype and mid, and again inside a
     * nested "mate" object. Both copies come from the same arguments, so they always match.
     */
    public static void updateMaterial(final String title, final String text, final String mid,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("title", title);
            json.put("text", text);
            json.put("mtype", "text");
            json.put("mid", mid);
            // The nested object repeats only title and text. mid and mtype stay at the top level.
            JSONObject mate = new JSONObject();
            mate.put("title", title);
            mate.put("text", text);
            json.put("mate", mate);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.updateMaterial(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.updateMaterial(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Uploads one image as a multipart part, with access_token in the query. A non-empty filePath
     * is streamed from that file. Otherwise bitmap is compressed to JPEG in memory, so bitmap must
     * be non-null whenever filePath is null or "".
     */
    public static void addMaterialPic(String filePath, Bitmap bitmap, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());
        if (!TextUtils.isEmpty(filePath)) {
            RequestBody body =
                    RequestBody.create(MediaType.parse("image/*"), new File(filePath));
            if (AccountManager.isGuest()) {
                Observable<MaterialData> call =
                        apiService.addMaterialPic(options, body);
                subscribeResult(call, callback);
            } else {
                Observable<MaterialData> call=
                        ipadApiService.addMaterialPic(options, body);
                subscribeResult(call, callback);
            }

        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG setting. The whole compressed image is held as a
            // byte array before the upload starts, so its full size sits on the heap for the call.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            RequestBody body =
                    RequestBody.create(MediaType.parse("image/*"), stream.toByteArray());
            if (AccountManager.isGuest()) {
                Observable<MaterialData> call =
                        apiService.addMaterialPic(options, body);
                subscribeResult(call, callback);
            } else {
                Observable<MaterialData> call =
                        ipadApiService.addMaterialPic(options, body);
                subscribeResult(call, callback);
            }
        }
    }

    /**
     * Sends mid and access_token to the material remove path of the selected service.
     */
    public static void removeMaterial(final String mid,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("mid", mid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.removeMaterial(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.removeMaterial(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends mid and the token to the iPad add_appmsg path. This method sends nothing for a guest.
     */
    public static void addMaterialAppmsg(final String mid,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("mid", mid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    ipadApiService.addMaterialAppmsg(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Same body as addMaterialAppmsg, sent to the add_attach path for non-guests only.
     */
    public static void addMaterialAttach(final String mid,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("mid", mid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    ipadApiService.addMaterialAttach(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Has no isGuest check: the MaterialName list under "data" always goes to the iPad rename_pic
     * path, whatever the account state.
     */
    public static void renameMaterialPic(final List<MaterialName> data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        Observable<StatusResult> call =
                ipadApiService.renameMaterialPic(commonParams(), body);
        subscribeResult(call, callback);
    }

    /**
     * Sends mid and the token to the add_voice path. For a guest it builds the body and sends
     * nothing.
     */
    public static void addMaterialVoice(final String mid,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("mid", mid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    ipadApiService.addMaterialVoice(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Same body as renameMaterialPic, but this one checks isGuest and sends only for non-guests.
     */
    public static void renameMaterialVoice(final List<MaterialName> data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    ipadApiService.renameMaterialVoice(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Merges common values and the token into the caller's map. Guests read the v3 list and others
     * the iPad v2 list, both as MassMessage.
     */
    public static void getMassMessageList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<MassMessage> call =
                    apiService.getMassMessageList(options);
            subscribeResult(call, callback);
        } else {
            Observable<MassMessage> call =
                    ipadApiService.getMassMessageList(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Fills the caller's map and reads MassMessageDetail from the selected detail path. Any
     * message id must already be in that map.
     */
    public static void getMassMessageDetail(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<MassMessageDetail> call =
                    apiService.getMassMessageDetail(options);
            subscribeResult(call, callback);
        } else {
            Observable<MassMessageDetail> call =
                    ipadApiService.getMassMessageDetail(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Uses its own map with just common values and the token, so it needs no caller input, and
     * reads MassMessageGroup.
     */
    public static void getMassMessageGroups(final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<MassMessageGroup> call =
                    apiService.getMassMessageGroups(options);
            subscribeResult(call, callback);
        } else {
            Observable<MassMessageGroup> call =
                    ipadApiService.getMassMessageGroups(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Nests the MassMessageData bean as one object under "data" and posts it to the selected save
     * path. A null bean makes JSONObject throw a JSONException.
     */
    public static void saveMassMessage(final MassMessageData data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONObject(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.saveMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.saveMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Same body as saveMassMessage, posted to the update path, so the bean itself must carry
     * whatever identifies the message.
     */
    public static void updateMassMessage(final MassMessageData data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONObject(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.updateMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.updateMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends mmid and time as a JSON number with the token to the selected send path. The time
     * value is passed through without any check.
     */
    public static void sendMassMessage(final String mmid, final long time,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("mmid", mmid);
            json.put("time", time);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.sendMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.sendMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * The int result is sent under "type", next to mmid and time. The body keys therefore differ
     * from the parameter names.
     */
    public static void deleteMassMessage(final String mmid, final long time, final int result,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("mmid", mmid);
            json.put("time", time);
            json.put("type", result);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.deleteMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.deleteMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * iPad-only read of mass-message settings, typed MassMessage. It fills the caller's map even
     * when a guest gets no request.
     */
    public static void getMassMessageSettings(
            Map<String, Object> options,
            final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            Observable<MassMessage> call =
                    ipadApiService.getMassMessageSettings(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends mmid and the int status to the status set path. Non-guests only; for a guest the body
     * is built and dropped.
     */
    public static void setMassMessageStatus(final String mmid, final int status,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("mmid", mmid);
            json.put("status", status);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    ipadApiService.setMassMessageStatus(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends code and access_token to the subscription path of the selected service and expects
     * StatusResult.
     */
    public static void saveSubscription(String code, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.saveSubscription(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.saveSubscription(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Merges common values and the token into the caller's map and reads StatisticsAll from the
     * selected service.
     */
    public static void getStatisticsAll(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<StatisticsAll> call =
                    apiService.getStatisticsAll(options);
            subscribeResult(call, callback);
        } else {
            Observable<StatisticsAll> call =
                    ipadApiService.getStatisticsAll(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Same merge as getStatisticsAll. The history path is v2 on both services and answers with
     * StatisticsHistory.
     */
    public static void getStatisticsHistory(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<StatisticsHistory> call =
                    apiService.getStatisticsHistory(options);
            subscribeResult(call, callback);
        } else {
            Observable<StatisticsHistory> call =
                    ipadApiService.getStatisticsHistory(options);
            subscribeResult(call, callback);
        }
    }


    /**
     * Fills the caller's map and reads MemberInactive from the inactive-member statistics path of
     * the selected service.
     */
    public static void getInactiveMembers(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<MemberInactive> call =
                    apiService.getInactiveMembers(options);
            subscribeResult(call, callback);
        } else {
            Observable<MemberInactive> call =
                    ipadApiService.getInactiveMembers(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Fills the caller's map and reads MemberInviter from the selected inviter path.
     */
    public static void getInviter(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<MemberInviter> call =
                    apiService.getInviter(options);
            subscribeResult(call, callback);
        } else {
            Observable<MemberInviter> call =
                    ipadApiService.getInviter(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Fills the caller's map and reads MemberAll. Guests hit the v2 member path, others the iPad
     * v1 path.
     */
    public static void getGroupMember(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<MemberAll> call =
                    apiService.getGroupMember(options);
            subscribeResult(call, callback);
        } else {
            Observable<MemberAll> call =
                    ipadApiService.getGroupMember(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * The member ids go under "usernames" and account under "entry", with gid and the token. A
     * single call can remove several members.
     */
    public static void deleteGroupMember(
            String gid, List<String> uids, String account, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("usernames", new JSONArray(new Gson().toJson(uids)));
            json.put("entry", account);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.deleteGroupMember(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.deleteGroupMember(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * uid is sent under "username" with gid and the int level. The reply is ModifyLevel, not
     * StatusResult.
     */
    public static void modifyMemberLevel(String gid, String uid, int level,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("username", uid);
            json.put("level", level);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<ModifyLevel> call =
                    apiService.modifyMemberLevel(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<ModifyLevel> call =
                    ipadApiService.modifyMemberLevel(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Fills the caller's map and reads Auto. Guests use the v2 list and others the iPad v1 list.
     */
    public static void getAutoReplyList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<Auto> call =
                    apiService.getAutoReplyList(options);
            subscribeResult(call, callback);
        } else {
            Observable<Auto> call =
                    ipadApiService.getAutoReplyList(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Posts gid and the AutoData list under "data" to the save path and receives ReplyAdd.
     */
    public static void saveAutoReply(String gid, final List<AutoData> data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<ReplyAdd> call =
                    apiService.saveAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<ReplyAdd> call =
                    ipadApiService.saveAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Same body as saveAutoReply, posted to the update path and answered with StatusResult.
     */
    public static void updateAutoReply(String gid, final List<AutoData> data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.updateAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.updateAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * The ids go under the key named by RequestParams.aids, with gid and the token.
     */
    public static void removeAutoReply(String gid, List<String> aids, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put(RequestParams.aids, new JSONArray(new Gson().toJson(aids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.removeAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.removeAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Fills the caller's map and reads TimedNotice from the selected timed-notice list path.
     */
    public static void getTimedNoticeList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<TimedNotice> call =
                    apiService.getTimedNoticeList(options);
            subscribeResult(call, callback);
        } else {
            Observable<TimedNotice> call =
                    ipadApiService.getTimedNoticeList(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Posts gid and the TimedNoticeData list under "data" and receives ReplyAdd, like
     * saveAutoReply.
     */
    public static void saveTimedNotice(String gid, final List<TimedNoticeData> data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<ReplyAdd> call =
                    apiService.saveTimedNotice(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<ReplyAdd> call =
                    ipadApiService.saveTimedNotice(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Same body as saveTimedNotice, sent to the update path with StatusResult as the answer.
     */
    public static void updateTimedNotice(String gid, final List<TimedNoticeData> data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.updateTimedNotice(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.updateTimedNotice(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * The aids parameter goes under RequestParams.aids, the same key the auto-reply and check-in
     * removals use.
     */
    public static void removeTimedNotice(String gid, List<String> aids, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put(RequestParams.aids, new JSONArray(new Gson().toJson(aids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.removeTimedNotice(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.removeTimedNotice(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Fills the caller's map and reads CheckIn from the selected check-in list path.
     */
    public static void getCheckInList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<CheckIn> call =
                    apiService.getCheckInList(options);
            subscribeResult(call, callback);
        } else {
            Observable<CheckIn> call =
                    ipadApiService.getCheckInList(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Fills the caller's map and reads CheckInDetail. The check-in id must already be in the map.
     */
    public static void getCheckInDetail(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<CheckInDetail> call =
                    apiService.getCheckInDetail(options);
            subscribeResult(call, callback);
        } else {
            Observable<CheckInDetail> call =
                    ipadApiService.getCheckInDetail(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Unlike the list-based saves, this nests a single CheckInData object under "data". The reply
     * is CheckInReplyAdd.
     */
    public static void saveCheckIn(String gid, final CheckInData data,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("data", new JSONObject(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<CheckInReplyAdd> call =
                    apiService.saveCheckIn(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<CheckInReplyAdd> call =
                    ipadApiService.saveCheckIn(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Same single-object body as saveCheckIn, sent to the update path and answered with
     * StatusResult.
     */
    public static void updateCheckIn(String gid, final CheckInData data, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("data", new JSONObject(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.updateCheckIn(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.updateCheckIn(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends gid and the ids under RequestParams.aids to the check-in remove path of the selected
     * service.
     */
    public static void removeCheckIn(String gid, List<String> aids, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put(RequestParams.aids, new JSONArray(new Gson().toJson(aids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.removeCheckIn(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.removeCheckIn(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Fills the caller's map and reads GroupTopic from the selected gtalk list path.
     */
    public static void getGtalkList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<GroupTopic> call =
                    apiService.getGtalkList(options);
            subscribeResult(call, callback);
        } else {
            Observable<GroupTopic> call =
                    ipadApiService.getGtalkList(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Fills the caller's map and reads GroupTopicDetail from the selected gtalk detail path.
     */
    public static void getGtalkDetail(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<GroupTopicDetail> call =
                    apiService.getGtalkDetail(options);
            subscribeResult(call, callback);
        } else {
            Observable<GroupTopicDetail> call =
                    ipadApiService.getGtalkDetail(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Fills the caller's map and reads GroupTopicMessages from the message list path, which sits
     * outside the gtalk prefix.
     */
    public static void getMessageList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<GroupTopicMessages> call =
                    apiService.getMessageList(options);
            subscribeResult(call, callback);
        } else {
            Observable<GroupTopicMessages> call =
                    ipadApiService.getMessageList(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Posts gid and the GroupTopicData list under "data". Saving answers with StatusResult, not
     * ReplyAdd.
     */
    public static void saveGtalk(String gid, final List<GroupTopicData> data, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("data", new JSONArray(new Gson().toJson(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.saveGtalk(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.saveGtalk(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * The topic ids in gmids are sent under "data", not under an ids key.
     */
    public static void removeGtalk(String gid, List<String> gmids, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("data", new JSONArray(new Gson().toJson(gmids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.removeGtalk(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.removeGtalk(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Queries gid and the token. Guests hit the v2 settings path and others the iPad v1 path, both
     * as GroupTopicSettings.
     */
    public static void getGtalkSettings(String gid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put(RequestParams.gid, gid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<GroupTopicSettings> call =
                    apiService.getGtalkSettings(options);
            subscribeResult(call, callback);
        } else {
            Observable<GroupTopicSettings> call =
                    ipadApiService.getGtalkSettings(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Only the data field of settings is serialized and sent, as an array under "data". settings
     * must be non-null, and a null data list makes JSONArray throw a JSONException.
     */
    public static void setGtalkSettings(String gid, GroupTopicSettings settings,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONArray(new Gson().toJson(settings.data)));
            json.put(RequestParams.gid, gid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.setGtalkSettings(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.setGtalkSettings(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Fills the caller's map and reads GroupFile from the selected group-file list path.
     */
    public static void getGroupFileList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<GroupFile> call =
                    apiService.getGroupFileList(options);
            subscribeResult(call, callback);
        } else {
            Observable<GroupFile> call =
                    ipadApiService.getGroupFileList(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * The int enable is sent under "status". The server receives exactly the number given, with no
     * mapping from a boolean.
     */
    public static void toggleGroupFile(String gid, int enable, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("status", enable);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.toggleGroupFile(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.toggleGroupFile(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * The fileId parameter is sent under the key "path", beside gid and the token.
     */
    public static void removeGroupFile(String gid, String fileId,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("path", fileId);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.removeGroupFile(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.removeGroupFile(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Queries gid and the token and reads ComplaintSuspect from the selected service.
     */
    public static void getComplaintSuspect(String gid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put(RequestParams.gid, gid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<ComplaintSuspect> call =
                    apiService.getComplaintSuspect(options);
            subscribeResult(call, callback);
        } else {
            Observable<ComplaintSuspect> call =
                    ipadApiService.getComplaintSuspect(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * The int days is sent as the query parameter day.
     */
    public static void getComplaintExitList(String gid, int days, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put(RequestParams.gid, gid);
        options.put("day", days);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<ComplaintExit> call =
                    apiService.getComplaintExitList(options);
            subscribeResult(call, callback);
        } else {
            Observable<ComplaintExit> call =
                    ipadApiService.getComplaintExitList(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Queries gid and the token and reads ComplaintLatest. Its Latest entries are what reRepeal
     * and repeal send back.
     */
    public static void getComplaintLatest(String gid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put(RequestParams.gid, gid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<ComplaintLatest> call =
                    apiService.getComplaintLatest(options);
            subscribeResult(call, callback);
        } else {
            Observable<ComplaintLatest> call =
                    ipadApiService.getComplaintLatest(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends the Exit bean's fields as the top-level JSON keys, then adds gid and access_token
     * beside them.
     */
    public static void exitComplaint(String gid, final Exit exit,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            // Starting from the bean's own JSON means a bean field named like gid or access_token
            // is replaced by the put values below.
            JSONObject json = new JSONObject(new Gson().toJson(exit));
            json.put(RequestParams.gid, gid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.exitComplaint(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.exitComplaint(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Same body construction as exitComplaint, from the same Exit bean, posted to the exit_repeal
     * path instead.
     */
    public static void exitRepeal(String gid, final Exit exit,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject(new Gson().toJson(exit));
            json.put(RequestParams.gid, gid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.exitRepeal(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.exitRepeal(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Builds the body from a Latest bean's fields plus gid and the token and posts it to the
     * re_repeal path.
     */
    public static void reRepeal(String gid, final Latest latest,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject(new Gson().toJson(latest));
            json.put(RequestParams.gid, gid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.reRepeal(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.reRepeal(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Same Latest-based body as reRepeal, sent to the repeal path of the selected service.
     */
    public static void repeal(String gid, final Latest latest,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject(new Gson().toJson(latest));
            json.put(RequestParams.gid, gid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.repeal(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.repeal(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends gid and the int enable under "status" to the complaint on_off path, in the same shape
     * as toggleGroupFile.
     */
    public static void toggleComplaint(String gid, int enable, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("status", enable);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.toggleComplaint(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.toggleComplaint(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Queries gid and the token and reads KickOutSettings. saveKickoutSetting sends back that
     * bean's data field.
     */
    public static void getKickoutSetting(String gid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put(RequestParams.gid, gid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<KickOutSettings> call =
                    apiService.getKickoutSetting(options);
            subscribeResult(call, callback);
        } else {
            Observable<KickOutSettings> call =
                    ipadApiService.getKickoutSetting(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Only settings.data is sent, as an array under "data" beside gid and the token. A null
     * settings stops the call with an exception before anything is sent.
     */
    public static void saveKickoutSetting(String gid, KickOutSettings settings,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONArray(new Gson().toJson(settings.data)));
            json.put(RequestParams.gid, gid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.saveKickoutSetting(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.saveKickoutSetting(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Queries gid and the token and reads KickOutMembers from the selected kickout member path.
     */
    public static void getKickoutMembers(String gid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put(RequestParams.gid, gid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<KickOutMembers> call =
                    apiService.getKickoutMembers(options);
            subscribeResult(call, callback);
        } else {
            Observable<KickOutMembers> call =
                    ipadApiService.getKickoutMembers(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * iPad-only read of the group blacklist. For a guest the query map is built and nothing is
     * sent.
     */
    public static void getBlacklist(String gid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put(RequestParams.gid, gid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            Observable<KickOutBlacklist> call =
                    ipadApiService.getBlacklist(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends gid and uid to remove one blacklist entry. The body is built for a guest too, but only
     * non-guests send it.
     */
    public static void deleteBlacklistOne(String gid, String uid, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("uid", uid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    ipadApiService.deleteBlacklistOne(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Builds the same gid and uid body as deleteBlacklistOne, posted to the blacklist add path
     * instead.
     */
    public static void addBlacklist(String gid, String uid, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("uid", uid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    ipadApiService.addBlacklist(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Queries gid and the token and reads the morning setting as DiagnosticSend from the selected
     * service.
     */
    public static void getMorningStatus(String gid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put(RequestParams.gid, gid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<DiagnosticSend> call =
                    apiService.getMorningStatus(options);
            subscribeResult(call, callback);
        } else {
            Observable<DiagnosticSend> call =
                    ipadApiService.getMorningStatus(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends gid and the int enable under "status" to the morning status set path.
     */
    public static void setMorningStatus(String gid, int enable, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("status", enable);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.setMorningStatus(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.setMorningStatus(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Fills the caller's map with common values and the token and reads SmartChat from the
     * selected service.
     */
    public static void getSmartChat(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            Observable<SmartChat> call =
                    apiService.getSmartChat(options);
            subscribeResult(call, callback);
        } else {
            Observable<SmartChat> call =
                    ipadApiService.getSmartChat(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends gid, enable as status, and start and end as numbers under startTime and endTime, in
     * the same shape as setRobotAutoReplyTime plus status.
     */
    public static void setSmartChat(String gid, int enable, long start, long end,
            final ResultCallback callback) throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("status", enable);
            json.put("startTime", start);
            json.put("endTime", end);
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.setSmartChat(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.setSmartChat(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends gid, the boolean subgroup under "grouping", and syncType under "sync_type". The slave
     * ids are added under "data" only when present.
     */
    public static void saveMgroupSync(String gid, boolean subgroup, String syncType,
            List<String> slaves, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put(RequestParams.gid, gid);
            json.put("grouping", subgroup);
            json.put("sync_type", syncType);
            // When ResourceHelper reports slaves as empty, "data" is left out entirely rather than
            // sent as an empty array.
            if (!ResourceHelper.isListEmpty(slaves)) {
                json.put("data", new JSONArray(new Gson().toJson(slaves)));
            }
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.saveMgroupSync(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.saveMgroupSync(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * The OpenVipParams bean's fields form the top-level body and access_token is added beside
     * them, replacing any field of that name.
     */
    public static void setGroupPermission(OpenVipParams params, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject(new Gson().toJson(params));
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.setGroupPermission(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.setGroupPermission(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * The body holds only access_token. It is posted to the account close path of the selected
     * service.
     */
    public static void closeUserAccount(final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.closeUserAccount(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.closeUserAccount(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Same token-only body as closeUserAccount, posted to the account start path.
     */
    public static void startUserAccount(final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", AppPrefs.getAccessToken());
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    apiService.startUserAccount(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            Observable<StatusResult> call =
                    ipadApiService.startUserAccount(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    /**
     * Has no isGuest check and always uses the iPad migration path. src goes under
     * RequestParams.oldGid and target under RequestParams.newGid.
     */
    public static void migrateGroup(String src, String target, final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", AppPrefs.getAccessToken());
            json.put(RequestParams.oldGid, src);
            json.put(RequestParams.newGid, target);
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        Observable<StatusResult> call =
                ipadApiService.migrateGroup(commonParams(), body);
        subscribeResult(call, callback);
    }

    /**
     * iPad-only read of ReplyNumConfig with common values and the token. It sends nothing for a
     * guest.
     */
    public static void getReplyNumConfig(final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            Observable<ReplyNumConfig> call =
                    ipadApiService.getReplyNumConfig(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * iPad-only read of AliveConfig, built the same way as getReplyNumConfig.
     */
    public static void getAliveConfig(final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            Observable<AliveConfig> call =
                    ipadApiService.getAliveConfig(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Fills the caller's map and reads CardList from the iPad card list path. Guests get no
     * request and no callback.
     */
    public static void getCardList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            Observable<CardList> call =
                    ipadApiService.getCardList(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Same as getCardList but for the recently used path. Both answer with CardList.
     */
    public static void getRecentUsedCards(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            Observable<CardList> call =
                    ipadApiService.getRecentUsedCards(options);
            subscribeResult(call, callback);
        }
    }

    /**
     * Sends gid and the token, adding aid only when it is non-empty. Non-guests only.
     */
    public static void removeRecentUsedCard(String gid, String aid,
            final ResultCallback callback)
            throws JSONException {

        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", AppPrefs.getAccessToken());
            json.put(RequestParams.gid, gid);
            // A null or "" aid leaves the aid key out, so the server receives only gid and the
            // token.
            if (!TextUtils.isEmpty(aid)) {
                json.put(RequestParams.aid, aid);
            }
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            Observable<StatusResult> call =
                    ipadApiService.removeRecentUsedCard(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    // ---- added by feature helpers ----
    // ---- end added ----
}
