/*
 * Runs when the positive button of the delete confirmation dialog is tapped and sends a delete
 * request for the file's path in the given group. The reply goes to a DeleteCallback, which
 * reaches the presenter through this listener's presenter field.
 */
package com.zenlaro.client.feature.main.content.groupfile.presenter;

import android.content.DialogInterface;

import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.groupfile.File;

import org.json.JSONException;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

  final GroupFilePresenter presenter;
  final String groupId;
  final File groupFile;

  DeleteConfirmListener(GroupFilePresenter presenter, String groupId, File groupFile) {
    this.presenter = presenter;
    this.groupId = groupId;
    this.groupFile = groupFile;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      WeiyouApi.deleteGroupFile(groupId, groupFile.path, new DeleteCallback(this));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
