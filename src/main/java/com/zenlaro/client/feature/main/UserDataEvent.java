/*
 * Carries the freshly loaded or last stored UserData to EventBus subscribers.
 */
package com.zenlaro.client.feature.main;

import com.zenlaro.client.model.bean.userdata.UserData;

public class UserDataEvent {
    public UserData userData;

    public UserDataEvent(UserData userData) {
        this.userData = userData;
    }
}
