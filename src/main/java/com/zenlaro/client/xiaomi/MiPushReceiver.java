/*
 * Receives Xiaomi push SDK callbacks and only writes them to the debug log. Command results are
 * unpacked so that register and set-alias get their own success or failure messages.
 */
package com.zenlaro.client.xiaomi;

import android.content.Context;
import android.util.Log;

import com.zenlaro.client.common.util.ResUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 描述：小米推送消息后台接收器
 */
public class MiPushReceiver extends PushMessageReceiver {

    private static final String TAG = "MiPushReceiver";

    /**
     * Only logs the message; nothing is shown or forwarded here.
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        Log.d(TAG, "MiPush onNotificationMessageArrived:" + miPushMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Log.d(TAG, "MiPush onNotificationMessageClicked:" + miPushMessage);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        String command = miPushCommandMessage.getCommand();
        long resultCode = miPushCommandMessage.getResultCode();
        String errorReason = miPushCommandMessage.getReason();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        String argument1 = null;
        // Arguments are read only when the list is long enough, so a missing one stays null and
        // logs as "null".
        if (ResUtils.sizeOf(arguments) > 0) {
            argument1 = arguments.get(0);
        }
        String argument2 = null;
        if (ResUtils.sizeOf(arguments) > 1) {
            argument2 = arguments.get(1);
        }
        // Commands other than register and set-alias produce no log.
        if ("register".equals(command)) {
            // A result code of zero is treated as success, and the first argument is then logged
            // as the registration id.
            if (resultCode == 0) {
                Log.d(TAG, "MiPush register success, regId=" + argument1);
            } else {
                Log.d(TAG, "MiPush register failed:" + errorReason);
            }
        } else if ("set-alias".equals(command)) {
            // On success the first argument is logged as the alias.
            if (resultCode == 0) {
                Log.d(TAG, "MiPush setAlis success, alias=" + argument1);
            } else {
                Log.d(TAG, "MiPush setAlis failed:" + errorReason);
            }
        }
    }

}
