package com.zenlaro.client.feature.addrobot.view;

import android.content.Intent;
import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.loginrobot.view.LoginRobotActivity;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.robots.Status;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import org.json.JSONException;

/**
 * Creates a robot: shows the login QR code the server made for it and polls the robot's status
 * until a WeChat account has logged in, then returns its rid and name (extras "rid", "rname").
 */
public class AddRobotActivity extends LoginRobotActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_robot;
    }

    @Override
    protected void start(OnDataLoadListener callback) throws JSONException {
        // Unlike the parent, no rid is sent: the server creates the robot and StartCallback takes
        // the rid from its reply.
        WeiyouApi.createRobot(callback);
    }

    @Override
    protected int getStartFailedText() {
        return R.string.robot_create_failed;
    }

    /** The robot is logged in once it also has a nickname. */
    @Override
    protected boolean finishLoggedIn(Status status) {
        // Online but with no nickname yet: false keeps the parent polling.
        if (TextUtils.isEmpty(status.nickname)) {
            return false;
        }
        Intent data = new Intent();
        data.putExtra("rid", rid);
        data.putExtra("rname", status.nickname);
        setResult(RESULT_OK, data);
        finish();
        return true;
    }
}
