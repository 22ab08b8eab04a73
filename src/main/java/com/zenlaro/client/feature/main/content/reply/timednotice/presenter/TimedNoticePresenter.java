/*
 * Loads a group's timed notices and sends create, update, delete and module-sync requests to the
 * API. It also turns bus events posted by the row views into calls on the list view. The presenter
 * only hears those events between attachView and detachView, where it registers with EventBus.
 * Each request gets its own callback object that holds the presenter and, where needed, the row
 * state. Those callbacks report back only while a view is attached.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.presenter;

import android.text.TextUtils;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.main.content.reply.timednotice.TimedNoticeEvent;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.feature.main.content.reply.timednotice.view.TimedNoticeReplyMvpView;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.reply.timednotice.TimedNotice;
import com.zenlaro.client.model.bean.reply.timednotice.TimedNoticeData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class TimedNoticePresenter extends BaseDataPresenter<TimedNotice,TimedNoticeReplyMvpView> {

    /**
     * First loads and refreshes go to the same endpoint; the refresh flag is not used here.
     */
    @Override protected void fetchData(boolean refresh, Map<String, Object> params, OnDataLoadListener listener) {
        WeiyouApi.getTimedNotices(params, listener);
    }

    public void saveNotice(String rid, final TimedNoticeItem state) {
        // Turning a notice on while notices are disabled for the user is refused locally. The tips
        // are shown, the edited copy's status is put back to 0, and no request is sent.
        if (state.originalNotice.status == 1 && UserDataManager.isNoticeDisabled()) {
            getView().showDisableTips();
            state.originalNotice.status = 0;
        } else {
            List<TimedNoticeData> noticeDataList = new ArrayList<>();
            noticeDataList.add(state.originalNotice);
            try {
                // An empty or null nid means the notice has never been stored, so it is created
                // and its new id comes back in the save callback. Otherwise the stored notice is
                // updated.
                if (TextUtils.isEmpty(state.originalNotice.nid)) {
                    WeiyouApi.createTimedNotice(rid, noticeDataList, new TimedNoticeSaveCallback(this, state));
                } else {
                    WeiyouApi.updateTimedNotice(rid, noticeDataList, new TimedNoticeUpdateCallback(this, state));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void deleteNotice(String rid,final TimedNoticeItem state) {
        // The API takes a list of ids even when only one notice is deleted.
        List<String> nids = new ArrayList<>();
        nids.add(state.originalNotice.nid);
        try {
            WeiyouApi.deleteTimedNotice(rid, nids, new TimedNoticeDeleteCallback(this, state));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Syncs the "timed_notice" rules of the given group to the other groups, or only to its
     * grouping when grouping is true; separate from any single notice's status.
     */
    public void setModuleEnabled(String rid, boolean enabled) {
        try {
            // The module is named by a literal key and the fourth argument is null. The outcome is
            // only reported as a toast by the sync callback.
            WeiyouApi.syncReply(rid, enabled, "timed_notice", null, new TimedNoticeSyncCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachView(TimedNoticeReplyMvpView view) {
        super.attachView(view);
        // This must pair with detachView. EventBus rejects a second registration of the same
        // subscriber, so attaching twice without detaching throws.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TimedNoticeEvent event) {
        if (!isViewAttached()) return;
        // Type 0 adds or saves the row, 1 asks to delete it, 2 redraws the list, and 3 and 4 ask
        // for sync confirmation with the flag true and false. Any other type is ignored.
        switch (event.type) {
            case 0: // save
                getView().addEntry(event.item);
                break;
            case 1: // delete
                getView().requestDelete(event.item);
                break;
            case 2: // refresh
                getView().notifyListChanged();
                break;
            case 3: // sync to the grouping
                // Syncs follow the same disabled-notice rule as turning on a single notice.
                if (UserDataManager.isNoticeDisabled()) {
                    getView().showDisableTips();
                } else {
                    getView().showSyncConfirm(true);
                }
                break;
            case 4: // sync
                if (UserDataManager.isNoticeDisabled()) {
                    getView().showDisableTips();
                } else {
                    getView().showSyncConfirm(false);
                }
                break;
        }
    }

}
