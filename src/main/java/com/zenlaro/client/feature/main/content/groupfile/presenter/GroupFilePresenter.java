/*
 * Drives the group file screen. It loads the file list through the base data presenter, sets the
 * group file switch on the server, opens a file's URL for download, and asks for confirmation
 * before deleting. Network replies come back through SwitchCallback and DeleteCallback, which
 * update the view only while it is attached. Between attachView and detachView the presenter is
 * also registered on the default EventBus for switch events.
 */
package com.zenlaro.client.feature.main.content.groupfile.presenter;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.view.SwitchItemViewEvent;
import com.zenlaro.client.feature.main.content.groupfile.view.GroupFileView;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.groupfile.File;
import com.zenlaro.client.model.bean.groupfile.GroupFile;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class GroupFilePresenter extends BaseDataPresenter<GroupFile, GroupFileView> {

  @Override
  protected void fetchData(boolean rebuild, Map<String, Object> params, OnDataLoadListener loadListener) {
    WeiyouApi.getGroupFiles(params, loadListener);
  }

  public void updateSwitch(String groupID, boolean isOpen) {
    // The API takes the switch state as an integer: 1 for on, 0 for off.
    int open = isOpen ? 1 : 0;
    try {
      // The requested state is kept in the callback so a failure can set the view to the opposite
      // state.
      WeiyouApi.setGroupFileSwitch(groupID, open, new SwitchCallback(this, isOpen));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public void downloadFile(Context context, File file) {
    Navigator.openUrl(context, "", file.file_url);
  }

  public void confirmDelete(Context context, String groupID, File groupFile) {
    // The delete request is sent only if the user taps OK; the cancel button has no listener and
    // only closes the dialog.
    new AlertDialog.Builder(context)
        .setTitle(R.string.dialog_title)
        .setMessage(R.string.delete_confirm)
        .setPositiveButton(R.string.ok, new DeleteConfirmListener(this, groupID, groupFile))
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  @Override
  public void attachView(GroupFileView view) {
    super.attachView(view);
    // Registering after super.attachView means events arrive once a view is set. The matching
    // unregister in detachView stops delivery after the view goes away.
    EventBus.getDefault().register(this);
  }

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    EventBus.getDefault().unregister(this);
  }

  @Subscribe public void onEvent(SwitchItemViewEvent event) {
    if (!isViewAttached()) return;
    // Events from any other switch id are ignored.
    if (event.id == R.id.group_file_switch_item_view) {
      getView().changeSwitch(event.checked);
    }
  }
}
