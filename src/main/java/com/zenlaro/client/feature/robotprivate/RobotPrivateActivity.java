/*
 * Opens one private-robot function for one robot. It reads the robot id and a RobotPrivate from
 * the intent, shows that function's title and tips, and places the fragment chosen by its type in
 * the content area, passing the rid on as the "rid" argument. blocksEnabling is the shared check
 * for switching a rule on. It passes when the robot holds the special permission, and otherwise
 * offers the payment screen for this robot.
 */
package com.zenlaro.client.feature.robotprivate;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.feature.account.view.PaymentActivity;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate0ReplyFragment;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate1ReplyFragment;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate2ReplyFragment;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate4ReplyFragment;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate5Fragment;

import java.util.ArrayList;

/**
 * Hosts one private-robot function for the robot in extra "rid"; extra "robotPrivate" says which.
 */
public class RobotPrivateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once in onCreate; used both for the fragment arguments and by blocksEnabling for the
     * permission lookup and the payment extras.
     */
    private String rid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robot_private);
        rid = getIntent().getStringExtra("rid");
        RobotPrivate robotPrivate = getIntent().getParcelableExtra("robotPrivate");

        ((TextView) findViewById(R.id.title)).setText(robotPrivate.title);
        ((TextView) findViewById(R.id.tips)).setText(robotPrivate.tips);
        findViewById(R.id.back).setOnClickListener(this);

        // Only on first creation: after a recreation the fragment manager restores the earlier
        // fragment with its arguments, and replacing it here would throw that restored state away.
        if (savedInstanceState == null) {
            Fragment fragment = createFragment(robotPrivate.type);
            Bundle args = new Bundle();
            args.putString("rid", rid);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }

    /**
     * Type 0, 1, 2 and 4 each get their own fragment. Every other value falls through to
     * RobotPrivate5Fragment; type 3, for example, opens the mass-message tabs.
     */
    private Fragment createFragment(int type) {
        switch (type) {
            case 0:
                return new RobotPrivate0ReplyFragment();
            case 1:
                return new RobotPrivate1ReplyFragment();
            case 2:
                return new RobotPrivate2ReplyFragment();
            case 4:
                return new RobotPrivate4ReplyFragment();
            default:
                return new RobotPrivate5Fragment();
        }
    }

    /**
     * Switching a rule on needs the robot's private-robot permission (21). Without it this offers
     * the payment screen and returns true, so the caller keeps the rule off.
     */
    public boolean blocksEnabling() {
        // The permission id is looked up for this robot. When it counts as a special permission
        // the method returns false at once and shows no dialog.
        if (UserDataManager.isSpecialPermission(UserDataManager.getRobotPermissionId(rid))) {
            return false;
        }
        // The dialog does not block, so the method returns true before the user answers. Paying
        // from the dialog therefore never changes the result of this call; the caller has to ask
        // again.
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.robot_private_need_pay)
                .setPositiveButton(R.string.robot_private_need_pay_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(RobotPrivateActivity.this, PaymentActivity.class);
                        // Payment is requested for permission 21 with a one-element rid list, so
                        // it covers only this robot.
                        intent.putExtra("permId", 21);
                        ArrayList<String> rids = new ArrayList<>();
                        rids.add(rid);
                        intent.putStringArrayListExtra("rids", rids);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the back view registers this listener, so any click closes the screen.
        finish();
    }
}
