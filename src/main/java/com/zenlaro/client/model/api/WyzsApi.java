package com.zenlaro.client.model.api;

import android.graphics.Bitmap;
import android.text.TextUtils;

import c.al;
import c.au;

import com.a.a.k;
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

import e.c.h;
import e.c.i;
import e.c.l;
import e.c.o;
import e.c.p;
import e.c.u;

import f.bh;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WyzsApi extends BaseApi {

    // non-iPad endpoints
    private static final String REGISTER_VERIFY_CODE_PATH = "/wyzs/api/v1/register/verify_code";
    private static final String REGISTER_CODE_PATH = "/wyzs/api/v1/register/code";
    private static final String REGISTER_PATH = "/wyzs/api/v1/register";
    private static final String LOGIN_PATH = "";
    private static final String USERDATA_PATH = "/wyzs/api/v1/userdata";
    private static final String UPGRADE_PATH = "/wyzs/api/v1/upgrade";
    private static final String RECASH_DETAIL_PATH = "/wyzs/api/v1/recash/detail";
    private static final String RECASH_RECASH_PATH = "/wyzs/api/v1/recash/recash";
    private static final String RECASH_WITHDRAW_PATH = "/wyzs/api/v1/recash/withdraw";
    private static final String ROBOT_INFO_PATH = "/wyzs/api/v1/robot/info";
    private static final String ROBOT_DELETE_PATH = "/wyzs/api/v1/robot/delete";
    private static final String ROBOT_CREATE_PATH = "/wyzs/api/v1/robot/create";
    private static final String ROBOT_START_V2_PATH = "/wyzs/api/v2/robot/start";
    private static final String ROBOT_STOP_PATH = "/wyzs/api/v1/robot/stop";
    private static final String ROBOT_STATUS_V2_PATH = "/wyzs/api/v2/robot/status";
    private static final String ROBOT_PROFILE_GET_PATH = "";
    private static final String ROBOT_PROFILE_UPDATE_PATH = "";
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
    private static final String MASSMESSAGE_LIST_V3_PATH = "/wyzs/api/v3/massmessage/list";
    private static final String MASSMESSAGE_DETAIL_V2_PATH = "/wyzs/api/v2/massmessage/detail";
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
    private static final String IPAD_ROBOT_INFO_PATH = "/wyzs/api/v1/ipad/robot/info";
    private static final String IPAD_ROBOT_DELETE_PATH = "/wyzs/api/v1/ipad/robot/delete";
    private static final String IPAD_ROBOT_CREATE_PATH = "/wyzs/api/v1/ipad/robot/create";
    private static final String IPAD_ROBOT_START_PATH = "/wyzs/api/v1/ipad/robot/start";
    private static final String IPAD_ROBOT_STOP_PATH = "/wyzs/api/v1/ipad/robot/stop";
    private static final String IPAD_ROBOT_STATUS_PATH = "/wyzs/api/v1/ipad/robot/status";
    private static final String IPAD_PROFILE_GET_PATH = "";
    private static final String IPAD_PROFILE_UPDATE_PATH = "";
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

        @e.c.f_2(a = REGISTER_VERIFY_CODE_PATH)
        bh<GeettestVerifyCode> getRegisterVerifyCode(@u Map<String, Object> options);

        @o(a = REGISTER_CODE_PATH)
        bh<StatusResult> submitRegisterCode(@u Map<String, Object> options,
                @i(a = "Cookie") HashSet<String> cookie, @e.c.a_2 au body);

        @o(a = REGISTER_PATH)
        bh<LoginResult> register(@u Map<String, Object> options, @e.c.a_2 au body);

        @o(a = LOGIN_PATH)
        bh<LoginResult> login(@u Map<String, Object> options, @e.c.a_2 au body);

        @e.c.f_2(a = USERDATA_PATH)
        bh<UserData> getUserData(@u Map<String, Object> options);

        @e.c.f_2(a = UPGRADE_PATH)
        bh<Upgrade> getUpgrade(@u Map<String, Object> options);

        @e.c.f_2(a = RECASH_DETAIL_PATH)
        bh<Recommend> getRecashDetail(@u Map<String, Object> options);

        @e.c.f_2(a = RECASH_RECASH_PATH)
        bh<RecommendRecash> getRecash(@u Map<String, Object> options);

        @o(a = RECASH_WITHDRAW_PATH)
        bh<StatusResult> withdrawRecash(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = ROBOT_INFO_PATH)
        bh<Robots> getRobotInfo(@u Map<String, Object> options);

        @o(a = ROBOT_DELETE_PATH)
        bh<StatusResult> deleteRobot(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = ROBOT_CREATE_PATH)
        bh<QrCodeData> createRobot(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = ROBOT_START_V2_PATH)
        bh<QrCodeData> startRobot(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = ROBOT_STOP_PATH)
        bh<StatusResult> stopRobot(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = ROBOT_STATUS_V2_PATH)
        bh<RobotsStatus> getRobotsStatus(@u Map<String, Object> options);

        @e.c.f_2(a = ROBOT_PROFILE_GET_PATH)
        bh<RobotProfile> getRobotProfile(@u Map<String, Object> options);

        @o(a = ROBOT_PROFILE_UPDATE_PATH)
        bh<StatusResult> updateRobotProfile(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = KNOWLEDGE_BASE_PATH)
        bh<RobotKnowledge> getKnowledgeBase(@u Map<String, Object> options);

        @p(a = KNOWLEDGE_BASE_PATH)
        bh<RobotKnowledge> putKnowledgeBase(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = KNOWLEDGE_BASE_PATH)
        bh<StatusResult> saveKnowledgeBase(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @h(a = "DELETE", b = KNOWLEDGE_BASE_PATH, c = true)
        bh<StatusResult> deleteKnowledgeBase(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = GROUPS_PATH)
        bh<Groups> getGroups(@u Map<String, Object> options);

        @o(a = GROUP_MANAGEMENT_PATH)
        bh<StatusResult> saveGroupManagement(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = GROUP_DELETE_PATH)
        bh<StatusResult> deleteGroup(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = ROBOT_VERIFY_FRIEND_GET_PATH)
        bh<RobotPrivate1> getVerifyFriend(@u Map<String, Object> options);

        @o(a = VERIFY_FRIEND_SET_PATH)
        bh<StatusResult> setVerifyFriend(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = ADD_MEMBER_LIST_PATH)
        bh<RobotPrivate4> getAddMemberList(@u Map<String, Object> options);

        @o(a = ADD_MEMBER_SAVE_PATH)
        bh<ReplyAdd> saveAddMember(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = ADD_MEMBER_UPDATE_PATH)
        bh<StatusResult> updateAddMember(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = ADD_MEMBER_REMOVE_PATH)
        bh<StatusResult> removeAddMember(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = ROBOT_AUTO_REPLY_LIST_PATH)
        bh<RobotPrivate2> getRobotAutoReplyList(@u Map<String, Object> options);

        @o(a = ROBOT_AUTO_REPLY_SAVE_PATH)
        bh<ReplyAdd> saveRobotAutoReply(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = ROBOT_AUTO_REPLY_UPDATE_PATH)
        bh<StatusResult> updateRobotAutoReply(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = ROBOT_AUTO_REPLY_REMOVE_PATH)
        bh<StatusResult> removeRobotAutoReply(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = ROBOT_AUTO_REPLY_TIME_GET_PATH)
        bh<RobotPrivate2Time> getRobotAutoReplyTime(@u Map<String, Object> options);

        @o(a = ROBOT_AUTO_REPLY_TIME_SET_PATH)
        bh<StatusResult> setRobotAutoReplyTime(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = ROBOT_NEW_FRIEND_STATUS_GET_PATH)
        bh<RobotPrivate2FriendStatus> getNewFriendStatus(@u Map<String, Object> options);

        @o(a = ROBOT_NEW_FRIEND_STATUS_SET_PATH)
        bh<StatusResult> setNewFriendStatus(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = ROBOT_FRIEND_LIST_PATH)
        bh<RobotPrivate2Friend> getRobotFriendList(@u Map<String, Object> options);

        @o(a = ROBOT_FRIEND_AUTO_REPLY_SAVE_PATH)
        bh<StatusResult> saveFriendAutoReply(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = GROUP_GROUPING_LIST_PATH)
        bh<GroupGrouping> getGroupingList(@u Map<String, Object> options);

        @o(a = GROUP_GROUPING_ADD_PATH)
        bh<StatusResult> addGrouping(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = GROUP_GROUPING_UPDATE_PATH)
        bh<StatusResult> updateGrouping(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = GROUP_GROUPING_REMOVE_PATH)
        bh<StatusResult> removeGrouping(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = MATERIAL_LIST_PATH)
        bh<Material> getMaterialList(@u Map<String, Object> options);

        @o(a = MATERIAL_ADD_PATH)
        bh<StatusResult> addMaterial(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = MATERIAL_UPDATE_PATH)
        bh<StatusResult> updateMaterial(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @l
        @o(a = MATERIAL_ADD_PIC_PATH)
        bh<MaterialData> addMaterialPic(@u Map<String, Object> options,
                @e.c.q(a = "file\"; filename=\"image.jpg") au body);

        @o(a = MATERIAL_REMOVE_PATH)
        bh<StatusResult> removeMaterial(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = MASSMESSAGE_LIST_V3_PATH)
        bh<MassMessage> getMassMessageList(@u Map<String, Object> options);

        @e.c.f_2(a = MASSMESSAGE_DETAIL_V2_PATH)
        bh<MassMessageDetail> getMassMessageDetail(@u Map<String, Object> options);

        @e.c.f_2(a = GROUPS_GET_PATH)
        bh<MassMessageGroup> getMassMessageGroups(@u Map<String, Object> options);

        @o(a = MASSMESSAGE_SAVE_V2_PATH)
        bh<StatusResult> saveMassMessage(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = MASSMESSAGE_UPDATE_V2_PATH)
        bh<StatusResult> updateMassMessage(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = MASSMESSAGE_SEND_V3_PATH)
        bh<StatusResult> sendMassMessage(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = MASSMESSAGE_DELETE_V2_PATH)
        bh<StatusResult> deleteMassMessage(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = SUBSCRIPTION_PATH)
        bh<StatusResult> saveSubscription(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = GROUP_STATISTICS_ALL_PATH)
        bh<StatisticsAll> getStatisticsAll(@u Map<String, Object> options);

        @e.c.f_2(a = GROUP_STATISTICS_HISTORY_V2_PATH)
        bh<StatisticsHistory> getStatisticsHistory(@u Map<String, Object> options);

        @e.c.f_2(a = GROUP_STATISTICS_INACTIVE_MEMBER_PATH)
        bh<MemberInactive> getInactiveMembers(@u Map<String, Object> options);

        @e.c.f_2(a = INVITER_PATH)
        bh<MemberInviter> getInviter(@u Map<String, Object> options);

        @e.c.f_2(a = GROUP_MEMBER_V2_PATH)
        bh<MemberAll> getGroupMember(@u Map<String, Object> options);

        @o(a = GROUP_DELETE_MEMBER_PATH)
        bh<StatusResult> deleteGroupMember(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = GROUP_MEMBER_LEVEL_V3_PATH)
        bh<ModifyLevel> modifyMemberLevel(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = AUTO_REPLY_LIST_V2_PATH)
        bh<Auto> getAutoReplyList(@u Map<String, Object> options);

        @o(a = AUTO_REPLY_SAVE_PATH)
        bh<ReplyAdd> saveAutoReply(@u Map<String, Object> options, @e.c.a_2 au body);

        @o(a = AUTO_REPLY_UPDATE_PATH)
        bh<StatusResult> updateAutoReply(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = AUTO_REPLY_REMOVE_PATH)
        bh<StatusResult> removeAutoReply(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = TIMEDNOTICE_LIST_PATH)
        bh<TimedNotice> getTimedNoticeList(@u Map<String, Object> options);

        @o(a = TIMEDNOTICE_SAVE_PATH)
        bh<ReplyAdd> saveTimedNotice(@u Map<String, Object> options, @e.c.a_2 au body);

        @o(a = TIMEDNOTICE_UPDATE_PATH)
        bh<StatusResult> updateTimedNotice(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = TIMEDNOTICE_REMOVE_PATH)
        bh<StatusResult> removeTimedNotice(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = CHECKIN_LIST_PATH)
        bh<CheckIn> getCheckInList(@u Map<String, Object> options);

        @e.c.f_2(a = CHECKIN_DETAIL_PATH)
        bh<CheckInDetail> getCheckInDetail(@u Map<String, Object> options);

        @o(a = CHECKIN_SAVE_PATH)
        bh<CheckInReplyAdd> saveCheckIn(@u Map<String, Object> options, @e.c.a_2 au body);

        @o(a = CHECKIN_UPDATE_PATH)
        bh<StatusResult> updateCheckIn(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = CHECKIN_REMOVE_PATH)
        bh<StatusResult> removeCheckIn(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = GTALK_LIST_PATH)
        bh<GroupTopic> getGtalkList(@u Map<String, Object> options);

        @e.c.f_2(a = GTALK_DETAIL_PATH)
        bh<GroupTopicDetail> getGtalkDetail(@u Map<String, Object> options);

        @e.c.f_2(a = MESSAGE_LIST_PATH)
        bh<GroupTopicMessages> getMessageList(@u Map<String, Object> options);

        @o(a = GTALK_SAVE_PATH)
        bh<StatusResult> saveGtalk(@u Map<String, Object> options, @e.c.a_2 au body);

        @o(a = GTALK_REMOVE_PATH)
        bh<StatusResult> removeGtalk(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = GTALK_SETTINGS_GET_V2_PATH)
        bh<GroupTopicSettings> getGtalkSettings(@u Map<String, Object> options);

        @o(a = GTALK_SETTINGS_SET_PATH)
        bh<StatusResult> setGtalkSettings(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = GROUPFILE_LIST_PATH)
        bh<GroupFile> getGroupFileList(@u Map<String, Object> options);

        @o(a = GROUPFILE_ON_OFF_PATH)
        bh<StatusResult> toggleGroupFile(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = GROUPFILE_REMOVE_PATH)
        bh<StatusResult> removeGroupFile(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = COMPLAINT_SUSPECT_PATH)
        bh<ComplaintSuspect> getComplaintSuspect(@u Map<String, Object> options);

        @e.c.f_2(a = COMPLAINT_EXITLIST_PATH)
        bh<ComplaintExit> getComplaintExitList(@u Map<String, Object> options);

        @e.c.f_2(a = COMPLAINT_LATEST_PATH)
        bh<ComplaintLatest> getComplaintLatest(@u Map<String, Object> options);

        @o(a = COMPLAINT_EXIT_COMPLAINT_PATH)
        bh<StatusResult> exitComplaint(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = COMPLAINT_EXIT_REPEAL_PATH)
        bh<StatusResult> exitRepeal(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = COMPLAINT_RE_REPEAL_PATH)
        bh<StatusResult> reRepeal(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = COMPLAINT_REPEAL_PATH)
        bh<StatusResult> repeal(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = COMPLAINT_ON_OFF_PATH)
        bh<StatusResult> toggleComplaint(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = KICKOUT_SETTING_PATH)
        bh<KickOutSettings> getKickoutSetting(@u Map<String, Object> options);

        @o(a = KICKOUT_SETTING_SAVE_PATH)
        bh<StatusResult> saveKickoutSetting(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = KICKOUT_MEMBER_PATH)
        bh<KickOutMembers> getKickoutMembers(@u Map<String, Object> options);

        @e.c.f_2(a = MORNING_STATUS_GET_PATH)
        bh<DiagnosticSend> getMorningStatus(@u Map<String, Object> options);

        @o(a = MORNING_STATUS_SET_PATH)
        bh<StatusResult> setMorningStatus(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = SMARTCHAT_GET_PATH)
        bh<SmartChat> getSmartChat(@u Map<String, Object> options);

        @o(a = SMARTCHAT_SET_PATH)
        bh<StatusResult> setSmartChat(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = MGROUP_SYNC_SAVE_PATH)
        bh<StatusResult> saveMgroupSync(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = GROUP_PERMISSION_SET_PATH)
        bh<StatusResult> setGroupPermission(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = USER_ACCOUNT_CLOSE_PATH)
        bh<StatusResult> closeUserAccount(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = USER_ACCOUNT_START_PATH)
        bh<StatusResult> startUserAccount(@u Map<String, Object> options,
                @e.c.a_2 au body);

    }

    public interface IpadService {

        @e.c.f_2(a = IPAD_ROBOT_INFO_PATH)
        bh<Robots> getRobotInfo(@u Map<String, Object> options);

        @o(a = IPAD_ROBOT_DELETE_PATH)
        bh<StatusResult> deleteRobot(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_ROBOT_CREATE_PATH)
        bh<QrCodeData> createRobot(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_ROBOT_START_PATH)
        bh<QrCodeData> startRobot(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_ROBOT_STOP_PATH)
        bh<StatusResult> stopRobot(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_ROBOT_STATUS_PATH)
        bh<RobotsStatus> getRobotStatus(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_PROFILE_GET_PATH)
        bh<RobotProfile> getRobotProfile(@u Map<String, Object> options);

        @o(a = IPAD_PROFILE_UPDATE_PATH)
        bh<StatusResult> updateRobotProfile(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_GROUPS_PATH)
        bh<Groups> getGroups(@u Map<String, Object> options);

        @o(a = IPAD_GROUP_MANAGEMENT_PATH)
        bh<StatusResult> saveGroupManagement(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_GROUP_DELETE_PATH)
        bh<StatusResult> deleteGroup(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_VERIFY_FRIEND_GET_PATH)
        bh<RobotPrivate1> getVerifyFriend(@u Map<String, Object> options);

        @o(a = IPAD_VERIFY_FRIEND_SET_PATH)
        bh<StatusResult> setVerifyFriend(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_ADD_MEMBER_LIST_PATH)
        bh<RobotPrivate4> getAddMemberList(@u Map<String, Object> options);

        @o(a = IPAD_ADD_MEMBER_SAVE_PATH)
        bh<ReplyAdd> saveAddMember(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_ADD_MEMBER_UPDATE_PATH)
        bh<StatusResult> updateAddMember(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_ADD_MEMBER_REMOVE_PATH)
        bh<StatusResult> removeAddMember(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_ROBOT_AUTO_REPLY_LIST_PATH)
        bh<RobotPrivate2> getRobotAutoReplyList(@u Map<String, Object> options);

        @o(a = IPAD_ROBOT_AUTO_REPLY_SAVE_PATH)
        bh<ReplyAdd> saveRobotAutoReply(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_ROBOT_AUTO_REPLY_UPDATE_PATH)
        bh<StatusResult> updateRobotAutoReply(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_ROBOT_AUTO_REPLY_REMOVE_PATH)
        bh<StatusResult> removeRobotAutoReply(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_ROBOT_AUTO_REPLY_TIME_GET_PATH)
        bh<RobotPrivate2Time> getRobotAutoReplyTime(@u Map<String, Object> options);

        @o(a = IPAD_ROBOT_AUTO_REPLY_TIME_SET_PATH)
        bh<StatusResult> setRobotAutoReplyTime(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_ROBOT_NEW_FRIEND_STATUS_GET_PATH)
        bh<RobotPrivate2FriendStatus> getNewFriendStatus(@u Map<String, Object> options);

        @o(a = IPAD_ROBOT_NEW_FRIEND_STATUS_SET_PATH)
        bh<StatusResult> setNewFriendStatus(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_ROBOT_FRIEND_LIST_PATH)
        bh<RobotPrivate2Friend> getRobotFriendList(@u Map<String, Object> options);

        @o(a = IPAD_ROBOT_FRIEND_AUTO_REPLY_SAVE_PATH)
        bh<StatusResult> saveFriendAutoReply(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_ADD_GROUP_MEMBERS_GET_PATH)
        bh<RobotPrivate0> getAddGroupMembers(@u Map<String, Object> options);

        @o(a = IPAD_ADD_GROUP_MEMBERS_SWITCH_PATH)
        bh<StatusResult> switchAddGroupMembers(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_ADD_GROUP_MEMBERS_ADD_GROUP_PATH)
        bh<StatusResult> addAddGroup(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_ADD_GROUP_MEMBERS_DELETE_GROUP_PATH)
        bh<StatusResult> deleteAddGroup(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_ADD_GROUP_MEMBERS_GROUPS_PATH)
        bh<RobotPrivate0Groups> getAddGroupMemberGroups(@u Map<String, Object> options);

        @o(a = IPAD_ADD_GROUP_MEMBERS_UPDATE_VERIFY_TEXT_PATH)
        bh<StatusResult> updateVerifyText(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_GROUP_GROUPING_LIST_PATH)
        bh<GroupGrouping> getGroupingList(@u Map<String, Object> options);

        @o(a = IPAD_GROUP_GROUPING_ADD_PATH)
        bh<StatusResult> addGrouping(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_GROUP_GROUPING_UPDATE_PATH)
        bh<StatusResult> updateGrouping(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_GROUP_GROUPING_REMOVE_PATH)
        bh<StatusResult> removeGrouping(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_MATERIAL_LIST_PATH)
        bh<Material> getMaterialList(@u Map<String, Object> options);

        @o(a = IPAD_MATERIAL_ADD_PATH)
        bh<StatusResult> addMaterial(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_MATERIAL_UPDATE_PATH)
        bh<StatusResult> updateMaterial(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @l
        @o(a = IPAD_MATERIAL_ADD_PIC_PATH)
        bh<MaterialData> addMaterialPic(@u Map<String, Object> options,
                @e.c.q(a = "file\"; filename=\"image.jpg") au body);

        @o(a = IPAD_MATERIAL_REMOVE_PATH)
        bh<StatusResult> removeMaterial(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_MATERIAL_ADD_APPMSG_PATH)
        bh<StatusResult> addMaterialAppmsg(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_MATERIAL_ADD_ATTACH_PATH)
        bh<StatusResult> addMaterialAttach(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_MATERIAL_RENAME_PIC_PATH)
        bh<StatusResult> renameMaterialPic(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_MATERIAL_ADD_VOICE_PATH)
        bh<StatusResult> addMaterialVoice(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_MATERIAL_RENAME_VOICE_PATH)
        bh<StatusResult> renameMaterialVoice(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_CHECKIN_LIST_PATH)
        bh<CheckIn> getCheckInList(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_CHECKIN_DETAIL_PATH)
        bh<CheckInDetail> getCheckInDetail(@u Map<String, Object> options);

        @o(a = IPAD_CHECKIN_SAVE_PATH)
        bh<CheckInReplyAdd> saveCheckIn(@u Map<String, Object> options, @e.c.a_2 au body);

        @o(a = IPAD_CHECKIN_UPDATE_PATH)
        bh<StatusResult> updateCheckIn(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_CHECKIN_REMOVE_PATH)
        bh<StatusResult> removeCheckIn(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_GTALK_LIST_PATH)
        bh<GroupTopic> getGtalkList(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_GTALK_DETAIL_PATH)
        bh<GroupTopicDetail> getGtalkDetail(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_MESSAGE_LIST_PATH)
        bh<GroupTopicMessages> getMessageList(@u Map<String, Object> options);

        @o(a = IPAD_GTALK_SAVE_PATH)
        bh<StatusResult> saveGtalk(@u Map<String, Object> options, @e.c.a_2 au body);

        @o(a = IPAD_GTALK_REMOVE_PATH)
        bh<StatusResult> removeGtalk(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_GTALK_SETTINGS_GET_PATH)
        bh<GroupTopicSettings> getGtalkSettings(@u Map<String, Object> options);

        @o(a = IPAD_GTALK_SETTINGS_SET_PATH)
        bh<StatusResult> setGtalkSettings(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_GROUPFILE_LIST_PATH)
        bh<GroupFile> getGroupFileList(@u Map<String, Object> options);

        @o(a = IPAD_GROUPFILE_ON_OFF_PATH)
        bh<StatusResult> toggleGroupFile(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_GROUPFILE_REMOVE_PATH)
        bh<StatusResult> removeGroupFile(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_COMPLAINT_SUSPECT_PATH)
        bh<ComplaintSuspect> getComplaintSuspect(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_COMPLAINT_EXITLIST_PATH)
        bh<ComplaintExit> getComplaintExitList(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_COMPLAINT_LATEST_PATH)
        bh<ComplaintLatest> getComplaintLatest(@u Map<String, Object> options);

        @o(a = IPAD_COMPLAINT_EXIT_COMPLAINT_PATH)
        bh<StatusResult> exitComplaint(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_COMPLAINT_EXIT_REPEAL_PATH)
        bh<StatusResult> exitRepeal(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_COMPLAINT_RE_REPEAL_PATH)
        bh<StatusResult> reRepeal(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_COMPLAINT_REPEAL_PATH)
        bh<StatusResult> repeal(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_COMPLAINT_ON_OFF_PATH)
        bh<StatusResult> toggleComplaint(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_KICKOUT_SETTING_PATH)
        bh<KickOutSettings> getKickoutSetting(@u Map<String, Object> options);

        @o(a = IPAD_KICKOUT_SETTING_SAVE_PATH)
        bh<StatusResult> saveKickoutSetting(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_KICKOUT_MEMBER_PATH)
        bh<KickOutMembers> getKickoutMembers(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_BLACKLIST_PATH)
        bh<KickOutBlacklist> getBlacklist(@u Map<String, Object> options);

        @o(a = IPAD_BLACKLIST_DELETE_ONE_PATH)
        bh<StatusResult> deleteBlacklistOne(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_BLACKLIST_ADD_PATH)
        bh<StatusResult> addBlacklist(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_MASSMESSAGE_LIST_PATH)
        bh<MassMessage> getMassMessageList(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_MASSMESSAGE_DETAIL_PATH)
        bh<MassMessageDetail> getMassMessageDetail(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_GROUPS_GET_PATH)
        bh<MassMessageGroup> getMassMessageGroups(@u Map<String, Object> options);

        @o(a = IPAD_MASSMESSAGE_SAVE_PATH)
        bh<StatusResult> saveMassMessage(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_MASSMESSAGE_UPDATE_PATH)
        bh<StatusResult> updateMassMessage(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_MASSMESSAGE_SEND_PATH)
        bh<StatusResult> sendMassMessage(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_MASSMESSAGE_DELETE_PATH)
        bh<StatusResult> deleteMassMessage(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_MASSMESSAGE_SETTINGS_PATH)
        bh<MassMessage> getMassMessageSettings(@u Map<String, Object> options);

        @o(a = IPAD_MASSMESSAGE_STATUS_SET_PATH)
        bh<StatusResult> setMassMessageStatus(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_SUBSCRIPTION_PATH)
        bh<StatusResult> saveSubscription(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_GROUP_STATISTICS_ALL_PATH)
        bh<StatisticsAll> getStatisticsAll(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_GROUP_STATISTICS_HISTORY_PATH)
        bh<StatisticsHistory> getStatisticsHistory(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_GROUP_STATISTICS_INACTIVE_MEMBER_PATH)
        bh<MemberInactive> getInactiveMembers(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_INVITER_PATH)
        bh<MemberInviter> getInviter(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_GROUP_MEMBER_PATH)
        bh<MemberAll> getGroupMember(@u Map<String, Object> options);

        @o(a = IPAD_GROUP_DELETE_MEMBER_PATH)
        bh<StatusResult> deleteGroupMember(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_GROUP_MEMBER_LEVEL_PATH)
        bh<ModifyLevel> modifyMemberLevel(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_AUTO_REPLY_LIST_PATH)
        bh<Auto> getAutoReplyList(@u Map<String, Object> options);

        @o(a = IPAD_AUTO_REPLY_SAVE_PATH)
        bh<ReplyAdd> saveAutoReply(@u Map<String, Object> options, @e.c.a_2 au body);

        @o(a = IPAD_AUTO_REPLY_UPDATE_PATH)
        bh<StatusResult> updateAutoReply(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_AUTO_REPLY_REMOVE_PATH)
        bh<StatusResult> removeAutoReply(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_TIMEDNOTICE_LIST_PATH)
        bh<TimedNotice> getTimedNoticeList(@u Map<String, Object> options);

        @o(a = IPAD_TIMEDNOTICE_SAVE_PATH)
        bh<ReplyAdd> saveTimedNotice(@u Map<String, Object> options, @e.c.a_2 au body);

        @o(a = IPAD_TIMEDNOTICE_UPDATE_PATH)
        bh<StatusResult> updateTimedNotice(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_TIMEDNOTICE_REMOVE_PATH)
        bh<StatusResult> removeTimedNotice(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_MORNING_STATUS_GET_PATH)
        bh<DiagnosticSend> getMorningStatus(@u Map<String, Object> options);

        @o(a = IPAD_MORNING_STATUS_SET_PATH)
        bh<StatusResult> setMorningStatus(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_SMARTCHAT_GET_PATH)
        bh<SmartChat> getSmartChat(@u Map<String, Object> options);

        @o(a = IPAD_SMARTCHAT_SET_PATH)
        bh<StatusResult> setSmartChat(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_MGROUP_SYNC_SAVE_PATH)
        bh<StatusResult> saveMgroupSync(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_GROUP_PERMISSION_SET_PATH)
        bh<StatusResult> setGroupPermission(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_USER_ACCOUNT_CLOSE_PATH)
        bh<StatusResult> closeUserAccount(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @o(a = IPAD_USER_ACCOUNT_START_PATH)
        bh<StatusResult> startUserAccount(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_USERDATA_PATH)
        bh<UserData> getUserData(@u Map<String, Object> options);

        @o(a = IPAD_GROUP_MIGRATION_PATH)
        bh<StatusResult> migrateGroup(@u Map<String, Object> options,
                @e.c.a_2 au body);

        @e.c.f_2(a = IPAD_REPLY_NUM_CONFIG_PATH)
        bh<ReplyNumConfig> getReplyNumConfig(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_ALIVE_CONFIG_PATH)
        bh<AliveConfig> getAliveConfig(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_CARD_LIST_PATH)
        bh<CardList> getCardList(@u Map<String, Object> options);

        @e.c.f_2(a = IPAD_CARD_RECENT_USED_PATH)
        bh<CardList> getRecentUsedCards(@u Map<String, Object> options);

        @o(a = IPAD_CARD_RECENT_USED_REMOVE_PATH)
        bh<StatusResult> removeRecentUsedCard(@u Map<String, Object> options,
                @e.c.a_2 au body);

    }

    private static final ApiService apiService =
            buildRetrofit("").a(ApiService.class);

    private static final IpadService ipadApiService =
            buildRetrofit("").a(IpadService.class);

    public static void getVerifyCode(final ResultCallback callback) {
        Map options = commonParams();
        bh<GeettestVerifyCode> call =
                apiService.getRegisterVerifyCode(options);
        subscribeResult(call, callback);
    }

    public static void registerWithChallenge(String phoneNumber, String from, String challenge,
            String validate, String seccode, final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("phoneNumber", phoneNumber);
            json.put("from", from);
            json.put("challenge", challenge);
            json.put("validate", validate);
            json.put("seccode", seccode);
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        Map options = commonParams();
        bh<StatusResult> call =
                apiService.submitRegisterCode(options, CookieStore.getCookies(), body);
        subscribeResult(call, callback);
    }


    public static void register(String name, String code, String password, String from,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("name", name);
            json.put("code", code);
            json.put("password", password);
            json.put("from", from);
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        Map options = commonParams();
        bh<LoginResult> call =
                apiService.register(options, body);
        subscribeResult(call, callback);
    }

    public static void login(String name, String password,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("name", name);
            json.put("password", password);
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        Map options = commonParams();
        bh<LoginResult> call =
                apiService.login(options, body);
        subscribeResult(call, callback);
    }

    public static void getUserData(final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());

        if (AccountManager.isGuest()) {
            bh<UserData> call =
                    apiService.getUserData(options);
            subscribeResult(call, callback);
        } else {
            bh<UserData> call =
                    ipadApiService.getUserData(options);
            subscribeResult(call, callback);
        }
    }

    public static void getUpgrade(final ResultCallback callback) {

        Map options = commonParams();
        bh<Upgrade> call =
                apiService.getUpgrade(options);
        subscribeResult(call, callback);
    }

    public static void getRecashDetail(final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());
        bh<Recommend> call =
                apiService.getRecashDetail(options);
        subscribeResult(call, callback);
    }

    public static void getRobotStatus(final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());
        bh<RecommendRecash> call =
                apiService.getRecash(options);
        subscribeResult(call, callback);
    }

    public static void setAccount(String account, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("account", account);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        Map options = commonParams();
        bh<StatusResult> call =
                apiService.withdrawRecash(options, body);
        subscribeResult(call, callback);
    }

    public static void getRobotInfo(final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<Robots> call =
                    apiService.getRobotInfo(options);
            subscribeResult(call, callback);
        } else {
            bh<Robots> call =
                    ipadApiService.getRobotInfo(options);
            subscribeResult(call, callback);
        }
    }

    public static void deleteRobots(final List<String> rids, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("rids", new JSONArray(new k().b(rids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.deleteRobot(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.deleteRobot(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void createRobot(final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<QrCodeData> call =
                    apiService.createRobot(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<QrCodeData> call =
                    ipadApiService.createRobot(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void startRobot(final String rid, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<QrCodeData> call =
                    apiService.startRobot(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<QrCodeData> call =
                    ipadApiService.startRobot(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void stopRobot(final String rid, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.stopRobot(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.stopRobot(commonParams(), body);
            subscribeResult(call, callback);
        }

    }

    public static void getRobotStatusById(String rid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("", rid);
        options.put("time", System.currentTimeMillis());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<RobotsStatus> call =
                    apiService.getRobotsStatus(options);
            subscribeResult(call, callback);
        } else {
            bh<RobotsStatus> call =
                    ipadApiService.getRobotStatus(options);
            subscribeResult(call, callback);
        }
    }

    public static void getRobotProfile(String rid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("", rid);
        options.put("desc", 1);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<RobotProfile> call =
                    apiService.getRobotProfile(options);
            subscribeResult(call, callback);
        } else {
            bh<RobotProfile> call =
                    ipadApiService.getRobotProfile(options);
            subscribeResult(call, callback);
        }
    }

    public static void updateRobotProfile(final String rid, final RobotProfileDesc desc,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("desc", new JSONObject(new k().b(desc)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.updateRobotProfile(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.updateRobotProfile(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getKnowledgeBase(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        bh<RobotKnowledge> call =
                apiService.getKnowledgeBase(options);
        subscribeResult(call, callback);
    }

    public static void putKnowledgeBase(final String rid,
            final List<List<String>> data, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        bh<RobotKnowledge> call =
                apiService.putKnowledgeBase(commonParams(), body);
        subscribeResult(call, callback);
    }

    public static void saveKnowledgeBase(final String rid,
            final List<List<String>> data, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        bh<StatusResult> call =
                apiService.saveKnowledgeBase(commonParams(), body);
        subscribeResult(call, callback);
    }

    public static void deleteKnowledgeBase(final String rid, final List<String> wids,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("data", new JSONArray(new k().b(wids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        bh<StatusResult> call =
                apiService.deleteKnowledgeBase(commonParams(), body);
        subscribeResult(call, callback);
    }

    public static void getGroups(String rid, int target, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        if (!TextUtils.isEmpty(rid)) {
            options.put("", rid);
        }
        options.put("type", target);
        options.put("time", System.currentTimeMillis());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<Groups> call =
                    apiService.getGroups(options);
            subscribeResult(call, callback);
        } else {
            bh<Groups> call =
                    ipadApiService.getGroups(options);
            subscribeResult(call, callback);
        }
    }

    public static void saveGroupManagement(final String rid, final List<Group> groups,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("groups", new JSONArray(new k().b(groups)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.saveGroupManagement(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.saveGroupManagement(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void deleteGroups(final List<String> gids, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("gids", new JSONArray(new k().b(gids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.deleteGroup(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.deleteGroup(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getVerifyFriend(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<RobotPrivate1> call =
                    apiService.getVerifyFriend(options);
            subscribeResult(call, callback);
        } else {
            bh<RobotPrivate1> call =
                    ipadApiService.getVerifyFriend(options);
            subscribeResult(call, callback);
        }
    }

    public static void setVerifyFriend(final String rid, final List<RobotPrivate1Data> data,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.setVerifyFriend(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.setVerifyFriend(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getAddMemberList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<RobotPrivate4> call =
                    apiService.getAddMemberList(options);
            subscribeResult(call, callback);
        } else {
            bh<RobotPrivate4> call =
                    ipadApiService.getAddMemberList(options);
            subscribeResult(call, callback);
        }
    }

    public static void saveAddMember(final String rid, final List<RobotPrivate4Data> data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<ReplyAdd> call =
                    apiService.saveAddMember(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<ReplyAdd> call =
                    ipadApiService.saveAddMember(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void updateAddMember(final String rid, final List<RobotPrivate4Data> data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.updateAddMember(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.updateAddMember(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void removeAddMember(final String rid, final List<String> pids,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("pids", new JSONArray(new k().b(pids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.removeAddMember(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.removeAddMember(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getRobotAutoReplyList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<RobotPrivate2> call =
                    apiService.getRobotAutoReplyList(options);
            subscribeResult(call, callback);
        } else {
            bh<RobotPrivate2> call =
                    ipadApiService.getRobotAutoReplyList(options);
            subscribeResult(call, callback);
        }
    }

    public static void saveRobotAutoReply(final String rid, final List<RobotPrivate2Data> data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<ReplyAdd> call =
                    apiService.saveRobotAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<ReplyAdd> call =
                    ipadApiService.saveRobotAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void updateRobotAutoReply(final String rid,
            final List<RobotPrivate2Data> data,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.updateRobotAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.updateRobotAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void removeRobotAutoReply(final String rid, final List<String> aids,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("aids", new JSONArray(new k().b(aids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.removeRobotAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.removeRobotAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getRobotAutoReplyTime(String rid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("", rid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<RobotPrivate2Time> call =
                    apiService.getRobotAutoReplyTime(options);
            subscribeResult(call, callback);
        } else {
            bh<RobotPrivate2Time> call =
                    ipadApiService.getRobotAutoReplyTime(options);
            subscribeResult(call, callback);
        }
    }

    public static void setRobotAutoReplyTime(final String rid, final long start, final long end,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("startTime", start);
            json.put("endTime", end);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.setRobotAutoReplyTime(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.setRobotAutoReplyTime(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getNewFriendStatus(String rid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("", rid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<RobotPrivate2FriendStatus> call =
                    apiService.getNewFriendStatus(options);
            subscribeResult(call, callback);
        } else {
            bh<RobotPrivate2FriendStatus> call =
                    ipadApiService.getNewFriendStatus(options);
            subscribeResult(call, callback);
        }
    }

    public static void setNewFriendStatus(final String rid, final int type,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("status", type);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.setNewFriendStatus(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.setNewFriendStatus(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getRobotFriendList(String rid, int type, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("", rid);
        options.put("status_type", type);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<RobotPrivate2Friend> call =
                    apiService.getRobotFriendList(options);
            subscribeResult(call, callback);
        } else {
            bh<RobotPrivate2Friend> call =
                    ipadApiService.getRobotFriendList(options);
            subscribeResult(call, callback);
        }
    }

    public static void saveFriendAutoReply(final String rid, final List<RobotPrivate2FriendData> data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.saveFriendAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.saveFriendAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getAddGroupMembers(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            bh<RobotPrivate0> call =
                    ipadApiService.getAddGroupMembers(options);
            subscribeResult(call, callback);
        }
    }

    public static void switchAddGroupMembers(String rid, String pid, final int type,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("", pid);
            json.put("status", type);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            bh<StatusResult> call =
                    ipadApiService.switchAddGroupMembers(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void addAddGroup(final String rid, final List<String> gids,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("gids", new JSONArray(new k().b(gids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            bh<StatusResult> call =
                    ipadApiService.addAddGroup(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void deleteAddGroup(final String rid, final String gid,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("", gid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            bh<StatusResult> call =
                    ipadApiService.deleteAddGroup(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getAddGroupMemberGroups(
            Map<String, Object> options,
            final ResultCallback callback)
            throws JSONException {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            bh<RobotPrivate0Groups> call =
                    ipadApiService.getAddGroupMemberGroups(options);
            subscribeResult(call, callback);
        }
    }

    public static void updateVerifyText(final String rid, final String text,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", rid);
            json.put("verify_text", text);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            bh<StatusResult> call =
                    ipadApiService.updateVerifyText(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getGroupingList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<GroupGrouping> call =
                    apiService.getGroupingList(options);
            subscribeResult(call, callback);
        } else {
            bh<GroupGrouping> call =
                    ipadApiService.getGroupingList(options);
            subscribeResult(call, callback);
        }
    }

    public static void addGrouping(final GroupGroupingData data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONObject(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.addGrouping(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.addGrouping(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void updateGrouping(final GroupGroupingData data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONObject(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.updateGrouping(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.updateGrouping(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void removeGrouping(final String ggid, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("ggid", ggid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.removeGrouping(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.removeGrouping(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getMaterialList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<Material> call =
                    apiService.getMaterialList(options);
            subscribeResult(call, callback);
        } else {
            bh<Material> call =
                    ipadApiService.getMaterialList(options);
            subscribeResult(call, callback);
        }
    }

    public static void addMaterial(final String title, final String text,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("title", title);
            json.put("text", text);
            json.put("mtype", "text");
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.addMaterial(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.addMaterial(commonParams(), body);
            subscribeResult(call, callback);
        }
    }


    public static void updateMaterial(final String title, final String text, final String mid,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("title", title);
            json.put("text", text);
            json.put("mtype", "text");
            json.put("mid", mid);
            JSONObject mate = new JSONObject();
            mate.put("title", title);
            mate.put("text", text);
            json.put("mate", mate);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.updateMaterial(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.updateMaterial(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void addMaterialPic(String filePath, Bitmap bitmap, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());
        if (!TextUtils.isEmpty(filePath)) {
            au body =
                    au.a(al.a("image/*"), new File(filePath));
            if (AccountManager.isGuest()) {
                bh<MaterialData> call =
                        apiService.addMaterialPic(options, body);
                subscribeResult(call, callback);
            } else {
                bh<MaterialData> call=
                        ipadApiService.addMaterialPic(options, body);
                subscribeResult(call, callback);
            }

        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            au body =
                    au.a(al.a("image/*"), stream.toByteArray());
            if (AccountManager.isGuest()) {
                bh<MaterialData> call =
                        apiService.addMaterialPic(options, body);
                subscribeResult(call, callback);
            } else {
                bh<MaterialData> call =
                        ipadApiService.addMaterialPic(options, body);
                subscribeResult(call, callback);
            }
        }
    }

    public static void removeMaterial(final String mid,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("mid", mid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.removeMaterial(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.removeMaterial(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void addMaterialAppmsg(final String mid,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("mid", mid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            bh<StatusResult> call =
                    ipadApiService.addMaterialAppmsg(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void addMaterialAttach(final String mid,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("mid", mid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            bh<StatusResult> call =
                    ipadApiService.addMaterialAttach(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void renameMaterialPic(final List<MaterialName> data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        bh<StatusResult> call =
                ipadApiService.renameMaterialPic(commonParams(), body);
        subscribeResult(call, callback);
    }

    public static void addMaterialVoice(final String mid,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("mid", mid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            bh<StatusResult> call =
                    ipadApiService.addMaterialVoice(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void renameMaterialVoice(final List<MaterialName> data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            bh<StatusResult> call =
                    ipadApiService.renameMaterialVoice(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getMassMessageList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<MassMessage> call =
                    apiService.getMassMessageList(options);
            subscribeResult(call, callback);
        } else {
            bh<MassMessage> call =
                    ipadApiService.getMassMessageList(options);
            subscribeResult(call, callback);
        }
    }

    public static void getMassMessageDetail(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<MassMessageDetail> call =
                    apiService.getMassMessageDetail(options);
            subscribeResult(call, callback);
        } else {
            bh<MassMessageDetail> call =
                    ipadApiService.getMassMessageDetail(options);
            subscribeResult(call, callback);
        }
    }

    public static void getMassMessageGroups(final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<MassMessageGroup> call =
                    apiService.getMassMessageGroups(options);
            subscribeResult(call, callback);
        } else {
            bh<MassMessageGroup> call =
                    ipadApiService.getMassMessageGroups(options);
            subscribeResult(call, callback);
        }
    }

    public static void saveMassMessage(final MassMessageData data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONObject(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.saveMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.saveMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void updateMassMessage(final MassMessageData data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONObject(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.updateMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.updateMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void sendMassMessage(final String mmid, final long time,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("mmid", mmid);
            json.put("time", time);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.sendMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.sendMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void deleteMassMessage(final String mmid, final long time, final int result,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("mmid", mmid);
            json.put("time", time);
            json.put("type", result);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.deleteMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.deleteMassMessage(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getMassMessageSettings(
            Map<String, Object> options,
            final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            bh<MassMessage> call =
                    ipadApiService.getMassMessageSettings(options);
            subscribeResult(call, callback);
        }
    }

    public static void setMassMessageStatus(final String mmid, final int status,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("mmid", mmid);
            json.put("status", status);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            bh<StatusResult> call =
                    ipadApiService.setMassMessageStatus(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void saveSubscription(String code, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.saveSubscription(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.saveSubscription(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getStatisticsAll(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<StatisticsAll> call =
                    apiService.getStatisticsAll(options);
            subscribeResult(call, callback);
        } else {
            bh<StatisticsAll> call =
                    ipadApiService.getStatisticsAll(options);
            subscribeResult(call, callback);
        }
    }

    public static void getStatisticsHistory(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<StatisticsHistory> call =
                    apiService.getStatisticsHistory(options);
            subscribeResult(call, callback);
        } else {
            bh<StatisticsHistory> call =
                    ipadApiService.getStatisticsHistory(options);
            subscribeResult(call, callback);
        }
    }


    public static void getInactiveMembers(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<MemberInactive> call =
                    apiService.getInactiveMembers(options);
            subscribeResult(call, callback);
        } else {
            bh<MemberInactive> call =
                    ipadApiService.getInactiveMembers(options);
            subscribeResult(call, callback);
        }
    }

    public static void getInviter(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<MemberInviter> call =
                    apiService.getInviter(options);
            subscribeResult(call, callback);
        } else {
            bh<MemberInviter> call =
                    ipadApiService.getInviter(options);
            subscribeResult(call, callback);
        }
    }

    public static void getGroupMember(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<MemberAll> call =
                    apiService.getGroupMember(options);
            subscribeResult(call, callback);
        } else {
            bh<MemberAll> call =
                    ipadApiService.getGroupMember(options);
            subscribeResult(call, callback);
        }
    }

    public static void deleteGroupMember(
            String gid, List<String> uids, String account, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("usernames", new JSONArray(new k().b(uids)));
            json.put("entry", account);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.deleteGroupMember(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.deleteGroupMember(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void modifyMemberLevel(String gid, String uid, int level,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("username", uid);
            json.put("level", level);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<ModifyLevel> call =
                    apiService.modifyMemberLevel(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<ModifyLevel> call =
                    ipadApiService.modifyMemberLevel(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getAutoReplyList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<Auto> call =
                    apiService.getAutoReplyList(options);
            subscribeResult(call, callback);
        } else {
            bh<Auto> call =
                    ipadApiService.getAutoReplyList(options);
            subscribeResult(call, callback);
        }
    }

    public static void saveAutoReply(String gid, final List<AutoData> data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<ReplyAdd> call =
                    apiService.saveAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<ReplyAdd> call =
                    ipadApiService.saveAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void updateAutoReply(String gid, final List<AutoData> data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.updateAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.updateAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void removeAutoReply(String gid, List<String> aids, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("", new JSONArray(new k().b(aids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.removeAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.removeAutoReply(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getTimedNoticeList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<TimedNotice> call =
                    apiService.getTimedNoticeList(options);
            subscribeResult(call, callback);
        } else {
            bh<TimedNotice> call =
                    ipadApiService.getTimedNoticeList(options);
            subscribeResult(call, callback);
        }
    }

    public static void saveTimedNotice(String gid, final List<TimedNoticeData> data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<ReplyAdd> call =
                    apiService.saveTimedNotice(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<ReplyAdd> call =
                    ipadApiService.saveTimedNotice(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void updateTimedNotice(String gid, final List<TimedNoticeData> data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.updateTimedNotice(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.updateTimedNotice(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void removeTimedNotice(String gid, List<String> aids, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("", new JSONArray(new k().b(aids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.removeTimedNotice(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.removeTimedNotice(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getCheckInList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<CheckIn> call =
                    apiService.getCheckInList(options);
            subscribeResult(call, callback);
        } else {
            bh<CheckIn> call =
                    ipadApiService.getCheckInList(options);
            subscribeResult(call, callback);
        }
    }

    public static void getCheckInDetail(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<CheckInDetail> call =
                    apiService.getCheckInDetail(options);
            subscribeResult(call, callback);
        } else {
            bh<CheckInDetail> call =
                    ipadApiService.getCheckInDetail(options);
            subscribeResult(call, callback);
        }
    }

    public static void saveCheckIn(String gid, final CheckInData data,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("data", new JSONObject(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<CheckInReplyAdd> call =
                    apiService.saveCheckIn(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<CheckInReplyAdd> call =
                    ipadApiService.saveCheckIn(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void updateCheckIn(String gid, final CheckInData data, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("data", new JSONObject(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.updateCheckIn(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.updateCheckIn(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void removeCheckIn(String gid, List<String> aids, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("", new JSONArray(new k().b(aids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.removeCheckIn(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.removeCheckIn(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getGtalkList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<GroupTopic> call =
                    apiService.getGtalkList(options);
            subscribeResult(call, callback);
        } else {
            bh<GroupTopic> call =
                    ipadApiService.getGtalkList(options);
            subscribeResult(call, callback);
        }
    }

    public static void getGtalkDetail(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<GroupTopicDetail> call =
                    apiService.getGtalkDetail(options);
            subscribeResult(call, callback);
        } else {
            bh<GroupTopicDetail> call =
                    ipadApiService.getGtalkDetail(options);
            subscribeResult(call, callback);
        }
    }

    public static void getMessageList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<GroupTopicMessages> call =
                    apiService.getMessageList(options);
            subscribeResult(call, callback);
        } else {
            bh<GroupTopicMessages> call =
                    ipadApiService.getMessageList(options);
            subscribeResult(call, callback);
        }
    }

    public static void saveGtalk(String gid, final List<GroupTopicData> data, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("data", new JSONArray(new k().b(data)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.saveGtalk(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.saveGtalk(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void removeGtalk(String gid, List<String> gmids, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("data", new JSONArray(new k().b(gmids)));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.removeGtalk(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.removeGtalk(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getGtalkSettings(String gid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("", gid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<GroupTopicSettings> call =
                    apiService.getGtalkSettings(options);
            subscribeResult(call, callback);
        } else {
            bh<GroupTopicSettings> call =
                    ipadApiService.getGtalkSettings(options);
            subscribeResult(call, callback);
        }
    }

    public static void setGtalkSettings(String gid, GroupTopicSettings settings,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONArray(new k().b(settings.data)));
            json.put("", gid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.setGtalkSettings(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.setGtalkSettings(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getGroupFileList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<GroupFile> call =
                    apiService.getGroupFileList(options);
            subscribeResult(call, callback);
        } else {
            bh<GroupFile> call =
                    ipadApiService.getGroupFileList(options);
            subscribeResult(call, callback);
        }
    }

    public static void toggleGroupFile(String gid, int enable, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("status", enable);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.toggleGroupFile(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.toggleGroupFile(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void removeGroupFile(String gid, String fileId,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("path", fileId);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.removeGroupFile(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.removeGroupFile(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getComplaintSuspect(String gid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("", gid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<ComplaintSuspect> call =
                    apiService.getComplaintSuspect(options);
            subscribeResult(call, callback);
        } else {
            bh<ComplaintSuspect> call =
                    ipadApiService.getComplaintSuspect(options);
            subscribeResult(call, callback);
        }
    }

    public static void getComplaintExitList(String gid, int days, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("", gid);
        options.put("day", days);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<ComplaintExit> call =
                    apiService.getComplaintExitList(options);
            subscribeResult(call, callback);
        } else {
            bh<ComplaintExit> call =
                    ipadApiService.getComplaintExitList(options);
            subscribeResult(call, callback);
        }
    }

    public static void getComplaintLatest(String gid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("", gid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<ComplaintLatest> call =
                    apiService.getComplaintLatest(options);
            subscribeResult(call, callback);
        } else {
            bh<ComplaintLatest> call =
                    ipadApiService.getComplaintLatest(options);
            subscribeResult(call, callback);
        }
    }

    public static void exitComplaint(String gid, final Exit exit,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject(new k().b(exit));
            json.put("", gid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.exitComplaint(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.exitComplaint(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void exitRepeal(String gid, final Exit exit,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject(new k().b(exit));
            json.put("", gid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.exitRepeal(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.exitRepeal(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void reRepeal(String gid, final Latest latest,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject(new k().b(latest));
            json.put("", gid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.reRepeal(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.reRepeal(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void repeal(String gid, final Latest latest,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject(new k().b(latest));
            json.put("", gid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.repeal(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.repeal(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void toggleComplaint(String gid, int enable, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("status", enable);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.toggleComplaint(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.toggleComplaint(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getKickoutSetting(String gid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("", gid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<KickOutSettings> call =
                    apiService.getKickoutSetting(options);
            subscribeResult(call, callback);
        } else {
            bh<KickOutSettings> call =
                    ipadApiService.getKickoutSetting(options);
            subscribeResult(call, callback);
        }
    }

    public static void saveKickoutSetting(String gid, KickOutSettings settings,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("data", new JSONArray(new k().b(settings.data)));
            json.put("", gid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.saveKickoutSetting(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.saveKickoutSetting(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getKickoutMembers(String gid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("", gid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<KickOutMembers> call =
                    apiService.getKickoutMembers(options);
            subscribeResult(call, callback);
        } else {
            bh<KickOutMembers> call =
                    ipadApiService.getKickoutMembers(options);
            subscribeResult(call, callback);
        }
    }

    public static void getBlacklist(String gid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("", gid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            bh<KickOutBlacklist> call =
                    ipadApiService.getBlacklist(options);
            subscribeResult(call, callback);
        }
    }

    public static void deleteBlacklistOne(String gid, String uid, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("uid", uid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            bh<StatusResult> call =
                    ipadApiService.deleteBlacklistOne(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void addBlacklist(String gid, String uid, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("uid", uid);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            bh<StatusResult> call =
                    ipadApiService.addBlacklist(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getMorningStatus(String gid, final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("", gid);
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<DiagnosticSend> call =
                    apiService.getMorningStatus(options);
            subscribeResult(call, callback);
        } else {
            bh<DiagnosticSend> call =
                    ipadApiService.getMorningStatus(options);
            subscribeResult(call, callback);
        }
    }

    public static void setMorningStatus(String gid, int enable, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("status", enable);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.setMorningStatus(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.setMorningStatus(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void getSmartChat(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (AccountManager.isGuest()) {
            bh<SmartChat> call =
                    apiService.getSmartChat(options);
            subscribeResult(call, callback);
        } else {
            bh<SmartChat> call =
                    ipadApiService.getSmartChat(options);
            subscribeResult(call, callback);
        }
    }

    public static void setSmartChat(String gid, int enable, long start, long end,
            final ResultCallback callback) throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("status", enable);
            json.put("startTime", start);
            json.put("endTime", end);
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.setSmartChat(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.setSmartChat(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void saveMgroupSync(String gid, boolean subgroup, String syncType,
            List<String> slaves, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("", gid);
            json.put("grouping", subgroup);
            json.put("sync_type", syncType);
            if (!ResourceHelper.isListEmpty(slaves)) {
                json.put("data", new JSONArray(new k().b(slaves)));
            }
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.saveMgroupSync(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.saveMgroupSync(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void setGroupPermission(OpenVipParams params, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject(new k().b(params));
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.setGroupPermission(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.setGroupPermission(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void closeUserAccount(final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.closeUserAccount(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.closeUserAccount(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void startUserAccount(final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", AppPrefs.getAccessToken());
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (AccountManager.isGuest()) {
            bh<StatusResult> call =
                    apiService.startUserAccount(commonParams(), body);
            subscribeResult(call, callback);
        } else {
            bh<StatusResult> call =
                    ipadApiService.startUserAccount(commonParams(), body);
            subscribeResult(call, callback);
        }
    }

    public static void migrateGroup(String src, String target, final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", AppPrefs.getAccessToken());
            json.put("", src);
            json.put("", target);
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        bh<StatusResult> call =
                ipadApiService.migrateGroup(commonParams(), body);
        subscribeResult(call, callback);
    }

    public static void getReplyNumConfig(final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            bh<ReplyNumConfig> call =
                    ipadApiService.getReplyNumConfig(options);
            subscribeResult(call, callback);
        }
    }

    public static void getAliveConfig(final ResultCallback callback) {

        Map<String, Object> options = commonParams();
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            bh<AliveConfig> call =
                    ipadApiService.getAliveConfig(options);
            subscribeResult(call, callback);
        }
    }

    public static void getCardList(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            bh<CardList> call =
                    ipadApiService.getCardList(options);
            subscribeResult(call, callback);
        }
    }

    public static void getRecentUsedCards(Map<String, Object> options, final ResultCallback callback) {

        options.putAll(commonParams());
        options.put("access_token", AppPrefs.getAccessToken());
        if (!AccountManager.isGuest()) {
            bh<CardList> call =
                    ipadApiService.getRecentUsedCards(options);
            subscribeResult(call, callback);
        }
    }

    public static void removeRecentUsedCard(String gid, String aid,
            final ResultCallback callback)
            throws JSONException {

        au body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", AppPrefs.getAccessToken());
            json.put("", gid);
            if (!TextUtils.isEmpty(aid)) {
                json.put("", aid);
            }
            body = au.a(al.a("application/json;charset=utf-8"), json.toString());
        } catch (JSONException e) {
            throw e;
        }

        if (!AccountManager.isGuest()) {
            bh<StatusResult> call =
                    ipadApiService.removeRecentUsedCard(commonParams(), body);
            subscribeResult(call, callback);
        }
    }
}
