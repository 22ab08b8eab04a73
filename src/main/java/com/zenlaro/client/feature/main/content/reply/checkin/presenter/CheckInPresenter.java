/*
 * Connects one check-in tab's view to the API. It loads the list through BaseDataPresenter and
 * sends create, update, delete and sync requests whose callbacks write back to the view. It also
 * turns bus events from list items into view actions. Events reach it only between attachView and
 * detachView, and only when the event's ongoing flag equals the one set through setChatMode.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.presenter;

import android.text.TextUtils;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.main.content.reply.checkin.CheckInEvent;
import com.zenlaro.client.feature.main.content.reply.checkin.item.CheckInItem;
import com.zenlaro.client.feature.main.content.reply.checkin.view.CheckInReplyMvpView;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.reply.checkin.CheckIn;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

/**
 * Loads one tab's check-ins and saves, deletes and syncs them. Both tabs' presenters hear every
 * CheckInEvent; each acts only on those sent from its own tab.
 */
public class CheckInPresenter extends BaseDataPresenter<CheckIn, CheckInReplyMvpView> {

    /**
     * Defaults to false until setChatMode is called, so a presenter that is never set up handles
     * only events whose ongoing is false.
     */
    private boolean ongoing;

    public void setChatMode(boolean ongoing) {
        this.ongoing = ongoing;
    }

    @Override
    protected void fetchData(boolean active, Map<String, Object> params, OnDataLoadListener listener) {
        WeiyouApi.getCheckIns(params, listener);
    }

    /**
     * An item without cid has never been stored, so it is created; otherwise it is updated.
     */
    public void saveCheckIn(String gid, CheckInItem item) {
        try {
            if (TextUtils.isEmpty(item.original.cid)) {
                WeiyouApi.createCheckIn(gid, item.original, new CheckInSaveCallback(this, item));
            } else {
                WeiyouApi.updateCheckIn(gid, item.original, new CheckInSaveCallback(this, item));
            }
        } catch (JSONException e) {
            // A JSONException while building the request is only printed, and the view is not told
            // that the save did not go out.
            e.printStackTrace();
        }
    }

    public void deleteCheckIn(String gid, CheckInItem item) {
        try {
            // Delete goes by item.data.cid, while save reads item.original. The callback keeps the
            // item so that the same object can be removed from the view.
            WeiyouApi.deleteCheckIn(gid, item.data.cid, new CheckInDeleteCallback(this, item));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void syncCheckIn(String gid, boolean grouping) {
        try {
            WeiyouApi.syncReply(gid, grouping, "checkin", null, new CheckInSyncCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachView(CheckInReplyMvpView view) {
        super.attachView(view);
        // Paired with the unregister in detachView, so bus events reach this presenter only while
        // a view is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CheckInEvent event) {
        // Both checks gate everything below. A detached view is never touched, and an event from
        // the other tab is dropped. Example: with ongoing true here, an event posted with ongoing
        // false returns at once.
        if (!isViewAttached() || event.ongoing != ongoing) return;
        // An unknown type matches no case and does nothing. Codes 3 and 5 open the same confirm
        // and differ only in the boolean given to showSyncConfirm.
        switch (event.type) {
            case 0: // save
                getView().submitItem(event.item);
                break;
            case 1: // delete
                getView().confirmDelete(event.item);
                break;
            case 2: // refresh
                getView().notifyDataChanged();
                break;
            case 3: // sync
                getView().showSyncConfirm(false);
                break;
            case 4: // detail
                getView().openDetail(event.item);
                break;
            case 5: // sync to the grouping
                getView().showSyncConfirm(true);
                break;
        }
    }
}
