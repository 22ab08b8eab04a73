/*
 * Loads the reply time window for RobotPrivate2Presenter.loadTimeRange and passes start and end to
 * the view through setCounts. When the request fails it supplies a fixed default pair instead.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Time;
import com.zenlaro.client.model.callback.OnDataLoadListener;

/**
 * 加载时间段，失败时使用默认时间段
 */
class TimeRangeCallback implements OnDataLoadListener {

    final RobotPrivate2Presenter presenter;

    TimeRangeCallback(RobotPrivate2Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        RobotPrivate2Time time = (RobotPrivate2Time) response;
        // The server's startTime and endTime are passed through without checks on order or range.
        presenter.getView().setCounts(time.startTime, time.endTime);
    }

    @Override
    public void onFailure(boolean isNetworkError, int errorCode, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // The defaults come from DateUtils.getTime(8, 0) and DateUtils.getTime(21, 0), so a failed
        // load still fills both fields and the user sees no error.
        long startTime = DateUtils.getTime(8, 0);
        long endTime = DateUtils.getTime(21, 0);
        presenter.getView().setCounts(startTime, endTime);
    }
}
