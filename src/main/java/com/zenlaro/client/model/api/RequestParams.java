/*
 * Holds the string keys, and a few values, that the API classes put into query maps and JSON
 * bodies. Changing a constant's string changes the name sent in every request that uses it.
 */
package com.zenlaro.client.model.api;

public class RequestParams {
    public static final String pids = "pids";
    public static final String pid = "pid";
    public static final String time = "time";
    public static final String startTime = "startTime";
    public static final String endTime = "endTime";
    public static final String statusType = "status_type";
    public static final String desc = "desc";
    public static final String gid = "gid";
    /**
     * exchangeGroup puts the serialized ChangeGroup array under this key.
     */
    public static final String groups = "groups";
    public static final String gids = "gids";
    public static final String level = "level";
    public static final String date = "date";
    public static final String start = "start";
    public static final String end = "end";
    public static final String day = "day";
    public static final String usernames = "usernames";
    public static final String username = "username";
    public static final String entry = "entry";
    public static final String inactive = "inactive";
    public static final String member = "member";
    public static final String status = "status";
    public static final String path = "path";
    public static final String data = "data";
    public static final String title = "title";
    /**
     * messageText and textContent both map to "text", so putting both into one map keeps only the
     * value put last.
     */
    public static final String messageText = "text";
    public static final String mtype = "mtype";
    public static final String textContent = "text";
    /**
     * commonParams fills this key with the account nickname.
     */
    public static final String appCode = "ac";
    public static final String timedNotice = "timed_notice";
    public static final String checkin = "checkin";
    public static final String gtalk = "gtalk";
    public static final String oldGid = "oldGid";
    public static final String newGid = "newGid";
    public static final String count = "count";
    public static final String verifyText = "verify_text";
    public static final String uid = "uid";
    public static final String query = "q";
    public static final String pic = "pic";
    public static final String appmsg = "appmsg";
    public static final String attach = "attach";
    public static final String voice = "voice";
    public static final String card = "card";
    public static final String mid = "mid";
    public static final String mate = "mate";
    public static final String mmid = "mmid";
    public static final String ggid = "ggid";
    public static final String aid = "aid";
    public static final String aids = "aids";
    public static final String defaultNtc = "default_ntc";
    public static final String nid = "nid";
    public static final String cid = "cid";
    public static final String type = "type";
    public static final String lastTid = "last_tid";
    public static final String msgId = "msg_id";
    public static final String talkId = "talk_id";
    public static final String orderId = "order_id";
    public static final String payType = "pay_type";
    /**
     * wxApp and aliApp are uppercase strings, unlike the lowercase key names around them.
     */
    public static final String wxApp = "WXAPP";
    public static final String aliApp = "ALIAPP";
    public static final String autoType = "auto_type";
    public static final String grouping = "grouping";
    public static final String syncType = "sync_type";
    public static final String autoReplyPrefix = "auto_reply_";
    /**
     * deviceModel through networkType, together with appCode, are the keys commonParams sets for
     * every request; platform always gets "android_xiaou".
     */
    public static final String deviceModel = "model";
    public static final String channel = "chn";
    public static final String osVersion = "osv";
    public static final String resolution = "res";
    public static final String platform = "platform";
    public static final String packageName = "pn";
    public static final String versionName = "vn";
    public static final String versionCode = "vc";
    public static final String networkType = "nt";
    public static final String code = "code";
    public static final String name = "name";
    public static final String phoneNumber = "phoneNumber";
    /**
     * Same string as loginPassword, so the two constants name one key.
     */
    public static final String password = "password";
    public static final String from = "from";
    public static final String challenge = "challenge";
    public static final String validate = "validate";
    public static final String seccode = "seccode";
    public static final String register = "register";
    public static final String loginPassword = "password";
    /**
     * Every call in CustomerQrApi and PayApi sends this key with the token from AppPrefs, either
     * as a query parameter or inside the JSON body.
     */
    public static final String accessToken = "access_token";
    public static final String page = "page";
    /**
     * fetchGroupCard sends the card id under this key; the string itself is just "id".
     */
    public static final String idParam = "id";
    public static final String account = "account";
    public static final String rid = "rid";
    public static final String ridList = "rids";
}
