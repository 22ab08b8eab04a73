/*
 * Drives a poll loop: onCreate calls start, whose answer reaches StartCallback, which shows the QR
 * code, takes the rid if the server assigned one and schedules pollStatus. Each status answer
 * schedules the next poll unless the robot is online and finishLoggedIn accepts it, and failed
 * polls are retried the same way. onDestroy removes a pending poll, and every callback returns
 * early once the activity is gone, so the loop ends with the screen. Subclasses change the layout,
 * the start request, the failure text and the finish check, as AddRobotActivity does.
 */
package com.zenlaro.client.feature.loginrobot.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.robots.QrCodeData;
import com.zenlaro.client.model.bean.robots.RobotsStatus;
import com.zenlaro.client.model.bean.robots.Status;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import org.json.JSONException;

/**
 * Logs an offline robot in again (extras "rid", "ravatar"): starts it, shows the login QR code and
 * polls its status; once it is online the result is RESULT_OK. AddRobotActivity runs the same flow
 * for a robot it creates.
 */
public class LoginRobotActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Delay handed to UiUtils.postDelayed between one status answer and the next poll.
     */
    private static final long POLL_INTERVAL = 3000;

    private ImageView mQrCode;
    private TextView mTips;

    /** The robot being logged in; null until the server names it when the robot is new. */
    protected String rid;

    /**
     * Reads rid each time it runs, so it sees the value StartCallback filled in for a new robot.
     */
    private final Runnable pollStatus = new Runnable() {
        @Override
        public void run() {
            WeiyouApi.getRobotsStatus(rid, new StatusCallback());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mQrCode = (ImageView) findViewById(R.id.qr_code);
        mTips = (TextView) findViewById(R.id.tips);
        findViewById(R.id.back).setOnClickListener(this);

        rid = getIntent().getStringExtra("rid");
        try {
            start(new StartCallback());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_login_robot;
    }

    /** Asks the server for the robot's login QR code, which reaches the callback. */
    protected void start(OnDataLoadListener callback) throws JSONException {
        ImageLoader.load(this, (ImageView) findViewById(R.id.avatar), getIntent().getStringExtra("ravatar"));
        // The avatar from the "ravatar" extra is shown here rather than in onCreate, so a subclass
        // that overrides start, as AddRobotActivity does, shows none.
        WeiyouApi.startRobot(rid, callback);
    }

    protected int getStartFailedText() {
        return R.string.robot_login_failed;
    }

    /** Called once the robot is online; returns false to keep polling. */
    protected boolean finishLoggedIn(Status status) {
        setResult(RESULT_OK);
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a poll that is still waiting; answers already in flight are stopped by the
        // isCreated checks in the callbacks.
        UiUtils.removeCallbacks(pollStatus);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    private class StartCallback implements OnDataLoadListener {
        @Override
        public void onSuccess(Object obj) {
            if (!isCreated()) {
                return;
            }
            QrCodeData qrCode = (QrCodeData) obj;
            // An existing robot keeps the rid from the intent; a new one, started with a null rid,
            // takes the rid the server returned.
            if (rid == null) {
                rid = qrCode.rid;
            }
            ImageLoader.load(LoginRobotActivity.this, mQrCode, qrCode.codeUrl);
            mTips.setText(R.string.robot_login_scan_tips);
            // The first poll waits one interval after the QR code is shown.
            UiUtils.postDelayed(pollStatus, POLL_INTERVAL);
        }

        @Override
        public void onFailure(boolean isNetworkError, int errorCode, String errorMsg) {
            if (isCreated()) {
                UiUtils.showErrorToast(getStartFailedText(), errorMsg);
            }
        }
    }

    private class StatusCallback implements OnDataLoadListener {
        @Override
        public void onSuccess(Object obj) {
            if (!isCreated()) {
                return;
            }
            RobotsStatus robotsStatus = (RobotsStatus) obj;
            // Only the first entry of the status list is looked at, and an empty list counts as
            // not yet online.
            Status status = ResUtils.isEmpty(robotsStatus.status) ? null : robotsStatus.status.get(0);
            // Status 0 means online.
            if (status == null || status.status != 0 || !finishLoggedIn(status)) {
                UiUtils.postDelayed(pollStatus, POLL_INTERVAL);
            }
        }

        @Override
        public void onFailure(boolean isNetworkError, int errorCode, String errorMsg) {
            if (isCreated()) {
                UiUtils.postDelayed(pollStatus, POLL_INTERVAL);
            }
        }
    }
}
