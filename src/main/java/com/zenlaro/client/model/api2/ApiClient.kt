/*
 * Wraps a set of server endpoints behind one singleton. Each public method assembles request
 * parameters and passes the matching call of the Retrofit interface ApiIpadService to subscribe
 * from BaseApiClient, and the OnDataLoadListener receives the outcome. Read calls are GETs whose
 * whole payload travels as query parameters, built by merging commonParams and the access token
 * into a map. Write calls are POSTs that send commonParams as the query string and a JSON body
 * carrying the fields plus access_token. The path constants bind each interface method to a URL
 * resolved against the Retrofit base host, and the interface return types name the bean each
 * response is converted into.
 */
package com.zenlaro.client.model.api2

import com.google.gson.Gson
import com.zenlaro.client.common.util.PreferenceStore
import com.zenlaro.client.model.bean.StatusResult
import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit
import com.zenlaro.client.model.bean.complaint.exit.Exit
import com.zenlaro.client.model.bean.complaint.latest.ComplaintLatest
import com.zenlaro.client.model.bean.complaint.latest.Latest
import com.zenlaro.client.model.bean.complaint.suspect.ComplaintSuspect
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailDataTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailDataTypePrivate
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageDetailTypePrivate
import com.zenlaro.client.model.bean.massmessage.MassMessageFriend
import com.zenlaro.client.model.bean.massmessage.MassMessageGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageList
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordTypeGroup
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordTypePrivate
import com.zenlaro.client.model.bean.material.MaterialName
import com.zenlaro.client.model.bean.member.all.MemberAll
import com.zenlaro.client.model.bean.member.all.ModifyLevel
import com.zenlaro.client.model.bean.member.inactive.MemberInactive
import com.zenlaro.client.model.bean.member.inviter.MemberInviter
import com.zenlaro.client.model.bean.robotprivate.PersonFuncConfig
import com.zenlaro.client.model.bean.settings.DiagnosticSend
import com.zenlaro.client.model.bean.statistics.all.StatisticsAll
import com.zenlaro.client.model.bean.statistics.history.StatisticsHistory
import com.zenlaro.client.model.loader.OnDataLoadListener
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.LinkedHashMap

/**
 * As a Kotlin object there is exactly one instance, created on first access, so callers use
 * ApiClient.method(...) with no setup. The base class supplies createRetrofit, defaultIPadApiHost,
 * commonParams and subscribe, and every method here depends on them.
 */
object ApiClient : BaseApiClient() {
    /**
     * Built once while the object initializes, so the host it is bound to stays fixed for the life
     * of the process. Every wrapper below goes through this proxy, and each path constant is
     * resolved against the base URL created from defaultIPadApiHost.
     */
    private val apiService = createRetrofit(defaultIPadApiHost).create(ApiIpadService::class.java)

    // 群成员权限设置
    private const val IPAD_GROUP_PERMISSION_SET_API = "/wyzs/api/v1/ipad/group/permission/set"

    // 账号暂停、恢复
    private const val IPAD_ACCOUNT_PAUSE_API = "/wyzs/api/v1/ipad/user/account/close"
    private const val IPAD_ACCOUNT_RESUME_API = "/wyzs/api/v1/ipad/user/account/start"

    // 群迁移
    private const val IPAD_MIGRATION_IPAD_GROUP_API = "/wyzs/api/v1/ipad/group/migration"


    // 回复次数管理配置
    private const val IPAD_REPLY_NUM_CONFIG_API = "/wyzs/api/v1/ipad/reply_num/config"

    // 保活通道
    private const val IPAD_ALIVE_CONFIG_API = "/wyzs/api/v1/ipad/alive/config"

    // 卡片
    private const val IPAD_CARD_LIST_API = "/wyzs/api/v1/ipad/card/list"
    private const val IPAD_CARD_RESENT_USED_API = "/wyzs/api/v1/ipad/card/recent_used"
    private const val IPAD_CARD_RESENT_USED_REMOVE_API = "/wyzs/api/v1/ipad/card/recent_used/remove"

    // 好友群发消息
    private const val IPAD_PRIVATE_MASS_STA_LIST = "/wyzs/api/v2/ipad/private/massmsgsta/list"
    /**
     * Save and update of private mass messages post the same JSON shape, {"data": <serialized
     * MassMessageDetailDataTypePrivate>, "access_token": ...}, so only the path tells the server
     * which action is meant.
     */
    private const val IPAD_PRIVATE_MASS_MSG_SAVE = "/wyzs/api/v1/ipad/private/massmessage/save"
    private const val IPAD_PRIVATE_MASS_MSG_UPDATE = "/wyzs/api/v1/ipad/private/massmessage/update"
    /**
     * This settings path is what listPrivateMassMessage reads, and its reply is parsed as
     * MassMessageList, the same type the group settings endpoint IPAD_MASS_MESSAGE_API returns.
     */
    private const val IPAD_PRIVATE_MASS_MSG_SETTINGS = "/wyzs/api/v1/ipad/private/massmessage/settings"
    private const val IPAD_PRIVATE_MASS_MSG_DETAIL = "/wyzs/api/v1/ipad/private/massmessage/detail"
    private const val IPAD_PRIVATE_MASS_MSG_STATUS_SET = "/wyzs/api/v1/ipad/private/massmessage/status/set"
    /**
     * Delete sits on a v2 path while the neighbouring private save, update, status and send calls
     * use v1; the body built by deletePrivateMassMessage carries mmid, time, type and rid.
     */
    private const val IPAD_PRIVATE_MASS_MSG_DELETE = "/wyzs/api/v2/ipad/private/massmessage/delete"
    /**
     * Used by resendPrivateMassMessage, which posts only mmid, time and the token.
     */
    private const val IPAD_PRIVATE_MASS_MSG_SEND = "/wyzs/api/v1/ipad/private/massmessage/send"

    // 待发送好友
    private const val IPAD_PRIVATE_MASS_FRIENDS_GET = "/wyzs/api/v1/ipad/mass/friends/get"

    // 个人功能配置
    private const val IPAD_PERSON_FUNC_CONFIG = "/wyzs/api/v1/ipad/person_fun/config"

    // 1.获取用户所有数据
    private const val IPAD_USER_DATA_API = "/wyzs/api/v1/ipad/userdata"
    // 2.获取所有机器人配置
    private const val IPAD_ROBOTS_API = "/wyzs/api/v1/ipad/robot/info"
    // 3.删除机器人
    private const val IPAD_ROBOTS_DELETE_API = "/wyzs/api/v1/ipad/robot/delete"
    // 4.创建机器人
    private const val IPAD_ROBOT_CREATE_API = "/wyzs/api/v1/ipad/robot/create"
    // 5.启动机器人
    private const val IPAD_ROBOT_START_API = "/wyzs/api/v1/ipad/robot/start"
    // 6.关闭机器人
    private const val IPAD_ROBOT_STOP_API = "/wyzs/api/v1/ipad/robot/stop"
    // 7.获取机器人状态
    private const val IPAD_ROBOTS_STATUS_API = "/wyzs/api/v1/ipad/robot/status"
    // 8.机器人配置信息
    private const val IPAD_ROBOT_PROFILE_API = "/wyzs/api/v1/ipad/robotcfg/get"
    // 9.机器人配置更新
    private const val IPAD_ROBOT_PROFILE_SAVE_API = "/wyzs/api/v1/ipad/robotcfg/update"
    // 10.群信息
    private const val IPAD_GROUPS_API = "/wyzs/api/v1/ipad/groups"
    // 11.群具体操作
    private const val IPAD_GROUP_MANAGEMENT_API = "/wyzs/api/v1/ipad/group/management"
    // 删除群
    private const val IPAD_GROUPS_DELETE_API = "/wyzs/api/v1/ipad/group/delete"
    // 12.获取验证好友设置状态
    private const val IPAD_ROBOT_PRIVATE_1_API = "/wyzs/api/v1/ipad/robot/verify_friend/get"
    // 13.验证好友设置
    private const val IPAD_ROBOT_PRIVATE_1_MODIFY_API = "/wyzs/api/v1/ipad/robot/verify_friend/set"
    // 14.拉人进群--获取添加群列表
    private const val IPAD_ROBOT_PRIVATE_4_API = "/wyzs/api/v1/ipad/robot/add_member/list"
    // 15.拉人进群--添加规则
    private const val IPAD_ROBOT_PRIVATE_4_SAVE_API = "/wyzs/api/v1/ipad/robot/add_member/save"
    // 16.拉人进群--更新规则
    private const val IPAD_ROBOT_PRIVATE_4_MODIFY_API = "/wyzs/api/v1/ipad/robot/add_member/update"
    // 17.拉人进群--删除规则
    private const val IPAD_ROBOT_PRIVATE_4_DELETE_API = "/wyzs/api/v1/ipad/robot/add_member/remove"
    // 18.好友管理--获取加好友自动回复列表
    private const val IPAD_ROBOT_PRIVATE_2_API = "/wyzs/api/v1/ipad/robot/auto_reply/list"
    // 19.好友管理--添加加好友自动回复
    private const val IPAD_ROBOT_PRIVATE_2_SAVE_API = "/wyzs/api/v1/ipad/robot/auto_reply/save"
    // 20.好友管理--更新加好友自动回复
    private const val IPAD_ROBOT_PRIVATE_2_MODIFY_API = "/wyzs/api/v1/ipad/robot/auto_reply/update"
    // 21.好友管理--删除加好友自动回复
    private const val IPAD_ROBOT_PRIVATE_2_DELETE_API = "/wyzs/api/v1/ipad/robot/auto_reply/remove"
    // 22.好友管理--获取自动回复好友的时间间隔
    private const val IPAD_ROBOT_PRIVATE_2_TIME_API = "/wyzs/api/v1/ipad/robot/auto_reply/time/get"
    // 23.好友管理--设置自动回复好友的时间间隔
    private const val IPAD_ROBOT_PRIVATE_2_TIME_SET_API = "/wyzs/api/v1/ipad/robot/auto_reply/time/set"

    // 1.成员管理--获取所有群成员
    private const val IPAD_MEMBER_ALL_API = "/wyzs/api/v1/ipad/group/member"
    // 2.成员管理--删除成员
    private const val IPAD_MEMBER_DELETE_API = "/wyzs/api/v1/ipad/group/deletemember"
    // 3.成员管理--修改群成员管理权限
    private const val IPAD_MEMBER_LEVEL_API = "/wyzs/api/v1/ipad/group/member/level"
    // 成员管理--不活跃成员
    private const val IPAD_MEMBER_INACTIVE_API = "/wyzs/api/v1/ipad/group/statistics/inactivemember"
    // 成员管理--邀请人
    private const val IPAD_MEMBER_INVITER_API = "/wyzs/api/v1/ipad/inviter"
    // 4.好友管理--新的好友状态
    private const val IPAD_ROBOT_PRIVATE_2_FRIEND_STATUS_API = "/wyzs/api/v1/ipad/robot/auto_reply/new_friend_status/get"
    private const val IPAD_ROBOT_PRIVATE_2_FRIEND_STATUS_SET_API = "/wyzs/api/v1/ipad/robot/auto_reply/new_friend_status/set"
    // 5.消息助手--获取好友
    private const val IPAD_ROBOT_PRIVATE_2_FRIEND_API = "/wyzs/api/v1/ipad/robot/friend/list"
    // 6.消息助手--保存好友自动回复
    private const val IPAD_ROBOT_PRIVATE_2_FRIEND_SAVE_API = "/wyzs/api/v1/ipad/robot/friend/auto_reply/save"
    // 加群成员配置
    private const val IPAD_ROBOT_PRIVATE_0_CONFIG_GET_API = "/wyzs/api/v1/ipad/robot/add_group_members/get"
    private const val IPAD_ROBOT_PRIVATE_0_SWITCH_GROUP_API = "/wyzs/api/v1/ipad/robot/add_group_members/switch"
    private const val IPAD_ROBOT_PRIVATE_0_ADD_GROUPS_API = "/wyzs/api/v1/ipad/robot/add_group_members/add_group"
    private const val IPAD_ROBOT_PRIVATE_0_DELETE_GROUP_API = "/wyzs/api/v1/ipad/robot/add_group_members/delete_group"
    private const val IPAD_ROBOT_PRIVATE_0_GROUPS_API = "/wyzs/api/v1/ipad/robot/add_group_members/groups"
    private const val IPAD_ROBOT_PRIVATE_0_UPDATE_VERIFY_TEXT_API = "/wyzs/api/v1/ipad/robot/add_group_members/update_verify_text"
    // 7.分群管理--获取所有分组与群列表
    private const val IPAD_GROUP_GROUPING_API = "/wyzs/api/v1/ipad/group/grouping/list"
    // 8.分群管理--创建分组
    private const val IPAD_GROUP_GROUPING_SAVE_API = "/wyzs/api/v1/ipad/group/grouping/add"
    // 9.分群管理--修改分组（分组名、组内群）
    private const val IPAD_GROUP_GROUPING_MODIFY_API = "/wyzs/api/v1/ipad/group/grouping/update"
    // 10.分群管理--分组是否删除
    private const val IPAD_GROUP_GROUPING_DELETE_API = "/wyzs/api/v1/ipad/group/grouping/remove"
    // 11.欢迎语--获取所有素材
    private const val IPAD_MATERIAL_API = "/wyzs/api/v1/ipad/material/list"
    // 12.欢迎语--创建素材
    private const val IPAD_MATERIAL_ADD_TEXT_API = "/wyzs/api/v1/ipad/material/add"
    // 13.欢迎语--群素材替换
    private const val IPAD_MATERIAL_MODIFY_TEXT_API = "/wyzs/api/v1/ipad/material/update"
    // 14.欢迎语--重命名图片
    private const val IPAD_MATERIAL_RENAME_PIC = "/wyzs/api/v1/ipad/material/rename_pic"
    // 15.欢迎语--重命名语音
    private const val IPAD_MATERIAL_RENAME_VOICE = "/wyzs/api/v1/ipad/material/rename_voice"
    // 16.欢迎语--重命名视频
    private const val IPAD_MATERIAL_RENAME_VIDEO = "/wyzs/api/v1/ipad/material/rename_video"
    // 17.欢迎语--保存素材-图片
    private const val IPAD_MATERIAL_ADD_PIC_API = "/wyzs/api/v1/ipad/material/add_pic"
    // 18.欢迎语--保存素材-文件
    private const val IPAD_MATERIAL_ADD_ATTACH = "/wyzs/api/v1/ipad/material/add_attach"
    // 19.欢迎语素材--保存素材-语音
    private const val IPAD_MATERIAL_ADD_VOICE = "/wyzs/api/v1/ipad/material/add_voice"
    // 20.保存素材-视频
    private const val IPAD_MATERIAL_ADD_VIDEO = "/wyzs/api/v1/ipad/material/add_video"
    // 21.欢迎语素材--保存素材-AppMsg
    private const val IPAD_MATERIAL_ADD_APP_MSG = "/wyzs/api/v1/ipad/material/add_appmsg"
    // 22.欢迎语素材--删除素材
    private const val IPAD_MATERIAL_DELETE_API = "/wyzs/api/v1/ipad/material/remove"
    // 23.定时通知--获取所有
    private const val IPAD_TIMED_NOTICE_API = "/wyzs/api/v1/ipad/timednotice/list"
    // 24.定时通知--添加
    private const val IPAD_TIMED_NOTICE_SAVE_API = "/wyzs/api/v1/ipad/timednotice/save"
    // 25.定时通知--更新
    private const val IPAD_TIMED_NOTICE_MODIFY_API = "/wyzs/api/v1/ipad/timednotice/update"
    // 26.定时通知--删除
    private const val IPAD_TIMED_NOTICE_DELETE_API = "/wyzs/api/v1/ipad/timednotice/remove"
    // 27.群签到--所有群签到信息
    private const val IPAD_CHECK_IN_API = "/wyzs/api/v1/ipad/checkin/list"
    // 28.群签到--群签到信息
    private const val IPAD_CHECK_IN_DETAIL_API = "/wyzs/api/v1/ipad/checkin/detail"
    // 29.群签到--群签到保存
    private const val IPAD_CHECK_IN_SAVE_API = "/wyzs/api/v1/ipad/checkin/save"
    // 30.群签到--群签到更新列表内容
    private const val IPAD_CHECK_IN_MODIFY_API = "/wyzs/api/v1/ipad/checkin/update"
    // 31.群签到--群签到删除
    private const val IPAD_CHECK_IN_DELETE_API = "/wyzs/api/v1/ipad/checkin/remove"
    // 32.群接龙--获取群接龙信息
    private const val IPAD_GROUP_TOPIC_API = "/wyzs/api/v1/ipad/gtalk/list"
    // 33.群接龙--获取群接龙列表信息
    private const val IPAD_GROUP_TOPIC_DETAIL_API = "/wyzs/api/v1/ipad/gtalk/detail"
    private const val IPAD_GROUP_TOPIC_MESSAGES_API = "/wyzs/api/v1/ipad/message/list"
    // 34.群接龙--保存群接龙列表信息
    private const val IPAD_GROUP_TOPIC_SAVE_API = "/wyzs/api/v1/ipad/gtalk/save"
    // 35.群接龙--删除群接龙列表信息
    private const val IPAD_GROUP_TOPIC_REMOVE_API = "/wyzs/api/v1/ipad/gtalk/remove"
    // 36.群接龙--获取群接龙通知逻辑
    private const val IPAD_GROUP_TOPIC_SETTINGS_API = "/wyzs/api/v1/ipad/gtalk/settings/get"
    // 37.群接龙--设置群接龙通知
    private const val IPAD_GROUP_TOPIC_SETTINGS_SAVE_API = "/wyzs/api/v1/ipad/gtalk/settings/set"
    // 38.群文件--查询群文件状态
    private const val IPAD_GROUP_FILE_API = "/wyzs/api/v1/ipad/groupfile/list"
    // 39.群文件--更新开关状态
    private const val IPAD_GROUP_FILE_SWITCH_API = "/wyzs/api/v1/ipad/groupfile/on_off"
    // 40.群文件--删除群文件
    private const val IPAD_GROUP_FILE_DELETE_API = "/wyzs/api/v1/ipad/groupfile/remove"
    // 41.退群投诉--获取嫌疑人
    private const val IPAD_COMPLAINT_SUSPECT_API = "/wyzs/api/v1/ipad/complaint/suspect"
    // 42.退群投诉--获取退群列表
    private const val IPAD_COMPLAINT_EXIT_API = "/wyzs/api/v1/ipad/complaint/exitlist"
    // 43.退群投诉--获取最近群成员
    private const val IPAD_COMPLAINT_LATEST_API = "/wyzs/api/v1/ipad/complaint/latest"
    // 44.退群投诉--退群投诉
    private const val IPAD_COMPLAINT_EXIT_COMPLAINT_API = "/wyzs/api/v1/ipad/complaint/exit_complaint"
    // 45.退群投诉--退群撤回
    private const val IPAD_COMPLAINT_EXIT_REPEAL_API = "/wyzs/api/v1/ipad/complaint/exit_repeal"
    // 46.退群投诉--最近群成员投诉
    private const val IPAD_COMPLAINT_LATEST_COMPLAINT_API = "/wyzs/api/v1/ipad/complaint/re_repeal"
    // 47.退群投诉--最近群成员撤回
    private const val IPAD_COMPLAINT_LATEST_REPEAL_API = "/wyzs/api/v1/ipad/complaint/repeal"
    // 48.退群投诉--退群状态
    private const val IPAD_COMPLAINT_ON_OFF_API = "/wyzs/api/v1/ipad/complaint/on_off"
    // 49.入群踢人--查询群入群踢人信息
    private const val IPAD_KICK_OUT_SETTINGS_API = "/wyzs/api/v1/ipad/group/kickout/setting"
    // 50.入群踢人--保存群入群踢人配置信息
    private const val IPAD_KICK_OUT_SETTINGS_SAVE_API = "/wyzs/api/v1/ipad/group/kickout/setting/save"
    // 51.入群踢人--手动踢人
    private const val IPAD_KICK_OUT_MEMBERS_API = "/wyzs/api/v1/ipad/group/kickoutmember"
    // 52.黑名单列表
    private const val IPAD_KICK_OUT_BLACKLIST_LIST_API = "wyzs/api/v1/ipad/group/blacklist"
    // 53.删除黑名单
    private const val IPAD_KICK_OUT_BLACKLIST_DELETE_API = "wyzs/api/v1/ipad/group/blacklist/delete_one"
    // 54.黑名单添加用户
    private const val IPAD_KICK_OUT_BLACKLIST_ADD_API = "wyzs/api/v1/ipad/group/blacklist/add"

    // 群发消息
    private const val IPAD_MASS_MESSAGE_LIST_API = "/wyzs/api/v2/ipad/massmessage/list"
    /**
     * Group mass-message detail endpoint, queried with a caller-supplied map and parsed as
     * MassMessageDetailTypeGroup.
     */
    private const val IPAD_MASS_MESSAGE_DETAIL_API = "/wyzs/api/v1/ipad/massmessage/detail"
    /**
     * Feeds requestMassMessageGroup, which sends nothing beyond commonParams and the token.
     */
    private const val IPAD_MASS_MESSAGE_GROUP_API = "/wyzs/api/v1/ipad/groups/get"
    private const val IPAD_MASS_MESSAGE_SAVE_API = "/wyzs/api/v1/ipad/massmessage/save"
    private const val IPAD_MASS_MESSAGE_MODIFY_API = "/wyzs/api/v1/ipad/massmessage/update"
    /**
     * Resend and delete for group mass messages live under v2 while save, update and status set
     * stay on v1, so changing the version of one path does not move the others.
     */
    private const val IPAD_MASS_MESSAGE_RESEND_API = "/wyzs/api/v2/ipad/massmessage/send"
    private const val IPAD_MASS_MESSAGE_DELETE_API = "/wyzs/api/v2/ipad/massmessage/delete"
    /**
     * The settings path is queried by requestMassMessage and answers with a MassMessageList.
     */
    private const val IPAD_MASS_MESSAGE_API = "/wyzs/api/v1/ipad/massmessage/settings"
    private const val IPAD_MASS_MESSAGE_STATUS_SET_API = "/wyzs/api/v1/ipad/massmessage/status/set"
    // 订阅
    private const val IPAD_SUBSCRIPTION_API = "/wyzs/api/v1/ipad/subscription"
    // 群统计
    private const val IPAD_STATISTICS_ALL_API = "/wyzs/api/v1/ipad/group/statistics/all"
    /**
     * History statistics uses a v2 path, unlike the v1 all-time statistics path declared above it.
     */
    private const val IPAD_STATISTICS_HISTORY_API = "/wyzs/api/v2/ipad/group/statistics/history"
    // 群自动回复
    private const val IPAD_AUTO_REPLY_API = "/wyzs/api/v1/ipad/auto_reply/list"
    private const val IPAD_AUTO_REPLY_SAVE_API = "/wyzs/api/v1/ipad/auto_reply/save"
    private const val IPAD_AUTO_REPLY_MODIFY_API = "/wyzs/api/v1/ipad/auto_reply/update"
    private const val IPAD_AUTO_REPLY_DELETE_API = "/wyzs/api/v1/ipad/auto_reply/remove"

    // 1.群管迎新推送配置
    private const val IPAD_DIAGNOSTIC_SEND_GET_API = "/wyzs/api/v1/ipad/group/setting/morning/status/get"
    /**
     * Get and set for the setting/morning/status pair: the get sends gid as a query parameter,
     * while the set posts gid and status as JSON.
     */
    private const val IPAD_DIAGNOSTIC_SEND_SET_API = "/wyzs/api/v1/ipad/group/setting/morning/status/set"
    // 2.智能回复
    private const val IPAD_SMART_CHAT_GET_API = "/wyzs/api/v1/ipad/group/setting/smartchat/get"
    private const val IPAD_SMART_CHAT_SET_API = "/wyzs/api/v1/ipad/group/setting/smartchat/set"

    // 1.多群同步开关状态
    private const val IPAD_MULTI_GROUP_SYNC_SAVE_API = "/wyzs/api/v1/ipad/mgroup_sync/save"
    // 2.多群同步前状态检测
    private const val IPAD_MULTI_GROUP_SYNC_CHECK_API = "/wyzs/api/v1/ipad/mgroup_sync/sync"
    // 3.多群同步群数量
    private const val IPAD_MULTI_GROUP_SYNC_GROUPS_API = "/wyzs/api/v1/ipad/mgroup_sync/groups"


    /**
     * Copies commonParams into the caller's own map and then adds the token, so that map is
     * changed in place and keeps these keys afterwards. On a key clash, commonParams replaces the
     * caller's value and access_token replaces both. Example: {"gid":"g1"} becomes {"gid":"g1",
     * <common keys>, "access_token":<token>}, and the whole map goes out as the GET query.
     */
    fun requestMemberInactive(params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        params.putAll(commonParams)
        params.put("access_token", PreferenceStore.getAccessToken())

        subscribe(apiService.requestMemberInactive(params), listener)
    }

    /**
     * Same query assembly as requestMemberInactive, aimed at the inviter endpoint, with the reply
     * parsed as MemberInviter.
     */
    fun requestMemberInviter(params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        params.putAll(commonParams)
        params.put("access_token", PreferenceStore.getAccessToken())

        subscribe(apiService.requestMemberInviter(params), listener)
    }

    /**
     * Whatever paging or filter keys the caller puts in params are passed through untouched,
     * except where they clash with commonParams or access_token.
     */
    fun requestMemberAll(params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        params.putAll(commonParams)
        params.put("access_token", PreferenceStore.getAccessToken())

        subscribe(apiService.requestMemberAll(params), listener)
    }


    /**
     * Builds a JSON body rather than a query map because usernames must travel as a JSON array;
     * commonParams goes separately as the query string.
     */
    fun deleteMembers(gid: String, usernames: List<String>, entry: String, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("gid", gid)
            // Gson turns the list into JSON text such as ["u1","u2"], and JSONArray parses it back
            // so it nests as a real array instead of a quoted string; an empty list becomes [].
            put("usernames", JSONArray(Gson().toJson(usernames)))
            put("entry", entry)
            put("access_token", PreferenceStore.getAccessToken())
        }
        // The body is the text of params under an explicit UTF-8 JSON media type, for example
        // {"gid":"g1","usernames":["u1"],"entry":"e","access_token":"..."}.
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.deleteMembers(commonParams, requestBody), listener)
    }

    /**
     * Posts one member's new level. level is put as a JSON number, so 2 is sent as 2, not "2". The
     * reply is typed ModifyLevel instead of the StatusResult used by most writes.
     */
    fun modifyMemberLevel(gid: String, username: String, level: Int, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("gid", gid)
            put("username", username)
            put("level", level)
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.modifyMemberLevel(commonParams, requestBody), listener)
    }


    /**
     * Same in-place map merge as the other query-map readers; the reply becomes StatisticsAll.
     */
    fun requestStatisticsAll(params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        params.putAll(commonParams)
        params.put("access_token", PreferenceStore.getAccessToken())

        subscribe(apiService.requestStatisticsAll(params), listener)
    }

    /**
     * Targets the v2 history path; any range or paging keys come only from the caller's map.
     */
    fun requestStatisticsHistory(params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        params.putAll(commonParams)
        params.put("access_token", PreferenceStore.getAccessToken())

        subscribe(apiService.requestStatisticsHistory(params), listener)
    }

    /**
     * apply returns the very map it is called on, so the query sent here is commonParams itself
     * with gid and access_token put into it.
     */
    fun requestDiagnosticSend(gid: String, listener: OnDataLoadListener) {
        val params = commonParams.apply {
            put("gid", gid)
            put("access_token", PreferenceStore.getAccessToken())
        }
        subscribe(apiService.requestDiagnosticSend(params), listener)
    }

    /**
     * status is posted unchanged as a JSON number next to gid and the token; the client does not
     * check its range.
     */
    fun setDiagnosticSend(gid: String, status: Int, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("gid", gid)
            put("status", status)
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.setDiagnosticSend(commonParams, requestBody), listener)
    }

    /**
     * Query is commonParams with gid and token put into it; the reply is parsed as
     * ComplaintSuspect.
     */
    fun requestComplaintSuspect(gid: String, listener: OnDataLoadListener) {
        val params = commonParams.apply {
            put("gid", gid)
            put("access_token", PreferenceStore.getAccessToken())
        }
        subscribe(apiService.requestComplaintSuspect(params), listener)
    }

    /**
     * day joins gid and the token in the same query map, so a day of 7 shows up as day=7 in the
     * URL.
     */
    fun requestComplaintExit(gid: String, day: Int, listener: OnDataLoadListener) {
        val params = commonParams.apply {
            put("gid", gid)
            put("day", day)
            put("access_token", PreferenceStore.getAccessToken())
        }
        subscribe(apiService.requestComplaintExit(params), listener)
    }

    /**
     * Same query shape as requestComplaintSuspect, with the reply read into ComplaintLatest.
     */
    fun requestComplaintLatest(gid: String, listener: OnDataLoadListener) {
        val params = commonParams.apply {
            put("gid", gid)
            put("access_token", PreferenceStore.getAccessToken())
        }
        subscribe(apiService.requestComplaintLatest(params), listener)
    }

    /**
     * Serializes the Exit bean with Gson and reparses it as a JSONObject so gid and the token can
     * be added on top. If Exit serializes a field named gid or access_token, these puts overwrite
     * it. Gson skips null fields by default, so unset Exit properties are absent from the body.
     */
    fun exitComplaint(gid: String, exit: Exit, listener: OnDataLoadListener) {
        val params = JSONObject(Gson().toJson(exit)).apply {
            put("gid", gid)
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.exitComplaint(commonParams, requestBody), listener)
    }

    /**
     * Builds a body identical to exitComplaint's from the same inputs; the two calls differ only
     * in the endpoint they post to.
     */
    fun exitRepeal(gid: String, exit: Exit, listener: OnDataLoadListener) {
        val params = JSONObject(Gson().toJson(exit)).apply {
            put("gid", gid)
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.exitRepeal(commonParams, requestBody), listener)
    }

    /**
     * Same merge as exitComplaint but from a Latest bean, posted to
     * IPAD_COMPLAINT_LATEST_COMPLAINT_API.
     */
    fun latestComplaint(gid: String, latest: Latest, listener: OnDataLoadListener) {
        val params = JSONObject(Gson().toJson(latest)).apply {
            put("gid", gid)
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.latestComplaint(commonParams, requestBody), listener)
    }

    /**
     * Mirror of latestComplaint aimed at IPAD_COMPLAINT_LATEST_REPEAL_API; the body fields come
     * from Latest plus gid and the token.
     */
    fun latestRepeal(gid: String, latest: Latest, listener: OnDataLoadListener) {
        val params = JSONObject(Gson().toJson(latest)).apply {
            put("gid", gid)
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.latestRepeal(commonParams, requestBody), listener)
    }

    /**
     * Sends the group's switch value in the JSON body, for example
     * {"gid":"g1","status":1,"access_token":...}.
     */
    fun switchComplaint(gid: String, status: Int, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("gid", gid)
            put("status", status)
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.switchComplaint(commonParams, requestBody), listener)
    }

    /**
     * Lists group mass messages from the v2 list endpoint, after extending the caller's map in
     * place.
     */
    fun listMassMessage(params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        params.putAll(commonParams)
        params.put("access_token", PreferenceStore.getAccessToken())

        subscribe(apiService.listMassMessage(params), listener)
    }

    /**
     * The identifying keys for the detail lookup come entirely from the caller's map; this method
     * adds only commonParams and the token.
     */
    fun requestMassMessageDetail(params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        params.putAll(commonParams)
        params.put("access_token", PreferenceStore.getAccessToken())

        subscribe(apiService.requestMassMessageDetail(params), listener)
    }

    /**
     * Takes no caller input: the query is commonParams with the token put into it.
     */
    fun requestMassMessageGroup(listener: OnDataLoadListener) {
        val params = commonParams.apply {
            put("access_token", PreferenceStore.getAccessToken())
        }
        subscribe(apiService.requestMassMessageGroup(params), listener)
    }

    /**
     * Wraps the serialized detail object under a data key instead of merging its fields at the top
     * level, so the body reads {"data":{...},"access_token":...}.
     */
    fun saveMassMessage(massMessageDetailData: MassMessageDetailDataTypeGroup, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            // The Gson output is reparsed into a JSONObject so it nests as an object; putting the
            // raw Gson string would send it as one escaped string value.
            put("data", JSONObject(Gson().toJson(massMessageDetailData)))
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.saveMassMessage(commonParams, requestBody), listener)
    }

    /**
     * Sends the same body as saveMassMessage and differs only in path, so any identifier the
     * update needs must already be a field of massMessageDetailData.
     */
    fun modifyMassMessage(massMessageDetailData: MassMessageDetailDataTypeGroup, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("data", JSONObject(Gson().toJson(massMessageDetailData)))
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.modifyMassMessage(commonParams, requestBody), listener)
    }

    /**
     * Posts mmid and time. timestamp is a Long written as a JSON number, passed through exactly as
     * the caller supplied it.
     */
    fun resendMassMessage(mmid: String, timestamp: Long, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("mmid", mmid)
            put("time", timestamp)
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.resendMassMessage(commonParams, requestBody), listener)
    }

    /**
     * Adds type to the fields used by resend; all three values plus the token go in the body sent
     * to the v2 delete path.
     */
    fun deleteMassMessage(mmid: String, timestamp: Long, type: Int, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("mmid", mmid)
            put("time", timestamp)
            put("type", type)
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.deleteMassMessage(commonParams, requestBody), listener)
    }

    /**
     * Reads the group settings endpoint into MassMessageList, using the same in-place map merge as
     * the other readers.
     */
    fun requestMassMessage(params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        params.putAll(commonParams)
        params.put("access_token", PreferenceStore.getAccessToken())

        subscribe(apiService.requestMassMessage(params), listener)
    }

    /**
     * This status toggle is keyed only by mmid, whereas switchStatusPrivateMassMessage also sends
     * rid.
     */
    fun switchStatusMassMessage(mmid: String, status: Int, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("mmid", mmid)
            put("status", status)
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.switchStatusMassMessage(commonParams, requestBody), listener)
    }

    /**
     * Private counterpart of requestMassMessage: it hits the private settings path and shares the
     * MassMessageList reply type.
     */
    fun listPrivateMassMessage(params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        params.putAll(commonParams)
        params.put("access_token", PreferenceStore.getAccessToken())

        subscribe(apiService.listPrivateMassMessage(params), listener)
    }

    /**
     * Reads the candidate friends for a private mass send; the reply is MassMessageFriend, and the
     * caller's map is extended in place.
     */
    fun getFriendsMassMessage(params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        params.putAll(commonParams)
        params.put("access_token", PreferenceStore.getAccessToken())

        subscribe(apiService.getFriendsMassMessage(params), listener)
    }

    /**
     * Builds the same body as deleteMassMessage plus an rid field, posted to the v2 private delete
     * path.
     */
    fun deletePrivateMassMessage(mmid: String, timestamp: Long, type: Int, rid: String, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("mmid", mmid)
            put("time", timestamp)
            put("type", type)
            put("rid", rid)
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.deletePrivateMassMessage(commonParams, requestBody), listener)
    }

    /**
     * rid travels together with mmid, status and the token in one JSON body.
     */
    fun switchStatusPrivateMassMessage(mmid: String, status: Int, rid: String, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("mmid", mmid)
            put("status", status)
            put("rid", rid)
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.switchStatusPrivateMassMessage(commonParams, requestBody), listener)
    }

    /**
     * Detail read for private mass messages, parsed as MassMessageDetailTypePrivate.
     */
    fun requestPrivateMassMessageDetail(params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        params.putAll(commonParams)
        params.put("access_token", PreferenceStore.getAccessToken())

        subscribe(apiService.requestPrivateMassMessageDetail(params), listener)
    }

    /**
     * Builds the same data-wrapped body as saveMassMessage, but from the private detail type.
     */
    fun savePrivateMassMessage(massMessageDetailData: MassMessageDetailDataTypePrivate, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("data", JSONObject(Gson().toJson(massMessageDetailData)))
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.savePrivateMassMessage(commonParams, requestBody), listener)
    }

    /**
     * Update counterpart of savePrivateMassMessage with the same body shape; any identifier must
     * be inside the serialized data.
     */
    fun modifyPrivateMassMessage(massMessageDetailData: MassMessageDetailDataTypePrivate, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("data", JSONObject(Gson().toJson(massMessageDetailData)))
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.modifyPrivateMassMessage(commonParams, requestBody), listener)
    }

    /**
     * Reads the v2 private list endpoint into MassMessageRecordTypePrivate.
     */
    fun requestPrivateMassMessageRecord(params: MutableMap<String, Any>, listener: OnDataLoadListener) {
        params.putAll(commonParams)
        params.put("access_token", PreferenceStore.getAccessToken())

        subscribe(apiService.requestPrivateMassMessageRecord(params), listener)
    }

    /**
     * Posts mmid and time to the private send path, which is v1, while the group resend path is
     * v2.
     */
    fun resendPrivateMassMessage(mmid: String, timestamp: Long, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("mmid", mmid)
            put("time", timestamp)
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.resendPrivateMassMessage(commonParams, requestBody), listener)
    }

    /**
     * Sends a batch of renames as {"data":[...],"access_token":...}. Each MaterialName becomes one
     * array element, and an empty list sends an empty array.
     */
    fun renameMaterialVideo(materialNameList: MutableList<MaterialName>, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("data", JSONArray(Gson().toJson(materialNameList)))
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.renameMaterialVideo(commonParams, requestBody), listener)
    }

    /**
     * The body holds only the material id and the token, so no file content travels in this
     * request.
     */
    fun addMaterialVideo(mid: String, listener: OnDataLoadListener) {
        val params = JSONObject().apply {
            put("mid", mid)
            put("access_token", PreferenceStore.getAccessToken())
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString())
        subscribe(apiService.addMaterialVideo(commonParams, requestBody), listener)
    }

    /**
     * Builds a fresh local map, so no caller-owned or shared map is modified by this call.
     */
    fun requestPersonFuncConfig(listener: OnDataLoadListener) {
        // 只带 access_token，不附加公共参数
        val params: MutableMap<String, Any> = LinkedHashMap()
        params.put("access_token", PreferenceStore.getAccessToken())
        subscribe(apiService.requestPersonFuncConfig(params), listener)
    }

    interface ApiIpadService {
        /**
         * Each reader returns a typed Observable whose type is what the response body is converted
         * into, so changing a return type changes how the reply is parsed.
         */
        @GET(IPAD_MEMBER_INACTIVE_API)
        fun requestMemberInactive(@QueryMap params: MutableMap<String, Any>): Observable<MemberInactive>

        @GET(IPAD_MEMBER_INVITER_API)
        fun requestMemberInviter(@QueryMap params: MutableMap<String, Any>): Observable<MemberInviter>

        @GET(IPAD_MEMBER_ALL_API)
        fun requestMemberAll(@QueryMap params: MutableMap<String, Any>): Observable<MemberAll>

        /**
         * Writers take commonParams as the query map and the prepared JSON body; most of them
         * reply with StatusResult.
         */
        @POST(IPAD_MEMBER_DELETE_API)
        fun deleteMembers(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        /**
         * The only member write here with a dedicated reply type, ModifyLevel.
         */
        @POST(IPAD_MEMBER_LEVEL_API)
        fun modifyMemberLevel(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<ModifyLevel>

        @GET(IPAD_STATISTICS_ALL_API)
        fun requestStatisticsAll(@QueryMap params: MutableMap<String, Any>): Observable<StatisticsAll>

        @GET(IPAD_STATISTICS_HISTORY_API)
        fun requestStatisticsHistory(@QueryMap params: MutableMap<String, Any>): Observable<StatisticsHistory>

        /**
         * The gid for this read arrives through the query map, because the wrapper puts it there.
         */
        @GET(IPAD_DIAGNOSTIC_SEND_GET_API)
        fun requestDiagnosticSend(@QueryMap params: MutableMap<String, Any>): Observable<DiagnosticSend>

        @POST(IPAD_DIAGNOSTIC_SEND_SET_API)
        fun setDiagnosticSend(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        @GET(IPAD_COMPLAINT_SUSPECT_API)
        fun requestComplaintSuspect(@QueryMap params: MutableMap<String, Any>): Observable<ComplaintSuspect>

        @GET(IPAD_COMPLAINT_EXIT_API)
        fun requestComplaintExit(@QueryMap params: MutableMap<String, Any>): Observable<ComplaintExit>

        @GET(IPAD_COMPLAINT_LATEST_API)
        fun requestComplaintLatest(@QueryMap params: MutableMap<String, Any>): Observable<ComplaintLatest>

        @POST(IPAD_COMPLAINT_EXIT_COMPLAINT_API)
        fun exitComplaint(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        @POST(IPAD_COMPLAINT_EXIT_REPEAL_API)
        fun exitRepeal(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        @POST(IPAD_COMPLAINT_LATEST_COMPLAINT_API)
        fun latestComplaint(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        @POST(IPAD_COMPLAINT_LATEST_REPEAL_API)
        fun latestRepeal(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        @POST(IPAD_COMPLAINT_ON_OFF_API)
        fun switchComplaint(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        /**
         * Bound to the v2 list path, with the reply read into MassMessageRecordTypeGroup.
         */
        @GET(IPAD_MASS_MESSAGE_LIST_API)
        fun listMassMessage(@QueryMap params: MutableMap<String, Any>): Observable<MassMessageRecordTypeGroup>

        @GET(IPAD_MASS_MESSAGE_DETAIL_API)
        fun requestMassMessageDetail(@QueryMap params: MutableMap<String, Any>): Observable<MassMessageDetailTypeGroup>

        @POST(IPAD_MASS_MESSAGE_SAVE_API)
        fun saveMassMessage(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        @POST(IPAD_MASS_MESSAGE_MODIFY_API)
        fun modifyMassMessage(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        @POST(IPAD_MASS_MESSAGE_RESEND_API)
        fun resendMassMessage(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        @POST(IPAD_MASS_MESSAGE_DELETE_API)
        fun deleteMassMessage(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        /**
         * Shares MassMessageList with listPrivateMassMessage, though the two methods are bound to
         * different settings paths.
         */
        @GET(IPAD_MASS_MESSAGE_API)
        fun requestMassMessage(@QueryMap params: MutableMap<String, Any>): Observable<MassMessageList>

        @POST(IPAD_MASS_MESSAGE_STATUS_SET_API)
        fun switchStatusMassMessage(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        /**
         * The private settings path; its reply uses the same bean type as the group settings read.
         */
        @GET(IPAD_PRIVATE_MASS_MSG_SETTINGS)
        fun listPrivateMassMessage(@QueryMap params: MutableMap<String, Any>): Observable<MassMessageList>

        @GET(IPAD_PRIVATE_MASS_FRIENDS_GET)
        fun getFriendsMassMessage(@QueryMap params: MutableMap<String, Any>): Observable<MassMessageFriend>

        /**
         * The v2 private delete; its body includes rid, unlike the group delete.
         */
        @POST(IPAD_PRIVATE_MASS_MSG_DELETE)
        fun deletePrivateMassMessage(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        @POST(IPAD_PRIVATE_MASS_MSG_STATUS_SET)
        fun switchStatusPrivateMassMessage(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        @GET(IPAD_PRIVATE_MASS_MSG_DETAIL)
        fun requestPrivateMassMessageDetail(@QueryMap params: MutableMap<String, Any>): Observable<MassMessageDetailTypePrivate>

        @POST(IPAD_PRIVATE_MASS_MSG_SAVE)
        fun savePrivateMassMessage(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        @POST(IPAD_PRIVATE_MASS_MSG_UPDATE)
        fun modifyPrivateMassMessage(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        /**
         * Bound to the v2 private list path, with the reply parsed as
         * MassMessageRecordTypePrivate.
         */
        @GET(IPAD_PRIVATE_MASS_STA_LIST)
        fun requestPrivateMassMessageRecord(@QueryMap params: MutableMap<String, Any>): Observable<MassMessageRecordTypePrivate>

        @POST(IPAD_PRIVATE_MASS_MSG_SEND)
        fun resendPrivateMassMessage(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        /**
         * The query map here holds only access_token, because the wrapper builds it without
         * commonParams.
         */
        @GET(IPAD_PERSON_FUNC_CONFIG)
        fun requestPersonFuncConfig(@QueryMap params: MutableMap<String, Any>): Observable<PersonFuncConfig>

        @GET(IPAD_MASS_MESSAGE_GROUP_API)
        fun requestMassMessageGroup(@QueryMap params: MutableMap<String, Any>): Observable<MassMessageGroup>

        /**
         * Takes the data-wrapped array of renames built by renameMaterialVideo.
         */
        @POST(IPAD_MATERIAL_RENAME_VIDEO)
        fun renameMaterialVideo(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>

        /**
         * Receives only mid and the token in its body; the reply is a plain StatusResult.
         */
        @POST(IPAD_MATERIAL_ADD_VIDEO)
        fun addMaterialVideo(@QueryMap params: MutableMap<String, Any>, @Body body: RequestBody): Observable<StatusResult>
    }
}
