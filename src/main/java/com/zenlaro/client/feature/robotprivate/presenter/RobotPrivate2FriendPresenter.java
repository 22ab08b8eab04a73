/*
 * Manages friends for one robot on a ManageFriendView: it loads a friend list filtered by a flag
 * and changes the status of a batch of friends. Results come back through FriendAddCallback and
 * FriendStatusCallback.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.view.ManageFriendView;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2FriendData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class RobotPrivate2FriendPresenter extends MvpBasePresenter<ManageFriendView> {

    public void setStatus(String robotId, boolean selected) {
        // The boolean is inverted into the request value: selected true sends 0 and false sends 1.
        WeiyouApi.getFriends(robotId, selected ? 0 : 1, new FriendAddCallback(this));
    }

    public void setFriendsStatus(String robotId, boolean status, List<RobotPrivate2FriendData> friends) {
        // When ResUtils.isEmpty reports no friends, a toast asks for a selection and no request is
        // sent.
        if (ResUtils.isEmpty(friends)) {
            UiUtils.showToast(R.string.friend_selected_empty);
            return;
        }
        List<RobotPrivate2FriendData> requestFriends = new ArrayList<>();
        for (RobotPrivate2FriendData friend : friends) {
            // Each request entry is a fresh object with only fid and status set, so the caller's
            // friend objects are not changed. For example, status true turns friends with fids a
            // and b into two entries with status 1.
            RobotPrivate2FriendData data = new RobotPrivate2FriendData();
            data.fid = friend.fid;
            data.status = status ? 1 : 0;
            requestFriends.add(data);
        }
        try {
            WeiyouApi.setFriendsStatus(robotId, requestFriends, new FriendStatusCallback(this, status));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
