/*
 * Turns each grouping, group auto reply, alive config, groups, exit notice, multi-group sync and
 * picture rename endpoint into a static call. Each call builds its request and passes the Retrofit
 * Observable and the caller's listener to the inherited subscribe. Read calls pass a parameter map
 * through query(). Write calls build an org.json body, using Gson to turn beans into JSON, and
 * send commonParams() as the query. The matching ClientService method sets the bean each response
 * is parsed into, and the outcome reaches the caller only through the listener.
 */
package com.zenlaro.client.model.api;

import com.google.gson.Gson;
import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.alive.AliveConfig;
import com.zenlaro.client.model.bean.groupgrouping.GroupGrouping;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.bean.material.MaterialName;
import com.zenlaro.client.model.bean.member.exitnotify.MemberExitNotify;
import com.zenlaro.client.model.bean.msync.MultiSyncGroupResponse;
import com.zenlaro.client.model.bean.reply.ReplyAdd;
import com.zenlaro.client.model.bean.reply.Resp;
import com.zenlaro.client.model.bean.reply.auto.Auto;
import com.zenlaro.client.model.bean.reply.auto.AutoData;
import com.zenlaro.client.model.bean.robots.Groups;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Group groupings, the group auto replies, the alive channel and picture renames, on the iPad
 * host. GET calls carry the common parameters and the token in the query; POST calls carry the
 * token in the JSON body.
 */
public class ApiClient extends BaseApi {
    // 分群管理
    private static final String IPAD_GROUP_GROUPING_API = "/wyzs/api/v1/ipad/group/grouping/list";
    /**
     * The add, update and remove paths below share the grouping list's prefix;
     * createGroupGrouping, updateGroupGrouping and deleteGroupGrouping post to them in that order.
     */
    private static final String IPAD_GROUP_GROUPING_SAVE_API = "/wyzs/api/v1/ipad/group/grouping/add";
    private static final String IPAD_GROUP_GROUPING_MODIFY_API = "/wyzs/api/v1/ipad/group/grouping/update";
    private static final String IPAD_GROUP_GROUPING_DELETE_API = "/wyzs/api/v1/ipad/group/grouping/remove";
    // 保活通道
    private static final String IPAD_ALIVE_CONFIG_API = "/wyzs/api/v1/ipad/alive/config";
    // 群信息
    private static final String IPAD_GROUPS_API = "/wyzs/api/v1/ipad/groups";
    // 群自动回复
    private static final String IPAD_AUTO_REPLY_API = "/wyzs/api/v1/ipad/auto_reply/list";
    /**
     * The auto reply save, update and remove paths back addAuto, updateAuto and deleteAuto.
     */
    private static final String IPAD_AUTO_REPLY_SAVE_API = "/wyzs/api/v1/ipad/auto_reply/save";
    private static final String IPAD_AUTO_REPLY_MODIFY_API = "/wyzs/api/v1/ipad/auto_reply/update";
    private static final String IPAD_AUTO_REPLY_DELETE_API = "/wyzs/api/v1/ipad/auto_reply/remove";
    // 退群通知
    private static final String IPAD_MEMBER_EXIT_NOTIFY_API = "/wyzs/api/v1/ipad/member/exit_notify/get";
    /**
     * The get path is read by getMemberExitNotify, and this set path is written by saveAutoStatus.
     */
    private static final String IPAD_MEMBER_EXIT_NOTIFY_SAVE_API = "/wyzs/api/v1/ipad/member/exit_notify/set";
    // 多群同步
    private static final String IPAD_MULTI_GROUP_SYNC_SAVE_API = "/wyzs/api/v1/ipad/mgroup_sync/save";
    /**
     * WeiyouApi declares this same groups path as getMultiSyncGroups, and the save path above as
     * its sync calls.
     */
    private static final String IPAD_MULTI_GROUP_SYNC_GROUPS_API = "/wyzs/api/v1/ipad/mgroup_sync/groups";
    // 重命名图片
    private static final String IPAD_MATERIAL_RENAME_PIC = "/wyzs/api/v1/ipad/material/rename_pic";

    /**
     * Built once when the class loads, against ipadServiceUrl rather than the main host, and
     * shared by every method here.
     */
    private static final ClientService service = createRetrofit(ipadServiceUrl).create( ClientService.class );

    public static void getGroupGroupings(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map goes to query() as given; this method adds no keys of its own.
        subscribe( service.getGroupGroupingsRemote( query( params ) ), listener );
    }

    public static void createGroupGrouping(GroupGroupingData data, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The bean is turned into a Gson string and parsed back into a JSONObject so it nests as
        // an object under dataKey. Putting the string itself would nest a quoted string instead.
        // Gson skips null fields by default, so unset fields are left out of the body.
        jsonObject.put( ParamKeys.dataKey, new JSONObject( new Gson().toJson( data ) ) );
        subscribe( service.createGroupGroupingRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void updateGroupGrouping(GroupGroupingData data, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The body has the same shape as createGroupGrouping's and only the path differs. No
        // separate id is sent, so the grouping to change can be identified only from the bean's
        // own contents.
        jsonObject.put( ParamKeys.dataKey, new JSONObject( new Gson().toJson( data ) ) );
        subscribe( service.updateGroupGroupingRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void deleteGroupGrouping(String ggid, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The body holds only the grouping id. A null ggid makes JSONObject.put drop the key, so
        // the body then carries no id at all.
        jsonObject.put( ParamKeys.ggidKey, ggid );
        subscribe( service.deleteGroupGroupingRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void getAliveConfig(OnDataLoadListener listener) {
        // A fresh empty map is used, so this request sends nothing beyond what query() adds.
        subscribe( service.getAliveConfigRemote( query( new HashMap<String, Object>() ) ), listener );
    }

    /**
     * The groups a reply rule can go to.
     */
    public static void getGroups(String ruleId, int type, OnDataLoadListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put( ParamKeys.idKey, ruleId );
        // type is boxed to an Integer. It and the rule id become query parameters for the same
        // groups path that WeiyouApi.searchGroups reads.
        params.put( ParamKeys.typeKey, type );
        subscribe( service.getGroupsRemote( query( params ) ), listener );
    }

    public static void getMemberExitNotify(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is passed through as given, and the reply is parsed as
        // MemberExitNotify.
        subscribe( service.getMemberExitNotifyRemote( query( params ) ), listener );
    }

    public static void getAutoList(Map<String, Object> params, OnDataLoadListener listener) {
        // The caller's map is passed through as given, and the reply is parsed as Auto.
        subscribe( service.getAutoListRemote( query( params ) ), listener );
    }

    public static void addAuto(String gid, List<AutoData> data, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        // The reply list goes through Gson into a JSONArray, giving a body like {gid,
        // data:[{...},{...}]}. A null list makes Gson produce the text null, which the JSONArray
        // constructor rejects with JSONException.
        jsonObject.put( ParamKeys.dataKey, new JSONArray( new Gson().toJson( data ) ) );
        subscribe( service.addAutoRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void updateAuto(String gid, List<AutoData> data, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        jsonObject.put( ParamKeys.dataKey, new JSONArray( new Gson().toJson( data ) ) );
        // The body is the same as addAuto's, but the reply is a plain StatusResult, whereas
        // addAuto's save path answers with a ReplyAdd.
        subscribe( service.updateAutoRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void deleteAuto(String gid, List<String> aids, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        // The reply ids are plain strings, so the JSONArray is built straight from the list and
        // Gson is not needed.
        jsonObject.put( ParamKeys.aidsKey, new JSONArray( aids ) );
        subscribe( service.deleteAutoRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * 多群同步: syncs the auto replies of one type (syncType "auto_reply_" + type) of the group to
     * its grouping, or to the given groups.
     */
    public static void syncAutoReply(String gid, boolean grouping, String syncType, List<String> gids,
                                     OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        // The flag is sent as the number 1 or 0, not as a JSON boolean.
        jsonObject.put( ParamKeys.groupingKey, grouping ? 1 : 0 );
        jsonObject.put( ParamKeys.syncTypeKey, syncType );
        // A null gids makes JSONObject.put remove the key. For example, gid "g1", grouping true
        // and gids null give a body with gid, grouping 1 and the sync type, and no gids entry.
        jsonObject.put( ParamKeys.gidsKey, gids == null ? null : new JSONArray( gids ) );
        subscribe( service.syncAutoReplyRemote( commonParams(), body( jsonObject ) ), listener );
    }

    /**
     * The groups a sync of syncType would reach.
     */
    public static void syncAutoReplyGroups(String gid, boolean grouping, String syncType, OnDataLoadListener listener) {
        // Sends the same gid, grouping flag (as 1 or 0) and syncType as syncAutoReply, but as
        // query parameters. The reply is parsed as MultiSyncGroupResponse.
        Map<String, Object> params = new HashMap<>();
        params.put( ParamKeys.gidKey, gid );
        params.put( ParamKeys.groupingKey, grouping ? 1 : 0 );
        params.put( ParamKeys.syncTypeKey, syncType );
        subscribe( service.syncAutoReplyGroupsRemote( query( params ) ), listener );
    }

    /**
     * Saves the member exit notice: its switch and its replies.
     */
    public static void saveAutoStatus(String gid, int status, List<Resp> resp, OnDataLoadListener listener)
            throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.gidKey, gid );
        jsonObject.put( ParamKeys.statusKey, status );
        // Each Resp bean goes through Gson, so the body uses the field names Gson gives it, and it
        // posts to the exit notice set path.
        jsonObject.put( ParamKeys.respKey, new JSONArray( new Gson().toJson( resp ) ) );
        subscribe( service.saveAutoStatusRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public static void renameMaterials(List<MaterialName> materialNames, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Posts the list under dataKey to the picture rename path; ApiService.renameMaterials has
        // the same name and body but targets the voice path.
        jsonObject.put( ParamKeys.dataKey, new JSONArray( new Gson().toJson( materialNames ) ) );
        subscribe( service.renameMaterialsRemote( commonParams(), body( jsonObject ) ), listener );
    }

    public interface ClientService {
        @GET(IPAD_GROUP_GROUPING_API)
        Observable<GroupGrouping> getGroupGroupingsRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_GROUP_GROUPING_SAVE_API)
        Observable<StatusResult> createGroupGroupingRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_GROUP_GROUPING_MODIFY_API)
        Observable<StatusResult> updateGroupGroupingRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_GROUP_GROUPING_DELETE_API)
        Observable<StatusResult> deleteGroupGroupingRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_ALIVE_CONFIG_API)
        Observable<AliveConfig> getAliveConfigRemote(@QueryMap Map<String, Object> params);

        @GET(IPAD_GROUPS_API)
        Observable<Groups> getGroupsRemote(@QueryMap Map<String, Object> params);

        @GET(IPAD_MEMBER_EXIT_NOTIFY_API)
        Observable<MemberExitNotify> getMemberExitNotifyRemote(@QueryMap Map<String, Object> params);

        @GET(IPAD_AUTO_REPLY_API)
        Observable<Auto> getAutoListRemote(@QueryMap Map<String, Object> params);

        /**
         * Saving auto replies is the one write here that yields ReplyAdd rather than StatusResult.
         */
        @POST(IPAD_AUTO_REPLY_SAVE_API)
        Observable<ReplyAdd> addAutoRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_AUTO_REPLY_MODIFY_API)
        Observable<StatusResult> updateAutoRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_AUTO_REPLY_DELETE_API)
        Observable<StatusResult> deleteAutoRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        /**
         * This is the shared multi-group sync save path; WeiyouApi.syncReplyRemote posts to the
         * same path.
         */
        @POST(IPAD_MULTI_GROUP_SYNC_SAVE_API)
        Observable<StatusResult> syncAutoReplyRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @GET(IPAD_MULTI_GROUP_SYNC_GROUPS_API)
        Observable<MultiSyncGroupResponse> syncAutoReplyGroupsRemote(@QueryMap Map<String, Object> params);

        @POST(IPAD_MEMBER_EXIT_NOTIFY_SAVE_API)
        Observable<StatusResult> saveAutoStatusRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);

        @POST(IPAD_MATERIAL_RENAME_PIC)
        Observable<StatusResult> renameMaterialsRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);
    }
}
