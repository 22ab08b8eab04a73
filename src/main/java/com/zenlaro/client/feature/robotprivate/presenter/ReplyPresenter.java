/*
 * Drives the reply list screen for a robot. BaseDataPresenter loads the list through fetchData,
 * saveReply and syncReplies send single actions, and ReplyActionEvent messages from the EventBus
 * are turned into view updates. The presenter is registered with the bus only while a view is
 * attached.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.robotprivate.ReplyActionEvent;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate1Bean;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate1ReplyLceView;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1Data;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class ReplyPresenter extends BaseDataPresenter<RobotPrivate1, RobotPrivate1ReplyLceView> {

    @Override
    protected void fetchData(boolean isPullToRefresh, Map<String, Object> params, OnDataLoadListener listener) {
        // BaseDataPresenter supplies the params and listener, so this class only chooses the
        // endpoint.
        WeiyouApi.getRobotPrivate1(params, listener);
    }

    public void saveReply(String robotId, RobotPrivate1Bean item) {
        List<RobotPrivate1Data> data = new ArrayList<>();
        // Only the edited copy (backup) is sent, wrapped in a one-element list because the update
        // call takes a list. On failure ReplySwitchCallback rolls back the status on that same
        // copy.
        data.add(item.backup);
        try {
            WeiyouApi.updateRobotPrivate1(robotId, data, new ReplySwitchCallback(this, item));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void syncReplies(String robotId) {
        try {
            // The outcome is only reported as a toast; the list is not reloaded here.
            WeiyouApi.syncRobotPrivate1(robotId, new ReplySyncCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachView(RobotPrivate1ReplyLceView view) {
        super.attachView(view);
        // Registration comes after super.attachView, so events are received only once a view
        // exists. Each attachView must be matched by a detachView before the next one, because
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unregistering stops events once the view is gone; onEvent still checks isViewAttached
        // for any event delivered in between.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ReplyActionEvent event) {
        if (!isViewAttached()) {
            return;
        }
        // Action codes: 0 updates the given item, 1 redraws the adapter and 2 asks the user to
        // confirm a sync. Any other value is ignored.
        switch (event.action) {
            case 0:
                getView().updateReply(event.item);
                break;
            case 1:
                getView().refreshAdapter();
                break;
            case 2:
                getView().showSyncConfirm();
                break;
        }
    }
}
