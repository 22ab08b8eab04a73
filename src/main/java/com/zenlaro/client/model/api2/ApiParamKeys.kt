/*
 * Holds the fixed strings used as request parameter names, plus some of their accepted values, as
 * compile-time constants in one singleton so every call site shares one spelling. Kotlin inlines
 * const vals where they are used, so a changed string here takes effect only once the code using
 * it is recompiled.
 */
package com.zenlaro.client.model.api2

object ApiParamKeys {
    const val PIDS = "pids"
    const val TIME = "time"
    const val START_TIME = "startTime"
    const val END_TIME = "endTime"
    const val STATUS_TYPE = "status_type"
    const val DESC = "desc"
    const val GID = "gid"
    const val GROUPS = "groups"
    const val GIDS = "gids"
    const val LEVEL = "level"
    const val DATE = "date"
    const val START = "start"
    const val END = "end"
    const val DAY = "day"
    const val USERNAMES = "usernames"
    const val USERNAME = "username"
    const val ENTRY = "entry"
    /**
     * These two constants are named as values of ENTRY rather than as keys, and nothing but the
     * naming ties them to it.
     */
    const val ENTRY_VALUE_INACTIVE = "inactive"
    const val ENTRY_VALUE_MEMBER = "member"
    const val STATUS = "status"
    const val PATH = "path"
    const val DATA = "data"
    const val TITLE = "title"
    const val TEXT = "text"
    const val MTYPE = "mtype"
    /**
     * This has the same string as TEXT. The two are separate constants, so changing one leaves the
     * other as "text".
     */
    const val MTYPE_VALUE_TEXT = "text"
    /**
     * The wire string "ac" does not match the constant name, so search by the string when matching
     * it elsewhere. CHANNEL, SYNC_MODE and DEVICE_MODEL differ from their strings in the same way.
     */
    const val WITHDRAW_ACCOUNT = "ac"
    const val SYNC_TYPE_VALUE_AUTO_REPLY = "auto_reply_"
    const val SYNC_TYPE_VALUE_TIMED_NOTICE = "timed_notice"
    const val SYNC_TYPE_VALUE_CHECK_IN = "checkin"
    const val SYNC_TYPE_VALUE_GTALK = "gtalk"
    const val SYNC_TYPE_VALUE_MORNING = "morning"
    const val SYNC_TYPE_VALUE_SMARTCHAT = "smartchat"
    const val OLD_GID = "oldGid"
    const val NEW_GID = "newGid"
    const val COUNT = "count"
    const val VERIFY_TEXT = "verify_text"
    const val UID = "uid"
    const val Q = "q"
    const val IDS = "ids"
    const val MTYPE_VALUE_PIC = "pic"
    const val MTYPE_VALUE_APP_MSG = "appmsg"
    const val MTYPE_VALUE_APP_ATTACH = "attach"
    const val MTYPE_VALUE_VOICE = "voice"
    const val MTYPE_VALUE_CARD = "card"
    const val MID = "mid"
    const val MATE = "mate"
    const val MMID = "mmid"
    const val GGID = "ggid"
    const val AID = "aid"
    const val AIDS = "aids"
    const val DEFAULT_NTC = "default_ntc"
    const val NID = "nid"
    const val CID = "cid"
    const val TYPE = "type"
    const val LAST_TID = "last_tid"
    const val MSG_ID = "msg_id"
    const val TALK_ID = "talk_id"
    const val ORDER_ID = "order_id"
    const val PAY_TYPE = "pay_type"
    /**
     * Unlike most strings here, these two are upper case. Kotlin string equality is
     * case-sensitive, so keep their case exactly.
     */
    const val PAY_TYPE_VALUE_WX = "WXAPP"
    const val PAY_TYPE_VALUE_ALI = "ALIAPP"
    const val AUTO_TYPE = "auto_type"
    const val SYNC_GROUPING = "grouping"
    const val SYNC_TYPE = "sync_type"
    const val SYNC_MODE = "mode"
    /**
     * These device and app keys use short wire names, such as "osv" and "nt", that do not spell
     * out their constant names.
     */
    const val DEVICE_MODEL = "model"
    const val CHANNEL = "chn"
    const val OS_VERSION = "osv"
    const val RESOLUTION = "res"
    const val PLATFORM = "platform"
    const val PN = "pn"
    const val VN = "vn"
    const val VC = "vc"
    const val NETWORK = "nt"
    const val CODE = "code"
    const val NAME = "name"
    const val PHONE_NUM = "phoneNumber"
    const val PASSWORD = "password"
    const val FROM = "from"
    const val CHALLENGE = "challenge"
    const val VALIDATE = "validate"
    const val SECCODE = "seccode"
    const val FROM_VALUE_REGISTER = "register"
    /**
     * This resolves to "password", the same string as the PASSWORD key, even though its name marks
     * it as a value of FROM.
     */
    const val FROM_VALUE_PASSWORD = "password"
    const val ACCESS_TOKEN = "access_token"
    const val PAGE = "page"
    const val ID = "id"
    const val ACCOUNT = "account"
    const val RID = "rid"
    const val RIDS = "rids"
}
