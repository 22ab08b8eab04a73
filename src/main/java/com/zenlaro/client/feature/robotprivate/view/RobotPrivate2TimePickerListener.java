/*
 * Handles the start time picked in a TimePickerDialog for RobotPrivate2ReplyFragment: the hour and
 * minute are turned into a time with DateUtils.getTime and compared with the fragment's current
 * endTime, then either rejected with a toast or sent to the presenter as a new range.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.robotprivate.presenter.RobotPrivate2Presenter;

class RobotPrivate2TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    final RobotPrivate2ReplyFragment fragment;

    RobotPrivate2TimePickerListener(RobotPrivate2ReplyFragment robotPrivate2ReplyFragment) {
        this.fragment = robotPrivate2ReplyFragment;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        long startTime = DateUtils.getTime(hourOfDay, minute);
        // A start equal to endTime is accepted; only a strictly later start is rejected, and
        // nothing is saved in that case.
        if (startTime > this.fragment.endTime) {
            UiUtils.showToast(R.string.robot_private_2_reply_time_invalid);
        } else {
            this.fragment.getPresenter().saveTimeRange(this.fragment.robotId, startTime, this.fragment.endTime);
        }
    }
}
