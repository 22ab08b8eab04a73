/*
 * Handles the end time of a reply time range. It turns the picked hour and minute into a time and
 * rejects it with a toast when it lies before the fragment's startTime. Otherwise the presenter
 * saves start and end for the fragment's robotId.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.presenter.RobotPrivate2Presenter;

class ReplyTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final RobotPrivate2ReplyFragment fragment;

    ReplyTimeSetListener(RobotPrivate2ReplyFragment replyFragment) {
        this.fragment = replyFragment;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        long endTime = DateUtils.getTime(hourOfDay, minute);
        // An end equal to the start passes; only a strictly earlier end is refused, and then
        // nothing is saved.
        if (endTime < fragment.startTime) {
            UiUtils.showToast(R.string.robot_private_2_reply_time_invalid);
            return;
        }
        fragment.getPresenter().saveTimeRange(fragment.robotId, fragment.startTime, endTime);
    }
}
