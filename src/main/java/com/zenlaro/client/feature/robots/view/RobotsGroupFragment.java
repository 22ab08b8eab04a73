/*
 * Shows the groups of one robot, passed in as a parcelable argument, and relays user actions to
 * the hosting RobotsActivity. onCreateView inflates and binds the layout, and onViewCreated reads
 * the robot and fills a RecyclerView adapter. The add button and the adapter's delete callback
 * both cast getActivity() to RobotsActivity, so the fragment works only inside that activity.
 */
package com.zenlaro.client.feature.robots.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseFragment;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.robots.adapter.RobotsGroupAdapter;
import com.zenlaro.client.model.bean.robots.RobotData;
import com.zenlaro.client.model.bean.userdata.Group;

public class RobotsGroupFragment extends BaseFragment implements RobotsGroupAdapter.OnGroupDeleteListener, View.OnClickListener {

    /**
     * Set in onCreateView and released in onDestroyView(), which therefore assumes onCreateView has already run.
     */
    private Unbinder unbinder;

    @BindView(R.id.robot_group_tips)
    TextView mRobotGroupTips;

    @BindView(R.id.robot_group_add)
    Button mRobotGroupAdd;

    @BindView(R.id.group_container)
    RecyclerView mGroupContainer;

    /**
     * Set in onViewCreated and read later by onClick.
     */
    private RobotData robotData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.robots_group_fragment, container, false);
        unbinder = ButterKnife.bind(this, fragment);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires an arguments bundle holding a RobotData under "robot". A missing bundle fails
        // here, and a missing entry fails on the next line with NullPointerException.
        robotData = getArguments().getParcelable("robot");

        // With no groups, the tips text is shown and the add button's bottom margin is set to 0.
        // The cast of its layout params holds only while the button's parent is a LinearLayout.
        if (ResUtils.isEmpty(robotData.groups)) {
            mRobotGroupTips.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) mRobotGroupAdd.getLayoutParams()).bottomMargin = 0;
        }
        // The adapter gets this fragment as its delete listener, so deletions from the list arrive
        // in onGroupDelete below.
        mGroupContainer.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        RobotsGroupAdapter robotsGroupAdapter = new RobotsGroupAdapter(getActivity(), this);
        robotsGroupAdapter.setModel(robotData.groups);
        mGroupContainer.setAdapter(robotsGroupAdapter);
    }

    /**
     * The binding class registers this method for the add button through
     * RobotGroupAddClickListener.
     */
    @OnClick({R.id.robot_group_add})
    @Override
    public void onClick(View view) {
        // Without a robot the click is ignored. Otherwise the add-group screen opens with the
        // robot's rid and nickname and the flag false.
        if (robotData.robot != null) {
            ((RobotsActivity) getActivity()).openAddGroup(robotData.robot.rid, robotData.robot.nickname, false);
        }
    }

    /**
     * Nothing is deleted here; the group is passed unchanged to RobotsActivity.onGroupDelete.
     */
    @Override
    public void onGroupDelete(Group group) {
        ((RobotsActivity) getActivity()).onGroupDelete(group);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView(). A second call reaches the binding's "already cleared" exception.
        unbinder.unbind();
    }
}
