/*
 * A static help screen: it inflates its layout and wires the back button to finish(), with no data
 * or state of its own.
 */
package com.zenlaro.client.feature.changerobot.view;

import android.os.Bundle;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;

/**
 * Explains how the WeChat account behind a robot is changed.
 */
public class ChangeRobotActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_robot);
        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
