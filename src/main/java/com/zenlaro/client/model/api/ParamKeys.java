/*
 * Holds the wire names used as query-map keys and JSON field names by the API classes, plus a few
 * value strings. Being compile-time constants, they are copied into each caller when it is
 * compiled, so a changed value takes effect only in recompiled callers. Several pairs share one
 * value, so writing both members of a pair into one map leaves a single entry.
 */
package com.zenlaro.client.model.api;

/**
 * 所有网络接口参数的key
 */
public class ParamKeys {
    /**
     * Sent with every request, either in the query through query() and the GET pay methods, or in
     * the JSON body through body() and the inline JSON builders.
     */
    public static final String accessTokenKey = "access_token";
    public static final String pageKey = "page";
    /**
     * getGroupTicket writes this same name as the literal "id" rather than through this constant.
     */
    public static final String idKey = "id";

    public static final String accountKey = "account";

    /**
     * Carries the user nickname in commonParams.
     */
    public static final String acKey = "ac";
    public static final String autoTypeKey = "auto_type";
    public static final String typeKey = "type";

    public static final String passwordKey = "password";

    public static final String timeKey = "time";
    public static final String startTimeKey = "startTime";
    public static final String endTimeKey = "endTime";
    public static final String statusTypeKey = "status_type";
    /**
     * Shares its value with autoModeKey, so both address the same entry in any one map.
     */
    public static final String modeKey = "mode";

    public static final String nameKey = "name";
    public static final String ridKey = "rid";
    public static final String ridsKey = "rids";
    public static final String descKey = "desc";
    public static final String keywordsKey = "keywords";
    public static final String levelKey = "level";
    public static final String dateKey = "date";

    /**
     * exchangeGroups writes this same name as a literal for its JSON array.
     */
    public static final String groupsKey = "groups";
    public static final String gidsKey = "gids";

    public static final String oldGidKey = "oldGid";
    public static final String newGidKey = "newGid";

    public static final String usernameKey = "username";
    public static final String usernamesKey = "usernames";
    public static final String entryKey = "entry";

    public static final String groupingKey = "grouping";
    public static final String syncTypeKey = "sync_type";
    public static final String titleKey = "title";
    public static final String dataKey = "data";

    public static final String countKey = "count";

    public static final String pidsKey = "pids";

    public static final String startKey = "start";
    public static final String endKey = "end";

    public static final String verifyTextKey = "verify_text";

    public static final String uidKey = "uid";

    public static final String queryKey = "q";
    public static final String idsKey = "ids";

    public static final String textKey = "text";

    /**
     * Same value as textKey; either one addresses the same field.
     */
    public static final String messageTextKey = "text";

    public static final String picKey = "pic";
    public static final String appmsgKey = "appmsg";
    public static final String weappKey = "weapp";
    public static final String attachKey = "attach";
    public static final String voiceKey = "voice";
    public static final String cardKey = "card";
    public static final String videoKey = "video";
    public static final String midKey = "mid";
    public static final String respKey = "resp";

    public static final String mtypeKey = "mtype";
    public static final String dayKey = "day";
    public static final String inactiveKey = "inactive";
    public static final String memberKey = "member";
    public static final String statusKey = "status";

    public static final String gidKey = "gid";

    public static final String phoneNumberKey = "phoneNumber";
    public static final String fromKey = "from";

    public static final String challengeKey = "challenge";
    public static final String validateKey = "validate";
    public static final String seccodeKey = "seccode";

    public static final String registerKey = "register";

    /**
     * Same value as passwordKey.
     */
    public static final String passwordAltKey = "password";

    /**
     * The constants ending in Type and autoReplyPrefix are values or a name prefix, not parameter
     * keys.
     */
    public static final String wxAppType = "WXAPP";
    public static final String aliAppType = "ALIAPP";

    public static final String autoReplyPrefix = "auto_reply_";
    public static final String timedNoticeType = "timed_notice";

    public static final String pathKey = "path";
    public static final String checkinType = "checkin";
    public static final String gtalkType = "gtalk";
    public static final String morningType = "morning";
    public static final String smartChatType = "smartchat";

    public static final String mateKey = "mate";

    /**
     * Same value as modeKey.
     */
    public static final String autoModeKey = "mode";
    public static final String nidKey = "nid";
    public static final String cidKey = "cid";
    public static final String aidKey = "aid";
    public static final String aidsKey = "aids";
    public static final String mmidKey = "mmid";
    public static final String ggidKey = "ggid";
    public static final String defaultNtcKey = "default_ntc";

    public static final String payTypeKey = "pay_type";
    public static final String orderIdKey = "order_id";
    public static final String talkIdKey = "talk_id";

    public static final String lastTidKey = "last_tid";

    public static final String msgIdKey = "msg_id";

    /**
     * model through nt, together with ac, are the fields that commonParams fills on every request;
     * platform is always the literal android.
     */
    public static final String modelKey = "model";
    public static final String chnKey = "chn";
    public static final String osvKey = "osv";
    public static final String resKey = "res";
    public static final String platformKey = "platform";
    public static final String pnKey = "pn";
    public static final String vnKey = "vn";
    public static final String vcKey = "vc";
    public static final String ntKey = "nt";
    public static final String limitKey = "limit";

    public static final String codeKey = "code";
}
