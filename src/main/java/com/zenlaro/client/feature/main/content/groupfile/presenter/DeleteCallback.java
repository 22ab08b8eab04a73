/*
 * Handles the server's reply to a group file delete. On success it asks the view to reload its
 * data so the list is refreshed. On failure it shows an error toast with the server message. Both
 * paths return early once the view is detached.
 */
package com.zenlaro.client.feature.main.content.groupfile.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class DeleteCallback implements OnDataLoadListener {

  /**
   * Gives access to the presenter, reached as confirmListener.presenter.
   */
  final DeleteConfirmListener confirmListener;

  DeleteCallback(DeleteConfirmListener confirmListener) {
    this.confirmListener = confirmListener;
  }

  @Override
  public void onSuccess(Object data) {
    if (!confirmListener.presenter.isViewAttached()) return;
    confirmListener.presenter.getView().loadData(true);
  }

  @Override
  public void onFailure(boolean fromCache, int code, String message) {
    if (!confirmListener.presenter.isViewAttached()) return;
    UiUtils.showErrorToast(R.string.group_file_delete_failed, message);
  }
}
