package com.zenlaro.client.feature.psync;

/**
 * Intent extras of MultiSyncSelectActivity.
 */
public class SyncParams {
    /** The robot whose rules are copied. */
    public static final String KEY_RID = "rid";
    /** The sync_type sent to the server, e.g. "auto_reply_". */
    public static final String KEY_SYNC_TYPE = "syncType";
    /** ArrayList of MultiSyncKeyword: the rules that can be copied. */
    public static final String KEY_IDS = "ids";
    /** ArrayList of MultiSyncRobot: the robots they can be copied to. */
    public static final String KEY_RIDS = "rids";
}
