package com.zenlaro.client.feature.addrobot.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
 * Creates a robot: shows the login QR code the server made for it and polls the robot's status
 * until a WeChat account has logged in, then returns its rid and name (extras "rid", "rname").
 */
public class AddRobotActivity extends BaseActivity implements View.OnClickListener {

    private static final long POLL_INTERVAL = 3000;

    private ImageView mQrCode;
    private TextView mTips;

    private String rid;

    private final Runnable pollStatus = new Runnable() {
        @Override
        public void run() {
            WeiyouApi.getRobotsStatus(rid, new StatusCallback());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_robot);
        mQrCode = (ImageView) findViewById(R.id.qr_code);
        mTips = (TextView) findViewById(R.id.tips);
        findViewById(R.id.back).setOnClickListener(this);
        createRobot();
    }

    private void createRobot() {
        try {
            WeiyouApi.createRobot(new CreateCallback());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UiUtils.removeCallbacks(pollStatus);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    private class CreateCallback implements OnDataLoadListener {
        @Override
        public void onSuccess(Object obj) {
            if (!isCreated()) {
                return;
            }
            QrCodeData qrCode = (QrCodeData) obj;
            rid = qrCode.rid;
            ImageLoader.load(AddRobotActivity.this, mQrCode, qrCode.codeUrl);
            mTips.setText(R.string.robot_login_scan_tips);
            UiUtils.postDelayed(pollStatus, POLL_INTERVAL);
        }

        @Override
        public void onFailure(boolean isNetworkError, int errorCode, String errorMsg) {
            if (isCreated()) {
                UiUtils.showErrorToast(R.string.robot_create_failed, errorMsg);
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
            Status status = ResUtils.isEmpty(robotsStatus.status) ? null : robotsStatus.status.get(0);
            // Status 0 means online: the robot is logged in once it also has a nickname.
            if (status != null && status.status == 0 && !TextUtils.isEmpty(status.nickname)) {
                Intent data = new Intent();
                data.putExtra("rid", rid);
                data.putExtra("rname", status.nickname);
                setResult(RESULT_OK, data);
                finish();
            } else {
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
