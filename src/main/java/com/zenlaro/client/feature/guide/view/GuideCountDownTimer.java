/*
 * Runs the launch countdown for GuideActivity. Each tick stores the time left in the activity and
 * relabels the skip button, and expiry opens the main screen through gotoMain.
 */
package com.zenlaro.client.feature.guide.view;

import android.os.CountDownTimer;

class GuideCountDownTimer extends CountDownTimer {

    final GuideActivity activity;

    GuideCountDownTimer(GuideActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        activity.countDownMillis = l;
        // Integer division drops the fraction, so 3999 ms shows 3.
        activity.mCountDownBtn.setText("跳过" + l / 1000L);
    }

    @Override
    public void onFinish() {
        activity.gotoMain();
    }
}
