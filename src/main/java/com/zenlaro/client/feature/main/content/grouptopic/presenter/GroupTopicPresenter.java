/*
 * Loads the GroupTopic list for GroupTopicView and drives topic delete, reply sync, and settings
 * load and save. Each call goes to WeiyouApi with its own callback class, and every callback
 * checks the view before touching it. While a view is attached, the presenter is registered on the
 * default EventBus and forwards switch events from group_topic_setting_view to setAutoSwitch.
 * attachView and detachView must alternate, because each registers or unregisters the same
 * instance.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.common.view.SwitchItemViewEvent;
import com.zenlaro.client.feature.main.content.grouptopic.view.GroupTopicView;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.grouptopic.GroupTopic;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSettings;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class GroupTopicPresenter extends BaseDataPresenter<GroupTopic, GroupTopicView> {

    @Override
    protected void fetchData(boolean pullToRefresh, Map<String, Object> params, OnDataLoadListener callback) {
        WeiyouApi.loadGroupTopics(params, callback);
    }

    @Override
    public void attachView(GroupTopicView groupTopicView) {
        super.attachView(groupTopicView);
        // Registers after super.attachView, so an event arriving right away already finds the view
        // attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // After this no SwitchItemViewEvent reaches onEvent, so a detached presenter stops
        // reacting to switches.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends a one-element list holding only talk_id, and gives the callback the full topic so the
     * view can remove it.
     */
    public void deleteTopic(String groupId, GroupTopicData topic) {
        List<String> talkIds = new ArrayList<>();
        talkIds.add(topic.talk_id);
        try {
            WeiyouApi.deleteGroupTopics(groupId, talkIds, new DeleteTopicCallback(this, topic));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * ReplySyncCallback only shows a toast; nothing in the presenter or view changes on either
     * result.
     */
    public void setReplySync(String groupId, boolean autoSwitchOn) {
        try {
            WeiyouApi.syncReply(groupId, autoSwitchOn, "gtalk", null, new ReplySyncCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No try block here, because loadGroupTopicSettings declares no JSONException; a failure is
     * silently dropped by LoadSettingsCallback.
     */
    public void loadSettings(String groupId) {
        WeiyouApi.loadGroupTopicSettings(groupId, new LoadSettingsCallback(this));
    }

    /**
     * The settings object goes to the callback as well, so on success the view shows what was sent
     * without reloading.
     */
    public void saveSettings(String gid, GroupTopicSettings settings) {
        try {
            WeiyouApi.updateGroupTopicSettings(gid, settings, new SaveSettingsCallback(this, settings));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEvent(SwitchItemViewEvent event) {
        // An event can arrive while no view is attached; it is then ignored.
        if (!isViewAttached()) {
            return;
        }
        // Only the topic settings switch matters; events from every other SwitchItemView id are
        // ignored.
        if (event.id == R.id.group_topic_setting_view) {
            getView().setAutoSwitch(event.checked);
        }
    }
}
