/*
 * Completes RobotPrivate2Presenter.saveTimeRange. On success it shows the times that were sent; on
 * failure it shows the set-failed toast and leaves the view's times unchanged.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 保存时间
 */
class TimeRangeSaveCallback implements OnDataLoadListener {

    final RobotPrivate2Presenter presenter;
    /**
     * The values that were sent, kept so success can apply them without reading the response.
     */
    final long startTime, endTime;

    TimeRangeSaveCallback(RobotPrivate2Presenter presenter, long startTime, long endTime) {
        this.presenter = presenter;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // The view changes only after the server accepts the values, so a failed save never shows
        // unsaved times.
        presenter.getView().setCounts(startTime, endTime);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        UiUtils.showErrorToast(R.string.set_failed, msg);
    }
}
