/*
 * Exposes the app's account, robot and group feature calls as static methods. Each one builds its
 * request and passes the Retrofit Observable and the caller's listener to the inherited subscribe.
 * Two proxies are built when the class loads: mainService against serviceUrl for the MainService
 * calls, and service against ipadServiceUrl for all others. Reads pass a parameter map through
 * query(); writes build an org.json body, turning beans and bean lists into JSON through
 * toJsonObject and toJsonArray. The interface method sets each response bean, and results reach
 * the caller only through the listener.
 */
package com.zenlaro.client.model.api;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.alive.AliveConfig;
import com.zenlaro.client.model.bean.card.CardList;
import com.zenlaro.client.model.bean.groupfile.GroupFile;
import com.zenlaro.client.model.bean.grouptopic.GroupTopic;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicAdd;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicDetail;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicMessages;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSettings;
import com.zenlaro.client.model.bean.kickout.KickOutBlacklist;
import com.zenlaro.client.model.bean.kickout.KickOutMembers;
import com.zenlaro.client.model.bean.kickout.KickOutSettings;
import com.zenlaro.client.model.bean.login.GeettestVerifyCode;
import com.zenlaro.client.model.bean.login.LoginResult;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.bean.msync.MultiSyncGroupResponse;
import com.zenlaro.client.model.bean.reply.ReplyAdd;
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
import com.zenlaro.client.model.bean.robots.RobotProfile;
import com.zenlaro.client.model.bean.robots.RobotProfileDesc;
import com.zenlaro.client.model.bean.robots.Robots;
import com.zenlaro.client.model.bean.robots.RobotsStatus;
import com.zenlaro.client.model.bean.settings.SmartChat;
import com.zenlaro.client.model.bean.splash.SplashConfig;
import com.zenlaro.client.model.bean.upgrade.Upgrade;
import com.zenlaro.client.model.bean.userdata.UserData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's main API: account, robots, groups and every group and robot feature. Login, splash
 * and upgrade are on the main host, the rest on the iPad host. GET calls carry the common
 * parameters and the token in the query (a caller's map is filled in place); POST calls carry the
 * common parameters in the query and the token in the JSON body.
 */
public class WeiyouApi extends BaseApi {
    /**
     * These first six paths are used only by MainService and so resolve against serviceUrl.
     */
    private static final String VERIFY_CODE_PATH = "/wyzs/api/v1/geetest/register";
    private static final String SMS_CODE_PATH = "/wyzs/api/v1/user/sms_code";
    private static final String REGISTER_PATH = "/wyzs/api/v1/user/register";
    private static final String LOGIN_PATH = "/wyzs/api/v1/user/login";
    private static final String UPGRADE_PATH = "/wyzs/api/v1/upgrade";
    private static final String SPLASH_CONFIG_PATH = "/wyzs/api/v1/splash/config";
    /**
     * From here on, every path is used by WeiyouService and resolves against ipadServiceUrl.
     */
    private static final String IPAD_USER_DATA_API = "/wyzs/api/v1/ipad/userdata";
    private static final String IPAD_REPLY_NUM_CONFIG_API = "/wyzs/api/v1/ipad/reply_num/config";
    private static final String IPAD_ROBOTS_API = "/wyzs/api/v1/ipad/robot/info";
    /**
     * This is the same path as ApiClient's alive config constant, so both classes can fetch that
     * config through their own proxies.
     */
    private static final String IPAD_ALIVE_CONFIG_API = "/wyzs/api/v1/ipad/alive/config";
    /**
     * The account close, start and delete paths are reached through getPaidAccountInfo,
     * getTrialAccountInfo and deleteAccount, in that order.
     */
    private static final String IPAD_ACCOUNT_PAUSE_API = "/wyzs/api/v1/ipad/user/account/close";
    private static final String IPAD_ACCOUNT_RESUME_API = "/wyzs/api/v1/ipad/user/account/start";
    private static final String IPAD_ACCOUNT_DELETE_API = "/wyzs/api/v1/ipad/user/account/delete";
    private static final String IPAD_GROUPS_API = "/wyzs/api/v1/ipad/groups";
    private static final String IPAD_MIGRATION_IPAD_GROUP_API = "/wyzs/api/v1/ipad/group/migration";
    private static final String IPAD_GROUPS_DELETE_API = "/wyzs/api/v1/ipad/group/delete";
    private static final String IPAD_ROBOTS_DELETE_API = "/wyzs/api/v1/ipad/robot/delete";
    private static final String IPAD_ROBOT_STOP_API = "/wyzs/api/v1/ipad/robot/stop";
    private static final String IPAD_ROBOT_START_API = "/wyzs/api/v1/ipad/robot/start";
    private static final String IPAD_ROBOT_CREATE_API = "/wyzs/api/v1/ipad/robot/create";
    private static final String IPAD_ROBOTS_STATUS_API = "/wyzs/api/v1/ipad/robot/status";
    private static final String IPAD_ROBOT_PROFILE_API = "/wyzs/api/v1/ipad/robotcfg/get";
    private static final String IPAD_ROBOT_PROFILE_SAVE_API = "/wyzs/api/v1/ipad/robotcfg/update";
    private static final String IPAD_GROUP_MANAGEMENT_API = "/wyzs/api/v1/ipad/group/management";
    /**
     * The add_group_members paths back the RobotPrivate0 calls: config, candidate groups, add,
     * verify text, per-group switch and delete.
     */
    private static final String IPAD_ROBOT_PRIVATE_0_CONFIG_GET_API = "/wyzs/api/v1/ipad/robot/add_group_members/get";
    private static final String IPAD_ROBOT_PRIVATE_0_GROUPS_API = "/wyzs/api/v1/ipad/robot/add_group_members/groups";
    private static final String IPAD_ROBOT_PRIVATE_0_ADD_GROUPS_API = "/wyzs/api/v1/ipad/robot/add_group_members/add_group";
    private static final String IPAD_ROBOT_PRIVATE_0_UPDATE_VERIFY_TEXT_API = "/wyzs/api/v1/ipad/robot/add_group_members/update_verify_text";
    private static final String IPAD_ROBOT_PRIVATE_0_SWITCH_GROUP_API = "/wyzs/api/v1/ipad/robot/add_group_members/switch";
    private static final String IPAD_ROBOT_PRIVATE_0_DELETE_GROUP_API = "/wyzs/api/v1/ipad/robot/add_group_members/delete_group";
    /**
     * The verify_friend get and set paths back getRobotPrivate1 and updateRobotPrivate1.
     */
    private static final String IPAD_ROBOT_PRIVATE_1_API = "/wyzs/api/v1/ipad/robot/verify_friend/get";
    private static final String IPAD_ROBOT_PRIVATE_1_MODIFY_API = "/wyzs/api/v1/ipad/robot/verify_friend/set";
    /**
     * This one sync save path serves syncRobotPrivate1, syncReply and syncRobotPrivate.
     */
    private static final String IPAD_MULTI_GROUP_SYNC_SAVE_API = "/wyzs/api/v1/ipad/mgroup_sync/save";
    /**
     * The robot auto_reply and friend paths back every getRobotPrivate2, setRobotPrivate2, friend
     * and RobotPrivate2 add, update and delete call.
     */
    private static final String IPAD_ROBOT_PRIVATE_2_API = "/wyzs/api/v1/ipad/robot/auto_reply/list";
    private static final String IPAD_ROBOT_PRIVATE_2_TIME_API = "/wyzs/api/v1/ipad/robot/auto_reply/time/get";
    private static final String IPAD_ROBOT_PRIVATE_2_TIME_SET_API = "/wyzs/api/v1/ipad/robot/auto_reply/time/set";
    private static final String IPAD_ROBOT_PRIVATE_2_FRIEND_STATUS_API = "/wyzs/api/v1/ipad/robot/auto_reply/new_friend_status/get";
    private static final String IPAD_ROBOT_PRIVATE_2_FRIEND_STATUS_SET_API = "/wyzs/api/v1/ipad/robot/auto_reply/new_friend_status/set";
    private static final String IPAD_ROBOT_PRIVATE_2_FRIEND_API = "/wyzs/api/v1/ipad/robot/friend/list";
    private static final String IPAD_ROBOT_PRIVATE_2_FRIEND_SAVE_API = "/wyzs/api/v1/ipad/robot/friend/auto_reply/save";
    private static final String IPAD_ROBOT_PRIVATE_2_SAVE_API = "/wyzs/api/v1/ipad/robot/auto_reply/save";
    private static final String IPAD_ROBOT_PRIVATE_2_MODIFY_API = "/wyzs/api/v1/ipad/robot/auto_reply/update";
    private static final String IPAD_ROBOT_PRIVATE_2_DELETE_API = "/wyzs/api/v1/ipad/robot/auto_reply/remove";
    private static final String IPAD_MULTI_GROUP_SYNC_GROUPS_API = "/wyzs/api/v1/ipad/mgroup_sync/groups";
    /**
     * The add_member paths back getRobotPrivate4, addReply, updateReply and deleteReply.
     */
    private static final String IPAD_ROBOT_PRIVATE_4_API = "/wyzs/api/v1/ipad/robot/add_member/list";
    private static final String IPAD_ROBOT_PRIVATE_4_SAVE_API = "/wyzs/api/v1/ipad/robot/add_member/save";
    private static final String IPAD_ROBOT_PRIVATE_4_MODIFY_API = "/wyzs/api/v1/ipad/robot/add_member/update";
    private static final String IPAD_ROBOT_PRIVATE_4_DELETE_API = "/wyzs/api/v1/ipad/robot/add_member/remove";
    private static final String IPAD_GROUP_FILE_API = "/wyzs/api/v1/ipad/groupfile/list";
    private static final String IPAD_GROUP_FILE_SWITCH_API = "/wyzs/api/v1/ipad/groupfile/on_off";
    private static final String IPAD_GROUP_FILE_DELETE_API = "/wyzs/api/v1/ipad/groupfile/remove";
    /**
     * The gtalk paths cover the topic list, remove, settings, save and detail; topic messages come
     * from the general message list path.
     */
    private static final String IPAD_GROUP_TOPIC_API = "/wyzs/api/v1/ipad/gtalk/list";
    private static final String IPAD_GROUP_TOPIC_REMOVE_API = "/wyzs/api/v1/ipad/gtalk/remove";
    private static final String IPAD_GROUP_TOPIC_SETTINGS_API = "/wyzs/api/v1/ipad/gtalk/settings/get";
    private static final String IPAD_GROUP_TOPIC_SETTINGS_SAVE_API = "/wyzs/api/v1/ipad/gtalk/settings/set";
    private static final String IPAD_GROUP_TOPIC_MESSAGES_API = "/wyzs/api/v1/ipad/message/list";
    private static final String IPAD_GROUP_TOPIC_SAVE_API = "/wyzs/api/v1/ipad/gtalk/save";
    private static final String IPAD_GROUP_TOPIC_DETAIL_API = "/wyzs/api/v1/ipad/gtalk/detail";
    /**
     * The timed notice and check-in paths each have a list, save, update and remove path, and
     * check-in also has a detail path.
     */
    private static final String IPAD_TIMED_NOTICE_API = "/wyzs/api/v1/ipad/timednotice/list";
    private static final String IPAD_TIMED_NOTICE_SAVE_API = "/wyzs/api/v1/ipad/timednotice/save";
    private static final String IPAD_TIMED_NOTICE_MODIFY_API = "/wyzs/api/v1/ipad/timednotice/update";
    private static final String IPAD_TIMED_NOTICE_DELETE_API = "/wyzs/api/v1/ipad/timednotice/remove";
    private static final String IPAD_CHECK_IN_API = "/wyzs/api/v1/ipad/checkin/list";
    private static final String IPAD_CHECK_IN_DETAIL_API = "/wyzs/api/v1/ipad/checkin/detail";
    private static final String IPAD_CHECK_IN_SAVE_API = "/wyzs/api/v1/ipad/checkin/save";
    private static final String IPAD_CHECK_IN_MODIFY_API = "/wyzs/api/v1/ipad/checkin/update";
    private static final String IPAD_CHECK_IN_DELETE_API = "/wyzs/api/v1/ipad/checkin/remove";
    /**
     * The smartchat get and set paths back loadSmartChat and updateSmartChat.
     */
    private static final String IPAD_SMART_CHAT_GET_API = "/wyzs/api/v1/ipad/group/setting/smartchat/get";
    private static final String IPAD_SMART_CHAT_SET_API = "/wyzs/api/v1/ipad/group/setting/smartchat/set";
    /**
     * The kickout settings, members and blacklist paths back the six kick-out calls.
     */
    private static final String IPAD_KICK_OUT_SETTINGS_API = "/wyzs/api/v1/ipad/group/kickout/setting";
    private static final String IPAD_KICK_OUT_SETTINGS_SAVE_API = "/wyzs/api/v1/ipad/group/kickout/setting/save";
    private static final String IPAD_KICK_OUT_MEMBERS_API = "/wyzs/api/v1/ipad/group/kickoutmember";
    private static final String IPAD_KICK_OUT_BLACKLIST_LIST_API = "wyzs/api/v1/ipad/group/blacklist";
    private static final String IPAD_KICK_OUT_BLACKLIST_ADD_API = "wyzs/api/v1/ipad/group/blacklist/add";
    private static final String IPAD_KICK_OUT_BLACKLIST_DELETE_API = "wyzs/api/v1/ipad/group/blacklist/delete_one";
    /**
     * The card list, recent_used and recent_used/remove paths back getCardList, getRecentUsedCards
     * and removeRecentUsedCard.
     */
    private static final String IPAD_CARD_LIST_API = "/wyzs/api/v1/ipad/card/list";
    private static final String IPAD_CARD_RESENT_USED_API = "/wyzs/api/v1/ipad/card/recent_used";
    private static final String IPAD_CARD_RESENT_USED_REMOVE_API = "/wyzs/api/v1/ipad/card/recent_used/remove";
    /**
     * The material paths cover the list, text add and update, the app message, attachment and
     * voice saves, remove, and the multipart picture upload.
     */
    private static final String IPAD_MATERIAL_API = "/wyzs/api/v1/ipad/material/list";
    private static final String IPAD_MATERIAL_ADD_TEXT_API = "/wyzs/api/v1/ipad/material/add";
    private static final String IPAD_MATERIAL_MODIFY_TEXT_API = "/wyzs/api/v1/ipad/material/update";
    private static final String IPAD_MATERIAL_ADD_APP_MSG = "/wyzs/api/v1/ipad/material/add_appmsg";
    private static final String IPAD_MATERIAL_ADD_ATTACH = "/wyzs/api/v1/ipad/material/add_attach";
    private static final String IPAD_MATERIAL_ADD_VOICE = "/wyzs/api/v1/ipad/material/add_voice";
    private static final String IPAD_MATERIAL_DELETE_API = "/wyzs/api/v1/ipad/material/remove";
    private static final String IPAD_MATERIAL_ADD_PIC_API = "/wyzs/api/v1/ipad/material/add_pic";

    /**
     * Both proxies are created once when the class loads and then shared. Retrofit's create
     * returns an object that implements the interface, and each method's annotations define its
     * request.
     */
    private static final MainService mainService = createRetrofit(serviceUrl).create( MainService.class );
    private static final WeiyouService service = createRetrofit(ipadServiceUrl).create( WeiyouService.class );

    /**
     * Serializes through Gson and parses the text back, so a list of beans becomes a real
     * JSONArray rather than a quoted string. A null list gives the text null, which the JSONArray
     * constructor rejects with JSONException.
     */
    private static JSONArray toJsonArray(List<?> list) throws JSONException {
        return new JSONArray( new Gson().toJson( list ) );
    }

    /**
     * Does the same round trip for a single bean, giving a JSONObject to nest under a key. Gson
     * omits null fields by default, so unset fields are absent from the body.
     */
    private static JSONObject toJsonObject(Object bean) throws JSONException {
        return new JSONObject( new Gson().toJson( bean ) );
    }

    /**
     * Geetest captcha parameters.
     */
    public static void requestVerifyCode(OnDataLoadListener listener) {
        // Uses mainService with an empty map, so only what query() adds is sent; the reply is
        // parsed as GeettestVerifyCode.
        subscribe( mainService.requestVerifyCodeRemote( query( new HashMap<String, Object>() ) ), listener );
    }

    /**
     * Sends the SMS code for type "register" or "password" after the captcha passed.
     */
    public static void loginWithTypeAndCaptcha(String phone, String type, String phoneCode, String challenge, String validate, OnDataLoadListener listener) throws JSONException {
        // phoneCode travels under ParamKeys.seccodeKey, next to the challenge and validate values
        // from the passed captcha; type goes under fromKey.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.phoneNumberKey, phone );
        jsonObject.put( ParamKeys.fromKey, type );
        jsonObject.put( ParamKeys.challengeKey, challenge );
        jsonObject.put( ParamKeys.validateKey, validate );
        jsonObject.put( ParamKeys.seccodeKey, phoneCode );
        // The reply is only a StatusResult; loginWithType is the call that returns a LoginResult.
        subscribe( mainService.loginWithTypeAndCaptchaRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * Registers (type "register") or sets a new password (type "password") with the SMS code, and logs in.
     */
    public static void loginWithType(String phone, String phoneCode, String password, String type, OnDataLoadListener listener) throws JSONException {
        // Here the SMS code goes under codeKey rather than the seccodeKey used by
        // loginWithTypeAndCaptcha, and the reply is parsed as LoginResult.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.phoneNumberKey, phone );
        jsonObject.put( ParamKeys.codeKey, phoneCode );
        jsonObject.put( ParamKeys.passwordKey, password );
        jsonObject.put( ParamKeys.fromKey, type );
        subscribe( mainService.loginWithTypeRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * Sends only the phone and password, to the login path on the main host; the reply is a
     * LoginResult, as with loginWithType.
     */
    public static void loginWithPassword(String phone, String password, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.phoneNumberKey, phone );
        jsonObject.put( ParamKeys.passwordKey, password );
        subscribe( mainService.loginWithPasswordRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * The newest version; vc of the common parameters tells the running one.
     */
    public static void checkUpgrade(OnDataLoadListener listener) {
        // Uses mainService with an empty map, and the reply is parsed as Upgrade.
        subscribe( mainService.checkUpgradeRemote( query( new HashMap<String, Object>() ) ), listener );
    }

    public static void getSplashConfig(OnDataLoadListener listener) {
        // Uses mainService with an empty map, and the reply is parsed as SplashConfig.
        subscribe( mainService.getSplashConfigRemote( query( new HashMap<String, Object>() ) ), listener );
    }

    /**
     * 获取用户所有数据
     */
    public static void getUserData(OnDataLoadListener listener) {
        // Uses the iPad-host service with an empty map, and the reply is parsed as UserData.
        subscribe( service.getUserDataRemote( query( new HashMap<String, Object>() ) ), listener );
    }

    public static void getReplyNumConfig(OnDataLoadListener listener) {
        // An empty-map read; the reply is parsed as ReplyNumConfig.
        subscribe( service.getReplyNumConfigRemote( query( new HashMap<String, Object>() ) ), listener );
    }

    public static void getRobots(OnDataLoadListener listener) {
        // Lists the robots as a Robots bean; a single robot's status comes from getRobotsStatus
        // instead.
        subscribe( service.getRobotsRemote( query( new HashMap<String, Object>() ) ), listener );
    }

    public static void loadAliveConfig(OnDataLoadListener listener) {
        // Reads the same endpoint as ApiClient.getAliveConfig, through this class's own proxy.
        subscribe( service.loadAliveConfigRemote( query( new HashMap<String, Object>() ) ), listener );
    }

    /**
     * Pauses the account (账号暂停); called while the account is active.
     */
    public static void getPaidAccountInfo(OnDataLoadListener listener) throws JSONException {
        // The body has no fields of its own but must still be passed, because Retrofit rejects a
        // null @Body. It posts to the account close path.
        JSONObject jsonObject = new JSONObject();
        subscribe( service.getPaidAccountInfoRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * Resumes the paused account (账号恢复).
     */
    public static void getTrialAccountInfo(OnDataLoadListener listener) throws JSONException {
        // Sends the same empty body, to the account start path.
        JSONObject jsonObject = new JSONObject();
        subscribe( service.getTrialAccountInfoRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void deleteAccount(OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Sends an empty body to the account delete path; the reply is a StatusResult.
        subscribe( service.deleteAccountRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void searchGroups(String keyword, int page, OnDataLoadListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The keyword goes under queryKey and the page is boxed to an Integer. The reply is a
        // Groups bean, read from the same path ApiClient.getGroups uses.
        params.put( ParamKeys.queryKey, keyword );
        params.put( ParamKeys.pageKey, page );
        subscribe( service.searchGroupsRemote( query( params ) ), listener );
    }

    /**
     * 群迁移
     */
    public static void changeGroup(String newGid, String oldGid, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.oldGidKey, oldGid );
        // newGid comes first in the signature but oldGid is put first. Only the keys matter in
        // JSON, so the two ids must not be swapped at the call site.
        jsonObject.put( ParamKeys.newGidKey, newGid );
        subscribe( service.changeGroupRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void deleteGroups(List<String> gids, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The group ids are strings, so the JSONArray is built straight from the list without
        // Gson.
        jsonObject.put( ParamKeys.gidsKey, new JSONArray(gids) );
        subscribe( service.deleteGroupsRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void deleteRobots(List<String> rids, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Same shape as deleteGroups, with the robot ids under ridsKey instead.
        jsonObject.put( ParamKeys.ridsKey, new JSONArray(rids) );
        subscribe( service.deleteRobotsRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void stopRobot(String rid, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The body holds only the robot id; stopping answers with StatusResult, whereas starting
        // answers with QrCodeData.
        jsonObject.put( ParamKeys.ridKey, rid );
        subscribe( service.stopRobotRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * 启动机器人: the reply carries the QR code to log the robot in.
     */
    public static void startRobot(String rid, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        // Sends the same body as stopRobot, but the reply is parsed as QrCodeData.
        subscribe( service.startRobotRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * 创建机器人: the reply carries the new rid and the QR code to log it in.
     */
    public static void createRobot(OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Sends an empty body; everything about the new robot comes back in the QrCodeData reply.
        subscribe( service.createRobotRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * 获取机器人状态
     */
    public static void getRobotsStatus(String rid, OnDataLoadListener listener) {
        Map<String, Object> params = new HashMap<>();
        // Sends only the robot id as a query parameter; the reply is RobotsStatus.
        params.put( ParamKeys.ridKey, rid );
        subscribe( service.getRobotsStatusRemote( query( params ) ), listener );
    }

    /**
     * 机器人配置信息
     */
    public static void getRobotProfile(String rid, OnDataLoadListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put( ParamKeys.ridKey, rid );
        // Reads the RobotProfile whose desc part saveRobotProfile writes back.
        subscribe( service.getRobotProfileRemote( query( params ) ), listener );
    }

    /**
     * 机器人配置更新
     */
    public static void saveRobotProfile(String rid, RobotProfileDesc desc, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        // desc is nested as an object through toJsonObject, so its Gson field names become the
        // keys under descKey.
        jsonObject.put( ParamKeys.descKey, toJsonObject(desc) );
        subscribe( service.saveRobotProfileRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * 群具体操作: puts the groups under the robot.
     */
    public static void addGroups(String rid, List<String> gids, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        // Posts the robot id and a string array of group ids to the group management path.
        jsonObject.put( ParamKeys.gidsKey, new JSONArray(gids) );
        subscribe( service.addGroupsRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void getRobotPrivate0(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is passed through as given; the reply is RobotPrivate0.
        subscribe( service.getRobotPrivate0Remote( query( params ) ), listener );
    }

    public static void getGroups(Map<String, Object> params, OnDataLoadListener listener) throws JSONException {
        // Declares JSONException even though nothing here throws it, so callers must still handle
        // it. The reply is RobotPrivate0Groups, not the Groups bean searchGroups returns.
        subscribe( service.getGroupsRemote( query( params ) ), listener );
    }

    public static void addRobotPrivate0Groups(String rid, List<String> gids, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        jsonObject.put( ParamKeys.gidsKey, new JSONArray(gids) );
        // The body has the same shape as addGroups, but it posts to the add_group_members
        // add_group path.
        subscribe( service.addRobotPrivate0GroupsRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void setRobotPrivate0(String rid, String verifyText, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        jsonObject.put( ParamKeys.verifyTextKey, verifyText );
        // Sends the verification text for the robot; a null text makes JSONObject.put drop
        // verifyTextKey from the body.
        subscribe( service.setRobotPrivate0Remote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void setRobotPrivate0GroupStatus(String rid, String gid, int status, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        jsonObject.put( ParamKeys.gidKey, gid );
        jsonObject.put( ParamKeys.statusKey, status );
        // Sets the switch for one group of the robot's list; status is sent as a JSON number.
        subscribe( service.setRobotPrivate0GroupStatusRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void removeRobotPrivate0Group(String rid, String gid, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        jsonObject.put( ParamKeys.gidKey, gid );
        // Removes one group, identified by rid and gid, from that list.
        subscribe( service.removeRobotPrivate0GroupRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void getRobotPrivate1(Map<String, Object> params, OnDataLoadListener listener) {
        // The read side of updateRobotPrivate1; the caller's map is passed through and the reply
        // is RobotPrivate1.
        subscribe( service.getRobotPrivate1Remote( query( params ) ), listener );
    }

    public static void updateRobotPrivate1(String rid, List<RobotPrivate1Data> data, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        // The list of beans becomes a JSONArray through toJsonArray, so a null list throws
        // JSONException there.
        jsonObject.put( ParamKeys.dataKey, toJsonArray(data) );
        subscribe( service.updateRobotPrivate1Remote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * Syncs the friend verification replies of the robot (多群同步).
     */
    public static void syncRobotPrivate1(String rid, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        // The sync type is fixed here, unlike syncReply and syncRobotPrivate, which take it from
        // the caller. No target groups, robots or grouping flag are sent.
        jsonObject.put( ParamKeys.syncTypeKey, "verify_friend" );
        subscribe( service.syncRobotPrivate1Remote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void getRobotPrivate2(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is passed through; the reply is parsed as RobotPrivate2.
        subscribe( service.getRobotPrivate2Remote( query( params ) ), listener );
    }

    public static void getRobotPrivate2Time(String rid, OnDataLoadListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put( ParamKeys.ridKey, rid );
        // Reads the time window that setRobotPrivate2Time writes, as a RobotPrivate2Time bean.
        subscribe( service.getRobotPrivate2TimeRemote( query( params ) ), listener );
    }

    public static void setRobotPrivate2Time(String rid, long startTime, long endTime, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        // Start and end are sent as JSON numbers straight from the longs; nothing here converts
        // units or checks that start is before end.
        jsonObject.put( ParamKeys.startTimeKey, startTime );
        jsonObject.put( ParamKeys.endTimeKey, endTime );
        subscribe( service.setRobotPrivate2TimeRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void getRobotPrivate2FriendStatus(String rid, OnDataLoadListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put( ParamKeys.ridKey, rid );
        // Reads the new-friend status that setRobotPrivate2FriendStatus writes.
        subscribe( service.getRobotPrivate2FriendStatusRemote( query( params ) ), listener );
    }

    public static void setRobotPrivate2FriendStatus(String rid, int status, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        jsonObject.put( ParamKeys.statusKey, status );
        // status is a plain int sent as a JSON number.
        subscribe( service.setRobotPrivate2FriendStatusRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void getFriends(String rid, int status, OnDataLoadListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put( ParamKeys.ridKey, rid );
        params.put( ParamKeys.statusKey, status );
        // status is sent as a query parameter along with rid; the reply is RobotPrivate2Friend.
        subscribe( service.getFriendsRemote( query( params ) ), listener );
    }

    public static void setFriendsStatus(String rid, List<RobotPrivate2FriendData> friends, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        // Each friend bean goes through toJsonArray, and the list is posted to the friend
        // auto_reply save path.
        jsonObject.put( ParamKeys.dataKey, toJsonArray(friends) );
        subscribe( service.setFriendsStatusRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void addRobotPrivate2(String rid, List<RobotPrivate2Data> data, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        jsonObject.put( ParamKeys.dataKey, toJsonArray(data) );
        // The reply is ReplyAdd, whereas updateRobotPrivate2 and deleteRobotPrivate2 answer with
        // StatusResult.
        subscribe( service.addRobotPrivate2Remote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void updateRobotPrivate2(String rid, List<RobotPrivate2Data> data, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        jsonObject.put( ParamKeys.dataKey, toJsonArray(data) );
        // Same body shape as addRobotPrivate2, posted to the update path.
        subscribe( service.updateRobotPrivate2Remote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void deleteRobotPrivate2(String rid, List<String> aids, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        // The reply ids go as a string array under aidsKey, the same key that ApiClient.deleteAuto
        // uses.
        jsonObject.put( ParamKeys.aidsKey, new JSONArray(aids) );
        subscribe( service.deleteRobotPrivate2Remote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void getMultiSyncGroups(String rid, OnDataLoadListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put( ParamKeys.ridKey, rid );
        // Sends only rid, to the sync groups path that ApiClient.syncAutoReplyGroups queries with
        // gid, grouping and syncType.
        subscribe( service.getMultiSyncGroupsRemote( query( params ) ), listener );
    }

    /**
     * 拉人进群--获取添加群列表
     */
    public static void getRobotPrivate4(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is passed through; the reply is parsed as RobotPrivate4.
        subscribe( service.getRobotPrivate4Remote( query( params ) ), listener );
    }

    public static void addReply(String rid, List<RobotPrivate4Data> data, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        jsonObject.put( ParamKeys.dataKey, toJsonArray(data) );
        // Posts the robot id and a bean list to the add_member save path; the reply is ReplyAdd.
        subscribe( service.addReplyRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void updateReply(String rid, List<RobotPrivate4Data> data, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        jsonObject.put( ParamKeys.dataKey, toJsonArray(data) );
        // Same body as addReply, posted to the add_member update path, and the reply is
        // StatusResult.
        subscribe( service.updateReplyRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void deleteReply(String rid, List<String> pids, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.ridKey, rid );
        // The ids go under pidsKey, not the aidsKey used by the auto reply deletes.
        jsonObject.put( ParamKeys.pidsKey, new JSONArray(pids) );
        subscribe( service.deleteReplyRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void getGroupFiles(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is passed through; the reply is parsed as GroupFile.
        subscribe( service.getGroupFilesRemote( query( params ) ), listener );
    }

    public static void setGroupFileSwitch(String gid, int status, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        jsonObject.put( ParamKeys.statusKey, status );
        // Posts gid and a numeric status to the group file on_off path.
        subscribe( service.setGroupFileSwitchRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void deleteGroupFile(String gid, String path, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        // path names the file to remove within gid; both are sent as plain strings.
        jsonObject.put( ParamKeys.pathKey, path );
        subscribe( service.deleteGroupFileRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void loadGroupTopics(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is passed through; the reply is parsed as GroupTopic.
        subscribe( service.loadGroupTopicsRemote( query( params ) ), listener );
    }

    public static void deleteGroupTopics(String gid, List<String> talkIds, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        jsonObject.put( ParamKeys.idsKey, new JSONArray(talkIds) );
        // Topic ids go under idsKey, the same key deleteTimedNotice and syncRobotPrivate use.
        subscribe( service.deleteGroupTopicsRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void loadGroupTopicSettings(String gid, OnDataLoadListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put( ParamKeys.gidKey, gid );
        // Sends only gid; the reply is GroupTopicSettings, the bean that updateGroupTopicSettings
        // takes back.
        subscribe( service.loadGroupTopicSettingsRemote( query( params ) ), listener );
    }

    public static void updateGroupTopicSettings(String gid, GroupTopicSettings settings, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        // Only settings.data is sent, not the whole bean; a null settings throws
        // NullPointerException before any request is made.
        jsonObject.put( ParamKeys.dataKey, toJsonArray(settings.data) );
        subscribe( service.updateGroupTopicSettingsRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void loadGroupTopicMessages(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is passed through; topic messages come from the general message list
        // path as GroupTopicMessages.
        subscribe( service.loadGroupTopicMessagesRemote( query( params ) ), listener );
    }

    public static void addGroupTopics(String gid, List<GroupTopicData> data, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        // The reply is GroupTopicAdd rather than StatusResult.
        jsonObject.put( ParamKeys.dataKey, toJsonArray(data) );
        subscribe( service.addGroupTopicsRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void loadGroupTopicDetail(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is passed through; the reply is parsed as GroupTopicDetail.
        subscribe( service.loadGroupTopicDetailRemote( query( params ) ), listener );
    }

    public static void getTimedNotices(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is passed through; the reply is parsed as TimedNotice.
        subscribe( service.getTimedNoticesRemote( query( params ) ), listener );
    }

    public static void createTimedNotice(String gid, List<TimedNoticeData> data, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        jsonObject.put( ParamKeys.dataKey, toJsonArray(data) );
        // The reply is ReplyAdd; updateTimedNotice and deleteTimedNotice answer with StatusResult.
        subscribe( service.createTimedNoticeRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void updateTimedNotice(String gid, List<TimedNoticeData> data, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        jsonObject.put( ParamKeys.dataKey, toJsonArray(data) );
        // Same body shape as createTimedNotice, posted to the update path.
        subscribe( service.updateTimedNoticeRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void deleteTimedNotice(String gid, List<String> nids, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        jsonObject.put( ParamKeys.idsKey, new JSONArray(nids) );
        // Notice ids go under idsKey as a string array.
        subscribe( service.deleteTimedNoticeRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void getCheckIns(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is passed through; the reply is parsed as CheckIn.
        subscribe( service.getCheckInsRemote( query( params ) ), listener );
    }

    public static void getCheckInDetail(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is passed through; the reply is parsed as CheckInDetail.
        subscribe( service.getCheckInDetailRemote( query( params ) ), listener );
    }

    public static void createCheckIn(String gid, CheckInData data, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        // A single CheckInData nests as an object through toJsonObject, unlike the list bodies
        // elsewhere; the reply is CheckInReplyAdd.
        jsonObject.put( ParamKeys.dataKey, toJsonObject(data) );
        subscribe( service.createCheckInRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void updateCheckIn(String gid, CheckInData data, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        // Same single-object body as createCheckIn, posted to the update path.
        jsonObject.put( ParamKeys.dataKey, toJsonObject(data) );
        subscribe( service.updateCheckInRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void deleteCheckIn(String gid, String cid, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        // Sends one check-in id, under cidKey, for the given group.
        jsonObject.put( ParamKeys.cidKey, cid );
        subscribe( service.deleteCheckInRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * 多群同步: syncs the replies of one module (syncType, e.g. "gtalk", "timed_notice", "checkin",
     * "smartchat", "morning") of the group to its grouping, or to the given groups.
     */
    public static void syncReply(String gid, boolean grouping, String syncType, List<String> gids, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        // The flag is sent as the number 1 or 0, not as a JSON boolean.
        jsonObject.put( ParamKeys.groupingKey, grouping ? 1 : 0 );
        jsonObject.put( ParamKeys.syncTypeKey, syncType );
        // A null gids makes JSONObject.put remove the key. For example, grouping true with gids
        // null gives a body of gid, grouping 1 and syncType only.
        jsonObject.put( ParamKeys.gidsKey, gids == null ? null : new JSONArray(gids) );
        subscribe( service.syncReplyRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * 多机器人同步: copies the rules ids (of syncType, e.g. "auto_reply_") of robot rid to the robots rids.
     */
    public static void syncRobotPrivate(String rid, String syncType, List<String> ids, List<String> rids, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Shares syncReplyRemote and its path with syncReply, but sends rid, ids and rids instead
        // of gid, grouping and gids.
        jsonObject.put( ParamKeys.ridKey, rid );
        jsonObject.put( ParamKeys.syncTypeKey, syncType );
        jsonObject.put( ParamKeys.idsKey, new JSONArray(ids) );
        jsonObject.put( ParamKeys.ridsKey, new JSONArray(rids) );
        subscribe( service.syncReplyRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void loadSmartChat(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is passed through; the reply is parsed as SmartChat.
        subscribe( service.loadSmartChatRemote( query( params ) ), listener );
    }

    public static void updateSmartChat(String gid, int status, long startTime, long endTime, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        // status, start and end are sent as JSON numbers; start and end pass through unconverted
        // from the caller's longs.
        jsonObject.put( ParamKeys.statusKey, status );
        jsonObject.put( ParamKeys.startTimeKey, startTime );
        jsonObject.put( ParamKeys.endTimeKey, endTime );
        subscribe( service.updateSmartChatRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void getKickOutSettings(String gid, OnDataLoadListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put( ParamKeys.gidKey, gid );
        // Sends only gid; the reply is KickOutSettings, which saveKickOutSettings takes back.
        subscribe( service.getKickOutSettingsRemote( query( params ) ), listener );
    }

    public static void saveKickOutSettings(String gid, KickOutSettings settings, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        // Only settings.data is sent; a null settings throws NullPointerException before any
        // request is made.
        jsonObject.put( ParamKeys.dataKey, toJsonArray(settings.data) );
        subscribe( service.saveKickOutSettingsRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void getKickOutMembers(String gid, OnDataLoadListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put( ParamKeys.gidKey, gid );
        // Reads the members for gid as a KickOutMembers bean.
        subscribe( service.getKickOutMembersRemote( query( params ) ), listener );
    }

    public static void getKickOutBlacklist(String gid, OnDataLoadListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put( ParamKeys.gidKey, gid );
        // Reads the blacklist for gid as a KickOutBlacklist bean.
        subscribe( service.getKickOutBlacklistRemote( query( params ) ), listener );
    }

    public static void addKickOutBlacklist(String gid, String uid, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        // Adds one member per call, identified by uid within gid.
        jsonObject.put( ParamKeys.uidKey, uid );
        subscribe( service.addKickOutBlacklistRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void deleteKickOutBlacklist(String gid, String uid, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        // Removes one uid from gid's list through the delete_one path.
        jsonObject.put( ParamKeys.uidKey, uid );
        subscribe( service.deleteKickOutBlacklistRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void getCardList(OnDataLoadListener listener) {
        // An empty-map read; the reply is parsed as CardList.
        subscribe( service.getCardListRemote( query( new HashMap<String, Object>() ) ), listener );
    }

    public static void getRecentUsedCards(OnDataLoadListener listener) {
        // Parsed into the same CardList bean as getCardList.
        subscribe( service.getRecentUsedCardsRemote( query( new HashMap<String, Object>() ) ), listener );
    }

    public static void removeRecentUsedCard(String cid, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Sends only the card id, under cidKey.
        jsonObject.put( ParamKeys.cidKey, cid );
        subscribe( service.removeRecentUsedCardRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void fetchMaterials(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is passed through; the reply is parsed as Material.
        subscribe( service.fetchMaterialsRemote( query( params ) ), listener );
    }

    public static void addMaterial(String id, String materialUrl, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.idKey, id );
        // The url key is written as a literal here and in updateMaterial, while every other key
        // comes from ParamKeys.
        jsonObject.put( "url", materialUrl );
        subscribe( service.addMaterialRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void updateMaterial(String mid, String id, String materialUrl, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.midKey, mid );
        // mid picks the material to change; id and url are the same pair addMaterial sends.
        jsonObject.put( ParamKeys.idKey, id );
        jsonObject.put( "url", materialUrl );
        subscribe( service.updateMaterialRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * Saves a temporary article or mini program material (保存素材-AppMsg).
     */
    public static void enableMaterial(String mid, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Sends only mid, to the add_appmsg path.
        jsonObject.put( ParamKeys.midKey, mid );
        subscribe( service.enableMaterialRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * Saves a temporary file material (保存素材-文件).
     */
    public static void disableMaterial(String mid, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Sends only mid, to the add_attach path.
        jsonObject.put( ParamKeys.midKey, mid );
        subscribe( service.disableMaterialRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * Saves a temporary voice material (保存素材-语音).
     */
    public static void restoreMaterial(String mid, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Sends only mid, to the add_voice path.
        jsonObject.put( ParamKeys.midKey, mid );
        subscribe( service.restoreMaterialRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void deleteMaterial(String mid, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.midKey, mid );
        // Sends only mid, to the remove path; the reply is StatusResult.
        subscribe( service.deleteMaterialRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * Uploads an image as a new picture material (保存素材-图片); the reply is the new material.
     */
    public static void uploadMaterial(String path, Bitmap img, OnDataLoadListener listener) {
        // A picked file comes as a path with no bitmap (MaterialImageFragment, RespEditImageFragment).
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality is 90 on the 0 to 100 scale. With no bitmap the stream stays empty, and its
        // bytes are used only when img is non-null.
        if (img != null) img.compress( Bitmap.CompressFormat.JPEG, 90, stream );
        // The part is named file and takes its file name from path, so path must be non-null even
        // when a bitmap is given, or the File constructor throws NullPointerException. For
        // example, path /sdcard/a.png with no bitmap sends the bytes on disk as a.png; with a
        // bitmap it sends the compressed bytes under that name. Either way the part is labelled
        // image/jpeg.
        MultipartBody.Part file = MultipartBody.Part.createFormData( "file", new File( path ).getName(), img == null
                ? RequestBody.create( MediaType.parse( "image/jpeg" ), new File( path ) )
                : RequestBody.create( MediaType.parse( "image/jpeg" ), stream.toByteArray() ) );
        Map<String, Object> params = new HashMap<>();
        // The material type goes in the query, because this multipart call has no JSON body to
        // carry it.
        params.put( ParamKeys.mtypeKey, ParamKeys.picKey );
        subscribe( service.uploadMaterialRemote( query( params ), file ), listener );
    }

    /**
     * The main-host calls: captcha, SMS code, register, password login, upgrade and splash.
     */
    public interface MainService {
        @GET(VERIFY_CODE_PATH)
        Observable<GeettestVerifyCode> requestVerifyCodeRemote(@QueryMap Map<String, Object> params);

        @POST(SMS_CODE_PATH)
        Observable<StatusResult> loginWithTypeAndCaptchaRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(REGISTER_PATH)
        Observable<LoginResult> loginWithTypeRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(LOGIN_PATH)
        Observable<LoginResult> loginWithPasswordRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(UPGRADE_PATH)
        Observable<Upgrade> checkUpgradeRemote(@QueryMap Map<String, Object> params);

        @GET(SPLASH_CONFIG_PATH)
        Observable<SplashConfig> getSplashConfigRemote(@QueryMap Map<String, Object> params);
    }

    /**
     * The iPad-host calls. Each Observable type is the bean the response is parsed into, and
     * several saves return a richer bean than StatusResult.
     */
    public interface WeiyouService {
        @GET(IPAD_USER_DATA_API)
        Observable<UserData> getUserDataRemote(@QueryMap Map<String, Object> params);

        @GET(IPAD_REPLY_NUM_CONFIG_API)
        Observable<ReplyNumConfig> getReplyNumConfigRemote(@QueryMap Map<String, Object> params);

        @GET(IPAD_ROBOTS_API)
        Observable<Robots> getRobotsRemote(@QueryMap Map<String, Object> params);

        @GET(IPAD_ALIVE_CONFIG_API)
        Observable<AliveConfig> loadAliveConfigRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_ACCOUNT_PAUSE_API)
        Observable<StatusResult> getPaidAccountInfoRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_ACCOUNT_RESUME_API)
        Observable<StatusResult> getTrialAccountInfoRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_ACCOUNT_DELETE_API)
        Observable<StatusResult> deleteAccountRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_GROUPS_API)
        Observable<Groups> searchGroupsRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_MIGRATION_IPAD_GROUP_API)
        Observable<StatusResult> changeGroupRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_GROUPS_DELETE_API)
        Observable<StatusResult> deleteGroupsRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_ROBOTS_DELETE_API)
        Observable<StatusResult> deleteRobotsRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_ROBOT_STOP_API)
        Observable<StatusResult> stopRobotRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        /**
         * Starting and creating a robot both return QrCodeData.
         */
        @POST(IPAD_ROBOT_START_API)
        Observable<QrCodeData> startRobotRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_ROBOT_CREATE_API)
        Observable<QrCodeData> createRobotRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_ROBOTS_STATUS_API)
        Observable<RobotsStatus> getRobotsStatusRemote(@QueryMap Map<String, Object> params);

        @GET(IPAD_ROBOT_PROFILE_API)
        Observable<RobotProfile> getRobotProfileRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_ROBOT_PROFILE_SAVE_API)
        Observable<StatusResult> saveRobotProfileRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_GROUP_MANAGEMENT_API)
        Observable<StatusResult> addGroupsRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_ROBOT_PRIVATE_0_CONFIG_GET_API)
        Observable<RobotPrivate0> getRobotPrivate0Remote(@QueryMap Map<String, Object> params);

        /**
         * Bound to the add_group_members groups path and RobotPrivate0Groups, not the groups path
         * that searchGroupsRemote uses.
         */
        @GET(IPAD_ROBOT_PRIVATE_0_GROUPS_API)
        Observable<RobotPrivate0Groups> getGroupsRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_ROBOT_PRIVATE_0_ADD_GROUPS_API)
        Observable<StatusResult> addRobotPrivate0GroupsRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_ROBOT_PRIVATE_0_UPDATE_VERIFY_TEXT_API)
        Observable<StatusResult> setRobotPrivate0Remote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_ROBOT_PRIVATE_0_SWITCH_GROUP_API)
        Observable<StatusResult> setRobotPrivate0GroupStatusRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_ROBOT_PRIVATE_0_DELETE_GROUP_API)
        Observable<StatusResult> removeRobotPrivate0GroupRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_ROBOT_PRIVATE_1_API)
        Observable<RobotPrivate1> getRobotPrivate1Remote(@QueryMap Map<String, Object> params);

        @POST(IPAD_ROBOT_PRIVATE_1_MODIFY_API)
        Observable<StatusResult> updateRobotPrivate1Remote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        /**
         * The same sync path as syncReplyRemote, declared a second time under this name.
         */
        @POST(IPAD_MULTI_GROUP_SYNC_SAVE_API)
        Observable<StatusResult> syncRobotPrivate1Remote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_ROBOT_PRIVATE_2_API)
        Observable<RobotPrivate2> getRobotPrivate2Remote(@QueryMap Map<String, Object> params);

        @GET(IPAD_ROBOT_PRIVATE_2_TIME_API)
        Observable<RobotPrivate2Time> getRobotPrivate2TimeRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_ROBOT_PRIVATE_2_TIME_SET_API)
        Observable<StatusResult> setRobotPrivate2TimeRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_ROBOT_PRIVATE_2_FRIEND_STATUS_API)
        Observable<RobotPrivate2FriendStatus> getRobotPrivate2FriendStatusRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_ROBOT_PRIVATE_2_FRIEND_STATUS_SET_API)
        Observable<StatusResult> setRobotPrivate2FriendStatusRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_ROBOT_PRIVATE_2_FRIEND_API)
        Observable<RobotPrivate2Friend> getFriendsRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_ROBOT_PRIVATE_2_FRIEND_SAVE_API)
        Observable<StatusResult> setFriendsStatusRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_ROBOT_PRIVATE_2_SAVE_API)
        Observable<ReplyAdd> addRobotPrivate2Remote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_ROBOT_PRIVATE_2_MODIFY_API)
        Observable<StatusResult> updateRobotPrivate2Remote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_ROBOT_PRIVATE_2_DELETE_API)
        Observable<StatusResult> deleteRobotPrivate2Remote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_MULTI_GROUP_SYNC_GROUPS_API)
        Observable<MultiSyncGroupResponse> getMultiSyncGroupsRemote(@QueryMap Map<String, Object> params);

        @GET(IPAD_ROBOT_PRIVATE_4_API)
        Observable<RobotPrivate4> getRobotPrivate4Remote(@QueryMap Map<String, Object> params);

        @POST(IPAD_ROBOT_PRIVATE_4_SAVE_API)
        Observable<ReplyAdd> addReplyRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_ROBOT_PRIVATE_4_MODIFY_API)
        Observable<StatusResult> updateReplyRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_ROBOT_PRIVATE_4_DELETE_API)
        Observable<StatusResult> deleteReplyRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_GROUP_FILE_API)
        Observable<GroupFile> getGroupFilesRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_GROUP_FILE_SWITCH_API)
        Observable<StatusResult> setGroupFileSwitchRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_GROUP_FILE_DELETE_API)
        Observable<StatusResult> deleteGroupFileRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_GROUP_TOPIC_API)
        Observable<GroupTopic> loadGroupTopicsRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_GROUP_TOPIC_REMOVE_API)
        Observable<StatusResult> deleteGroupTopicsRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_GROUP_TOPIC_SETTINGS_API)
        Observable<GroupTopicSettings> loadGroupTopicSettingsRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_GROUP_TOPIC_SETTINGS_SAVE_API)
        Observable<StatusResult> updateGroupTopicSettingsRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_GROUP_TOPIC_MESSAGES_API)
        Observable<GroupTopicMessages> loadGroupTopicMessagesRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_GROUP_TOPIC_SAVE_API)
        Observable<GroupTopicAdd> addGroupTopicsRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_GROUP_TOPIC_DETAIL_API)
        Observable<GroupTopicDetail> loadGroupTopicDetailRemote(@QueryMap Map<String, Object> params);

        @GET(IPAD_TIMED_NOTICE_API)
        Observable<TimedNotice> getTimedNoticesRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_TIMED_NOTICE_SAVE_API)
        Observable<ReplyAdd> createTimedNoticeRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_TIMED_NOTICE_MODIFY_API)
        Observable<StatusResult> updateTimedNoticeRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_TIMED_NOTICE_DELETE_API)
        Observable<StatusResult> deleteTimedNoticeRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_CHECK_IN_API)
        Observable<CheckIn> getCheckInsRemote(@QueryMap Map<String, Object> params);

        @GET(IPAD_CHECK_IN_DETAIL_API)
        Observable<CheckInDetail> getCheckInDetailRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_CHECK_IN_SAVE_API)
        Observable<CheckInReplyAdd> createCheckInRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_CHECK_IN_MODIFY_API)
        Observable<StatusResult> updateCheckInRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_CHECK_IN_DELETE_API)
        Observable<StatusResult> deleteCheckInRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        /**
         * Shared by syncReply and syncRobotPrivate.
         */
        @POST(IPAD_MULTI_GROUP_SYNC_SAVE_API)
        Observable<StatusResult> syncReplyRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_SMART_CHAT_GET_API)
        Observable<SmartChat> loadSmartChatRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_SMART_CHAT_SET_API)
        Observable<StatusResult> updateSmartChatRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_KICK_OUT_SETTINGS_API)
        Observable<KickOutSettings> getKickOutSettingsRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_KICK_OUT_SETTINGS_SAVE_API)
        Observable<StatusResult> saveKickOutSettingsRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_KICK_OUT_MEMBERS_API)
        Observable<KickOutMembers> getKickOutMembersRemote(@QueryMap Map<String, Object> params);

        @GET(IPAD_KICK_OUT_BLACKLIST_LIST_API)
        Observable<KickOutBlacklist> getKickOutBlacklistRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_KICK_OUT_BLACKLIST_ADD_API)
        Observable<StatusResult> addKickOutBlacklistRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_KICK_OUT_BLACKLIST_DELETE_API)
        Observable<StatusResult> deleteKickOutBlacklistRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_CARD_LIST_API)
        Observable<CardList> getCardListRemote(@QueryMap Map<String, Object> params);

        /**
         * Parsed into the same CardList bean as the full card list.
         */
        @GET(IPAD_CARD_RESENT_USED_API)
        Observable<CardList> getRecentUsedCardsRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_CARD_RESENT_USED_REMOVE_API)
        Observable<StatusResult> removeRecentUsedCardRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_MATERIAL_API)
        Observable<Material> fetchMaterialsRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_MATERIAL_ADD_TEXT_API)
        Observable<StatusResult> addMaterialRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_MATERIAL_MODIFY_TEXT_API)
        Observable<StatusResult> updateMaterialRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        /**
         * Despite the method names, these three post to the add_appmsg, add_attach and add_voice
         * paths.
         */
        @POST(IPAD_MATERIAL_ADD_APP_MSG)
        Observable<StatusResult> enableMaterialRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_MATERIAL_ADD_ATTACH)
        Observable<StatusResult> disableMaterialRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_MATERIAL_ADD_VOICE)
        Observable<StatusResult> restoreMaterialRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_MATERIAL_DELETE_API)
        Observable<StatusResult> deleteMaterialRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @Multipart
        @POST(IPAD_MATERIAL_ADD_PIC_API)
        Observable<MaterialData> uploadMaterialRemote(@QueryMap Map<String, Object> params, @Part MultipartBody.Part file);
    }
}
