/*
 * Wraps the Meiqia customer-service SDK. init registers the app id with a callback that only logs.
 * startCustomerService opens the chat screen with details of the signed-in user attached as client
 * info.
 */
package com.zenlaro.client.common.analytics;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.zenlaro.client.R;
import com.zenlaro.client.WechatHelperApplication;
import com.zenlaro.client.common.util.PasswordHasher;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.userdata.User;
import com.zenlaro.client.model.bean.userdata.UserData;

import java.util.HashMap;

public class MeiqiaHelper {
    public static final String TAG = "MQHelper";

    public static void init() {
        MQConfig.init(WechatHelperApplication.getInstance(), ResUtils.getString(R.string.mq_app_id),
                new MeiqiaInitCallback());
    }

    /**
     * clientInfo becomes the "from" entry. The user fields and the customized id are added only
     * when UserDataManager holds a user, so for a guest the map holds just "from" and customId
     * stays empty.
     */
    public static void startCustomerService(Context context, String clientInfo) {
        HashMap<String, String> map = new HashMap<>();
        String customId = "";
        UserData userData = UserDataManager.getUserData();
        if (userData != null && userData.user != null) {
            User user = userData.user;
            map.put("name", user.nickname);
            // The same head image URL is stored under both "avatar" and "headImgUrl".
            map.put("avatar", user.headImgUrl);
            map.put("headImgUrl", user.headImgUrl);
            // The customized id is derived from the signed-in user's uid, so each user keeps a
            // conversation of their own.
            customId = PasswordHasher.hash(PreferenceStore.getUid());
        }
        map.put("from", clientInfo);

        Intent intent = new MQIntentBuilder(context)
                .setCustomizedId(customId)
                .setClientInfo(map)
                .build();
        context.startActivity(intent);
    }
}
