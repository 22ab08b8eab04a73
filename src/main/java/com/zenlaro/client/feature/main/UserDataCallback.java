/*
 * Receives the user data load result: on success it stores the data, rebuilds the group and
 * account buckets, may show a coupon dialog, and posts a UserDataEvent on the default EventBus.
 */
package com.zenlaro.client.feature.main;

import com.zenlaro.client.model.bean.userdata.UserData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

final class UserDataCallback implements OnDataLoadListener {

    @Override
    public void onSuccess(Object data) {
        UserDataManager.userData = (UserData) data;
        UserDataManager.classifyGroups(UserDataManager.userData.group);
        UserDataManager.classifyAccounts(UserDataManager.userData.permAccount);
        UserDataManager.showCouponTips();
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserDataEvent(UserDataManager.userData));
    }

    @Override
    public void onFailure(boolean fromCache, int code, String msg) {
        // A 4001 failure starts another load through loadUserData with a new callback, so repeated
        // 4001 failures keep issuing requests.
        if (code == 4001) {
            UserDataManager.loadUserData();
        } else {
            // Other failures re-post the last stored data so subscribers still get an event; if
            // nothing was ever loaded, nothing is posted.
            if (UserDataManager.userData != null) org.greenrobot.eventbus.EventBus.getDefault().post(new UserDataEvent(UserDataManager.userData));
        }
    }
}
