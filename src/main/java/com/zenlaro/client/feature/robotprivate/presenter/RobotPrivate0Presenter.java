/*
 * Manages one robot's group list. BaseDataPresenter loads the list, and each group action goes to
 * the API with a callback that reloads the view on success. setRobotId must be called first,
 * because every request, including the one made when a GroupSelectEvent arrives over the EventBus,
 * reads the stored robotId.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.robotprivate.GroupSelectEvent;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate0ReplyLceView;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Group;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class RobotPrivate0Presenter extends BaseDataPresenter<RobotPrivate0,
        RobotPrivate0ReplyLceView> {

    /**
     * Set only through setRobotId; until then it is null and every request below sends null.
     */
    private String robotId;

    @Override
    protected void fetchData(boolean isPullToRefresh, Map<String, Object> params,
                             OnDataLoadListener listener) {
        // BaseDataPresenter builds params, so the stored robotId is not used for the list load
        // itself.
        WeiyouApi.getRobotPrivate0(params, listener);
    }

    @Override
    public void attachView(RobotPrivate0ReplyLceView view) {
        super.attachView(view);
        // The presenter listens for GroupSelectEvent only while a view is attached; detachView
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(GroupSelectEvent selectEvent) {
        if (!isViewAttached()) {
            return;
        }
        // The selected ids are forwarded as they are, and GroupAddCallback reloads the list on
        // success.
        List<String> groups = selectEvent.groupIds;
        try {
            WeiyouApi.addRobotPrivate0Groups(robotId, groups, new GroupAddCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite the name, this saves the given verify text for the robot and then reloads the list.
     * It does not load members.
     */
    public void loadGroupMembers(String gid) {
        // Sends the stored robotId and the given gid to setRobotPrivate0; GroupSetCallback reloads
        // the list afterwards.
        try {
            WeiyouApi.setRobotPrivate0(robotId, gid, new GroupSetCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateGroupSetting(RobotPrivate0Group group, int status) {
        try {
            // The new status goes to the server, and GroupSettingCallback reloads the list rather
            // than changing the group object locally.
            WeiyouApi.setRobotPrivate0GroupStatus(robotId, group.gid, status, new GroupSettingCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void removeGroup(RobotPrivate0Group group) {
        try {
            // The group object itself is not removed here; it leaves the list only when
            // GroupRemoveCallback's reload returns.
            WeiyouApi.removeRobotPrivate0Group(robotId, group.gid, new GroupRemoveCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setRobotId(String robotId) {
        this.robotId = robotId;
    }
}
