/*
 * Applies the result of a switch change request to the view. On success the switch is set to the
 * requested state. On failure it is set to the opposite state and an error toast is shown. Nothing
 * happens once the view is detached.
 */
package com.zenlaro.client.feature.main.content.groupfile.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class SwitchCallback implements OnDataLoadListener {

  final GroupFilePresenter presenter;
  final boolean checked;

  SwitchCallback(GroupFilePresenter presenter, boolean checked) {
    this.presenter = presenter;
    this.checked = checked;
  }

  @Override
  public void onSuccess(Object data) {
    if (!presenter.isViewAttached()) return;
    presenter.getView().setSwitchOn(checked);
  }

  @Override
  public void onFailure(boolean fromCache, int code, String message) {
    if (!presenter.isViewAttached()) return;
    // For example, a failed request to turn the switch on leaves it shown as off.
    presenter.getView().setSwitchOn(!checked);
    UiUtils.showErrorToast(R.string.set_failed, message);
  }
}
