/*
 * Backs the private-reply settings screen for a robot. BaseDataPresenter loads the reply list, and
 * the other methods each send one request (time window, auto-reply flag, friend list, reply save
 * or delete, group sync) with a matching callback that updates the RobotPrivate2View.
 * RobotPrivate2ActionEvent messages from the EventBus are handled while a view is attached.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import android.text.TextUtils;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.robotprivate.RobotPrivate2ActionEvent;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate2Bean;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate2View;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Data;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class RobotPrivate2Presenter extends BaseDataPresenter<RobotPrivate2, RobotPrivate2View> {

    @Override
    protected void fetchData(boolean isPullToRefresh, Map<String, Object> params, OnDataLoadListener listener) {
        WeiyouApi.getRobotPrivate2(params, listener);
    }

    public void loadTimeRange(String robotId) {
        // TimeRangeCallback fills in fixed default times when this request fails, so the view
        // always gets a range to show.
        WeiyouApi.getRobotPrivate2Time(robotId, new TimeRangeCallback(this));
    }

    public void saveTimeRange(String robotId, long startTime, long endTime) {
        try {
            // The times are also given to the callback, because on success the view is set from
            // these values, not from the response.
            WeiyouApi.setRobotPrivate2Time(robotId, startTime, endTime, new TimeRangeSaveCallback(this, startTime, endTime));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadFriendStatus(String robotId) {
        WeiyouApi.getRobotPrivate2FriendStatus(robotId, new FriendStatusQueryCallback(this));
    }

    public void setAutoReply(String robotId, boolean status) {
        try {
            // The boolean goes out as 1 or 0; AutoReplyCallback keeps the boolean to set the view
            // or undo the change.
            WeiyouApi.setRobotPrivate2FriendStatus(robotId, status ? 1 : 0, new AutoReplyCallback(this, status));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadFriendList(String robotId) {
        // Always asks with the fixed value 1, unlike RobotPrivate2FriendPresenter.setStatus, which
        // derives it from a flag.
        WeiyouApi.getFriends(robotId, 1, new FriendQueryCallback(this));
    }

    public void saveReply(String robotId, RobotPrivate2Bean item) {
        List<RobotPrivate2Data> data = new ArrayList<>();
        // Only the edited copy (backup) is sent, in a one-element list; the callbacks compare it
        // with data to detect a failed switch.
        data.add(item.backup);
        try {
            // An empty aid means the reply is not on the server yet, so it is added;
            // ReplyAddCallback then stores the new id so later saves take the update branch.
            if (TextUtils.isEmpty(item.backup.aid)) {
                WeiyouApi.addRobotPrivate2(robotId, data, new ReplyAddCallback(this, item));
            } else {
                WeiyouApi.updateRobotPrivate2(robotId, data, new ReplyUpdateCallback(this, item));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void deleteReply(String robotId, RobotPrivate2Bean item) {
        List<String> ids = new ArrayList<>();
        // The delete uses the server id on backup; for a reply never saved, aid is empty and that
        // value is sent.
        ids.add(item.backup.aid);
        try {
            WeiyouApi.deleteRobotPrivate2(robotId, ids, new ReplyRemoveCallback(this, item));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void syncGroups(String robotId) {
        WeiyouApi.getMultiSyncGroups(robotId, new MultiSyncCallback(this));
    }

    @Override
    public void attachView(RobotPrivate2View view) {
        super.attachView(view);
        // Registering after super.attachView means events only arrive once a view exists; each
        // attach must be paired with detachView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RobotPrivate2ActionEvent event) {
        if (!isViewAttached()) {
            return;
        }
        // Action codes: 0 adds the event's item, 1 updates it, 2 refreshes the whole list and 3
        // shows the empty state. Any other value does nothing.
        switch (event.action) {
            case 0:
                getView().addItem(event.item);
                break;
            case 1:
                getView().updateItem(event.item);
                break;
            case 2:
                getView().refreshList();
                break;
            case 3:
                getView().showNoData();
                break;
        }
    }
}
