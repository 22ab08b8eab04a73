/*
 * Shows mass messaging for one robot as two tabs in a SlidingTabView: a message list and a record
 * list, each built with the "rid" argument the host activity passed in. ButterKnife binds the tab
 * view in onCreateView, the tabs are built in onViewCreated once the binding exists, and the
 * binding is released in onDestroyView.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseFragment;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.slidingtab.SlidingTabItem;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;
import com.zenlaro.client.feature.massmessage.view.MassMessageListFragment;
import com.zenlaro.client.feature.massmessage.view.MassMessageRecordFragmentTypePrivate;

import java.util.ArrayList;
import java.util.List;

/**
 * Mass messages to the robot's friends: the private list and record tabs for the robot in "rid".
 */
public class RobotPrivate5Fragment extends BaseFragment {

    @BindView(R.id.sliding_tab_view)
    SlidingTabView mSlidingTabView;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.robot_private_5_fragment, container, false);
        // Binding happens here so that mSlidingTabView is already set when onViewCreated builds
        // the tabs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must contain "rid"; RobotPrivateActivity puts it there when it creates
        // this fragment.
        String rid = getArguments().getString("rid");
        List<SlidingTabItem> tabs = new ArrayList<>();
        Bundle listArgs = new Bundle();
        // massType 2 makes the list use the private (friends) presenter for this robot.
        listArgs.putInt("massType", 2);
        listArgs.putString("rid", rid);
        MassMessageListFragment list = new MassMessageListFragment();
        list.setArguments(listArgs);
        // Tab ids 0 and 1 follow the order in which the tabs are added.
        tabs.add(new SlidingTabItem(0, getString(R.string.mass_message_list), list));
        Bundle recordArgs = new Bundle();
        recordArgs.putString("rid", rid);
        MassMessageRecordFragmentTypePrivate record = new MassMessageRecordFragmentTypePrivate();
        record.setArguments(recordArgs);
        tabs.add(new SlidingTabItem(1, getString(R.string.mass_message_record), record));
        // The child fragment manager makes this fragment the owner of both tab fragments, so they
        // go away along with it.
        mSlidingTabView.setTabs(getChildFragmentManager(), tabs);
        // With the limit equal to the tab count, 2 here, both pages stay alive and neither tab's
        // fragment is rebuilt when the user switches tabs.
        mSlidingTabView.setOffscreenPageLimit(ResUtils.sizeOf(tabs));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view so the fragment does not keep the old view tree after its view is
        // destroyed.
        unbinder.unbind();
    }
}
