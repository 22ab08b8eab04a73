/*
 * Builds the private-robot page. It adds one row per entry of the robot_private resource arrays to
 * the content layout, then shows a status line and a pay button for the user's robot. The rows
 * must exist before refreshRobotInfo gives each one the owned robot's id. refreshRobotInfo must
 * run before updateRobotStatus, which reads robotRid. Listeners built around this fragment handle
 * pay clicks, the UserDataManager robots callback and the function-config reply, and onDestroyView
 * removes the robots listener and the rows before unbinding.
 */
package com.zenlaro.client.feature.robots.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseFragment;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate;
import com.zenlaro.client.model.api2.ApiClient;
import com.zenlaro.client.model.bean.robotprivate.PersonFuncConfigData;
import com.zenlaro.client.model.bean.userdata.Robot;
import com.zenlaro.client.model.bean.userdata.UserData;

import java.util.ArrayList;
import java.util.List;

public class RobotsPrivateFragment extends BaseFragment {

    @BindView(R.id.content)
    LinearLayout mContent;

    @BindView(R.id.robot_status)
    TextView mRobotStatus;

    @BindView(R.id.pay)
    Button mPay;

    private Unbinder unbinder;

    /**
     * Set by RequestPrivateFuncConfigListener; a non-empty disableMassMsg turns the mass-message row
     * into a dialog that explains why.
     */
    PersonFuncConfigData personFuncConfig = new PersonFuncConfigData();

    /**
     * The user's own robot, or null when there is none yet; refreshRobotInfo sets it.
     */
    String robotRid;

    /**
     * Rows in creation order; refreshRobotInfo walks this list. onDestroyView empties it, so a
     * recreated view does not keep rows from the old layout next to the new ones.
     */
    private List<RobotsPrivateItemView> itemViews = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.robots_private_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every array is read with the same index i up to ids.length, so each of the other five
        // arrays needs at least as many entries as ids, or the loop throws
        // ArrayIndexOutOfBoundsException.
        int[] ids = getResources().getIntArray(R.array.robot_private_ids);
        int[] icons = ResUtils.getResourceIds(R.array.robot_private_icons);
        int[] titles = ResUtils.getResourceIds(R.array.robot_private_titles);
        int[] descriptions = ResUtils.getResourceIds(R.array.robot_private_descriptions);
        int[] tips = ResUtils.getResourceIds(R.array.robot_private_tips);
        int[] samples = ResUtils.getResourceIds(R.array.robot_private_samples);

        int itemHeight = ResUtils.getDimensionPixelSize(R.dimen.x200);

        for (int i = 0; i < ids.length; i++) {
            RobotPrivate robotPrivate = new RobotPrivate(ids[i], icons[i], titles[i], descriptions[i], tips[i], samples[i]);

            // One item per entry; refreshRobotInfo gives each the robot id.
            RobotsPrivateItemView itemView = new RobotsPrivateItemView(getContext());
            itemView.bind(null, robotPrivate);
            itemViews.add(itemView);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
            // The bottom margin puts a gap between stacked rows; every row gets the same fixed
            // height from x200.
            lp.bottomMargin = ResUtils.getDimensionPixelSize(R.dimen.card_content_padding);
            mContent.addView(itemView, lp);
        }

        mPay.setOnClickListener(new PaymentClickListener(this));
        // refreshRobotInfo sets robotRid, which updateRobotStatus then reads, so these two calls
        // cannot swap places.
        refreshRobotInfo();
        updateRobotStatus();
        UserDataManager.setRobotsListener(new RobotInfoChangedListener(this));
        ApiClient.INSTANCE.requestPersonFuncConfig(new RequestPrivateFuncConfigListener(this));
    }

    /**
     * Takes the first robot the user owns and hands its id to the rows; the mass-message row shows
     * the server's reason instead of opening while mass messages are disabled.
     */
    void refreshRobotInfo() {
        // Clearing first means that when no owned robot is found, the rows get null instead of an
        // id left over from an earlier call.
        robotRid = null;
        UserData userData = UserDataManager.getUserData();
        if (userData != null && userData.robot != null) {
            for (Robot robot : userData.robot) {
                // The first robot with owner 1 wins. For example, with robots whose owners are 0,
                // 1 and 1, the second robot's rid is used.
                if (robot.owner == 1) {
                    robotRid = robot.rid;
                    break;
                }
            }
        }
        for (RobotsPrivateItemView itemView : itemViews) {
            itemView.setRobotId(robotRid);
            // Only a row whose type is 5 is changed, and only when the reason is non-empty; a null
            // or empty reason leaves the row's current click listener in place.
            if (itemView.getType() == 5 && !TextUtils.isEmpty(personFuncConfig.getDisableMassMsg())) {
                itemView.setOnClickListener(new MassMsgDialogClickListener(this));
            }
        }
    }

    /**
     * Shows whether the robot has the private-robot functions (permission 21) and offers to pay or
     * renew them.
     */
    void updateRobotStatus() {
        Robot robot = UserDataManager.findRobotByRid(robotRid);
        if (robot == null) {
            mRobotStatus.setText(R.string.robot_private_no_robot);
            // GONE also removes the button's space from the layout, so with no robot only the
            // status text remains.
            mPay.setVisibility(View.GONE);
            return;
        }
        // This one flag picks both the status text, which includes the deadline date only when
        // paid, and the button label.
        boolean paid = UserDataManager.isSpecialPermission(UserDataManager.getRobotPermissionId(robotRid));
        mRobotStatus.setText(paid
                ? ResUtils.getFormattedString(R.string.robot_private_paid, robot.nickname, UserDataManager.getRobotDeadlineDate(robot))
                : ResUtils.getFormattedString(R.string.robot_private_unpaid, robot.nickname));
        mPay.setText(paid ? R.string.robot_private_renew : R.string.robot_private_pay);
        // The button is made visible again because an earlier call with no robot may have hidden
        // it.
        mPay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener stops UserDataManager from calling into this fragment after its
        // views are gone.
        UserDataManager.setRobotsListener(null);
        itemViews.clear();
        // Unbinding nulls the bound views so the fragment stops holding them.
        unbinder.unbind();
    }
}
