/*
 * Backs the add-topic view. It fetches GroupTopicMessages through WeiyouApi, submits one new topic
 * whose result AddTopicCallback handles, and narrows a message list to the five known types.
 */
package com.zenlaro.client.feature.main.content.grouptopic.presenter;

import android.text.TextUtils;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.main.content.grouptopic.GroupTopicConstants;
import com.zenlaro.client.feature.main.content.grouptopic.view.GroupTopicAddView;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicMessages;
import com.zenlaro.client.model.bean.grouptopic.Message;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class GroupTopicListPresenter extends BaseDataPresenter<GroupTopicMessages, GroupTopicAddView> {

    @Override
    protected void fetchData(boolean pullToRefresh, Map<String, Object> params, OnDataLoadListener callback) {
        WeiyouApi.loadGroupTopicMessages(params, callback);
    }

    /**
     * Wraps the single topic in a one-element list, because addGroupTopics takes a list.
     */
    public void addTopic(String gid, GroupTopicData groupTopicData) {
        List<GroupTopicData> groupTopicDatas = new ArrayList<>();
        groupTopicDatas.add(groupTopicData);
        try {
            WeiyouApi.addGroupTopics(gid, groupTopicDatas, new AddTopicCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the original order and drops every message whose type is not one of the five
     * constants, including a null type. For example, types [TEXT, X, IMAGE] give [TEXT, IMAGE].
     * The messages list must be non-null, or the loop throws.
     */
    public List<Message> filterMessages(List<Message> messages) {
        List<Message> filtered = new ArrayList<>();
        for (Message message : messages) {
            if (TextUtils.equals(message.type, GroupTopicConstants.TYPE_TEXT)
                    || TextUtils.equals(message.type, GroupTopicConstants.TYPE_IMAGE)
                    || TextUtils.equals(message.type, GroupTopicConstants.TYPE_LINK)
                    || TextUtils.equals(message.type, GroupTopicConstants.TYPE_EMOTION)
                    || TextUtils.equals(message.type, GroupTopicConstants.TYPE_VOICE)) {
                filtered.add(message);
            }
        }
        return filtered;
    }
}
