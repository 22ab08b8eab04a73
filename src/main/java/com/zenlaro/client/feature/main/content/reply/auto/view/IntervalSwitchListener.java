package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.widget.CompoundButton;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;

/**
 * The interval switch of the new-member reply: the interval field is editable only while it is on.
 */
class IntervalSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final AutoReplyView view;

    IntervalSwitchListener(AutoReplyView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The color and the enabled state change together, so the field never looks editable while
        // the switch is off.
        view.mInterval.setTextColor(ResUtils.getColor(isChecked ? R.color.common_color_40 : R.color.common_color_e0));
        view.mInterval.setEnabled(isChecked);
    }
}
