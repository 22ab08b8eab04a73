/*
 * Loads the robot's current profile on create and fills the four fields from it; on save it reads
 * them back into a new RobotProfileDesc and sends that. Both network answers arrive on the inner
 * callbacks, which do nothing once the activity is no longer created. A successful save closes the
 * screen, while failures show a toast and leave the screen open so the user can retry.
 */
package com.zenlaro.client.feature.configrobot;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.robots.RobotProfile;
import com.zenlaro.client.model.bean.robots.RobotProfileDesc;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import org.json.JSONException;

/**
 * Edits a robot's profile (extras "rid", "rname"): age, sex, likes and dislikes.
 */
public class ConfigRobotActivity extends BaseActivity implements View.OnClickListener {

    private EditText mAge;
    private EditText mSex;
    private EditText mLike;
    private EditText mUnlike;

    /**
     * Taken from the "rid" extra in onCreate and used for both the load request and the save
     * request.
     */
    private String rid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_robot);
        mAge = (EditText) findViewById(R.id.age);
        mSex = (EditText) findViewById(R.id.sex);
        mLike = (EditText) findViewById(R.id.like);
        mUnlike = (EditText) findViewById(R.id.unlike);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);

        rid = getIntent().getStringExtra("rid");
        ((TextView) findViewById(R.id.robot_name)).setText(getIntent().getStringExtra("rname"));
        // The fields stay empty until ProfileCallback fills them, so a save made before then sends
        // whatever the user has typed.
        WeiyouApi.getRobotProfile(rid, new ProfileCallback());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                // A fresh object is built on each save, so any other field of RobotProfileDesc
                // keeps its default.
                RobotProfileDesc desc = new RobotProfileDesc();
                String age = mAge.getText().toString().trim();
                // TextUtils.isDigitsOnly returns true for an empty string, hence the isEmpty test:
                // "42" becomes 42, while "" or "4a" becomes 0.
                desc.age = TextUtils.isDigitsOnly(age) && !age.isEmpty() ? Integer.parseInt(age) : 0;
                // Sex, likes and dislikes are sent as typed, without trimming.
                desc.sex = mSex.getText().toString();
                desc.like = mLike.getText().toString();
                desc.unlike = mUnlike.getText().toString();
                try {
                    WeiyouApi.saveRobotProfile(rid, desc, new SaveCallback());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private class ProfileCallback implements OnDataLoadListener {
        @Override
        public void onSuccess(Object obj) {
            RobotProfileDesc desc = ((RobotProfile) obj).desc;
            // A profile without desc leaves the fields as they are.
            if (!isCreated() || desc == null) {
                return;
            }
            // An age of 0 or less shows as an empty field, which is the same value a blank age is
            // saved as.
            mAge.setText(desc.age > 0 ? String.valueOf(desc.age) : "");
            mSex.setText(desc.sex);
            mLike.setText(desc.like);
            mUnlike.setText(desc.unlike);
        }

        @Override
        public void onFailure(boolean isNetworkError, int errorCode, String errorMsg) {
            if (isCreated()) {
                UiUtils.showErrorToast(R.string.robot_config_load_failed, errorMsg);
            }
        }
    }

    private class SaveCallback implements OnDataLoadListener {
        @Override
        public void onSuccess(Object obj) {
            if (isCreated()) {
                UiUtils.showToast(R.string.robot_config_saved);
                finish();
            }
        }

        @Override
        public void onFailure(boolean isNetworkError, int errorCode, String errorMsg) {
            if (isCreated()) {
                UiUtils.showErrorToast(R.string.robot_config_save_failed, errorMsg);
            }
        }
    }
}
