/*
 * Loads and edits the auto-reply rules of one reply type and reports each result to the list view
 * through small callback objects. Type 60 goes to the member exit notification endpoints: fetched
 * data is turned into a one-rule Auto, and both save and update go through a status save. Other
 * types use the auto rule list, add, update and delete calls. While a view is attached, the
 * presenter also listens on EventBus for events of its own type.
 */
package com.zenlaro.client.feature.main.content.reply.auto.presenter;

import android.text.TextUtils;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.main.content.reply.auto.AutoReplyEvent;
import com.zenlaro.client.feature.main.content.reply.auto.draft.AutoReplyDraft;
import com.zenlaro.client.feature.main.content.reply.auto.view.AutoReplyListView;
import com.zenlaro.client.model.api.ApiClient;
import com.zenlaro.client.model.bean.member.exitnotify.MemberExitNotify;
import com.zenlaro.client.model.bean.member.exitnotify.MemberExitNotifyData;
import com.zenlaro.client.model.bean.reply.auto.Auto;
import com.zenlaro.client.model.bean.reply.auto.AutoData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class AutoReplyPresenter extends BaseDataPresenter<Auto, AutoReplyListView> {
    // Type 60 is the member exit notification, which has its own endpoints.
    private int type;

    /**
     * Set this before fetching or saving, because every request and the event filter branch on it;
     * the default of 0 takes the general rule path.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void fetchData(boolean refresh, Map<String, Object> params, OnDataLoadListener listener) {
        // The wrapper turns the response into an Auto before the base class listener sees it, so
        // both branches deliver the same type.
        if (type == 60) {
            ApiClient.getMemberExitNotify(params, new MemberExitCallback(this, listener));
        } else {
            ApiClient.getAutoList(params, listener);
        }
    }

    /**
     * An empty aid means the server has not assigned an id yet, so the rule is added; otherwise it
     * is updated in place. AddCallback writes the returned id back, so a second save of the same
     * draft becomes an update.
     */
    public void save(String wxid, AutoReplyDraft draft) {
        if (type == 60) {
            saveStatus(wxid, draft, false);
            return;
        }

        List<AutoData> list = new ArrayList<>();
        list.add(draft.original);

        try {
            if (TextUtils.isEmpty(draft.original.aid)) {
                ApiClient.addAuto(wxid, list, new AddCallback(this, draft));
            } else {
                ApiClient.updateAuto(wxid, list, new UpdateCallback(this, draft));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like save, but EnableCallback reloads the whole list on success instead of syncing
     * only this draft.
     */
    public void update(String wxid, AutoReplyDraft draft) {
        if (type == 60) {
            saveStatus(wxid, draft, true);
            return;
        }

        List<AutoData> list = new ArrayList<>();
        list.add(draft.original);

        try {
            ApiClient.updateAuto(wxid, list, new EnableCallback(this, draft));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void delete(String wxid, AutoReplyDraft draft) {
        List<String> list = new ArrayList<>();
        list.add(draft.original.aid);

        try {
            ApiClient.deleteAuto(wxid, list, new DeleteCallback(this, draft));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void syncAutoReply(String wxid, boolean foreground) {
        try {
            // The tag comes from the type; for example, type 60 gives auto_reply_60.
            ApiClient.syncAutoReply(wxid, foreground, "auto_reply_" + type, null, new SyncCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void syncGroups(String wxid, boolean foreground) {
        ApiClient.syncAutoReplyGroups(wxid, foreground, "auto_reply_" + type, new SyncGroupCallback(this));
    }

    // Wraps the member exit notification as a single auto reply rule.
    Auto toAuto(MemberExitNotify response) {
        MemberExitNotifyData exit = response.data;

        Auto auto = new Auto();
        // Limits the list to one rule with no extra slots.
        auto.max_auto_num = 1;
        auto.extra_auto_num = 0;
        auto.data = new ArrayList<>();

        AutoData data = new AutoData();
        data.aid = "member_exit_notify";
        // Status and replies come from the nested data when it is present, and from the response's
        // own fields when it is not.
        data.status = exit == null ? response.status : exit.status;
        data.auto_type = 60;
        data.ruleName = "";
        data.triggerType = 0;
        data.trigger = "";
        data.respType = "composite";
        data.resp = exit == null ? response.resp : exit.resp;
        data.interval = 0;
        data.atUser = 0;

        // An empty list spares callers from handling a null reply list.
        if (data.resp == null) {
            data.resp = new ArrayList<>();
        }

        auto.data.add(data);

        return auto;
    }

    /**
     * The reload flag decides whether SaveCallback reloads the whole list or only syncs this
     * draft.
     */
    private void saveStatus(String wxid, AutoReplyDraft draft, boolean reload) {
        try {
            ApiClient.saveAutoStatus(wxid, draft.original.status, draft.original.resp, new SaveCallback(this, draft, reload));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachView(AutoReplyListView view) {
        // This registration pairs with the unregister in detachView; greenrobot EventBus throws if
        // the same subscriber registers twice.
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(AutoReplyEvent event) {
        if (!isViewAttached()) {
            return;
        }

        // Events for other reply types are ignored, so several presenters can share the bus.
        if (this.type != event.type) {
            return;
        }

        // Action codes: 0 adds, 1 updates, 2 removes, 3 refreshes the adapter, and 4 and 5 turn
        // sync on and off; any other code does nothing.
        switch (event.action) {
            case 0:
                getView().addRule(event.data);
                break;
            case 1:
                getView().updateRule(event.data);
                break;
            case 2:
                getView().removeRule(event.data);
                break;
            case 3:
                getView().refreshAdapter();
                break;
            case 4:
                getView().toggleSync(true);
                break;
            case 5:
                getView().toggleSync(false);
                break;
        }
    }
}
