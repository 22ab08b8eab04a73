/*
 * Loads RobotPrivate4 data through WeiyouApi and sends add, update and delete requests for single
 * replies, each with a callback that reports back to the attached view. While a view is attached,
 * it also listens on the default EventBus and turns RobotPrivate4Event types into view calls.
 * attachView and detachView must be called in pairs, because the presenter is registered only
 * between them.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import android.text.TextUtils;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.robotprivate.RobotPrivate4Event;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4Bean;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate4View;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4Data;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

/**
 * Manage Robot Private Replies Presenter.
 *
 */
public class RobotPrivate4Presenter extends BaseDataPresenter<RobotPrivate4, RobotPrivate4View> {

  @Override
  protected void fetchData(boolean userTriggered, Map<String, Object> params, OnDataLoadListener listener) {
    WeiyouApi.getRobotPrivate4(params, listener);
  }

  /**
   * Only item.backup is sent. An empty pid means no id has been assigned yet, so the reply is
   * added; otherwise it is updated.
   */
  public void saveReply(String robotId, RobotPrivate4Bean item) {
    List<RobotPrivate4Data> replies = new ArrayList<>();
    replies.add(item.backup);
    try {
      if (TextUtils.isEmpty(item.backup.pid)) {
        WeiyouApi.addReply(robotId, replies, new ReplyAddCallback2(this, item));
      } else {
        WeiyouApi.updateReply(robotId, replies, new ReplySwitchCallback2(this, item));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public void deleteReply(String robotId, RobotPrivate4Bean item) {
    List<String> replies = new ArrayList<>();
    // Deletes by the id stored in backup.pid.
    replies.add(item.backup.pid);
    try {
      WeiyouApi.deleteReply(robotId, replies, new ReplyDeleteCallback(this, item));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void attachView(RobotPrivate4View view) {
    super.attachView(view);
    // Registered after the view is attached, so incoming events find isViewAttached true. Calling
    // attachView twice without detachView would register twice, which EventBus rejects with an
    // exception.
    EventBus.getDefault().register(this);
  }

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    EventBus.getDefault().unregister(this);
  }

  /**
   * Type 2 refreshes the list, 0 updates a status and 1 asks to confirm a deletion. Other types
   * are ignored, as are events that arrive while no view is attached.
   */
  @Subscribe
  public void onEvent(RobotPrivate4Event event) {
    if (!isViewAttached()) {
      return;
    }
    switch (event.type) {
      case 2:
        getView().refreshList();
        break;
      case 0:
        getView().updateStatus(event.bean);
        break;
      case 1:
        getView().confirmDelete(event.bean);
        break;
      default:
        break;
    }
  }
}
