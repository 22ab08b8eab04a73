/*
 * Screen for adding friends to a robot or removing them, chosen by the friendAdd intent extra.
 * onCreate binds the views, sets the title and tips for the mode, attaches a ManageFriendAdapter
 * and passes the robot id and mode to the presenter. A friend set handed to addFriend is kept in
 * selectedFriend and shown through filterFriends, which the search button reruns against the typed
 * name. The select-all box and the adapter's selection callback keep the checkbox and the rows in
 * step. Confirm sends the adapter's selected friends to the presenter.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.robotprivate.presenter.RobotPrivate2FriendPresenter;
import com.zenlaro.client.feature.robotprivate.adapter.ManageFriendAdapter;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Friend;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2FriendData;

import java.util.ArrayList;
import java.util.List;

public class ManageFriendActivity extends BaseMvpActivity implements ManageFriendAdapter.OnSelectionChangedListener, ManageFriendView {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tips)
    TextView mTips;
    @BindView(R.id.friend_name_input)
    EditText mFriendNameInput;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.select_all)
    CheckBox mSelectAll;

    private String robotId;
    /**
     * True for adding friends and false for managing existing ones; it picks the title, the tips
     * text and the arguments of the presenter calls.
     */
    private boolean addMode;
    /**
     * Last friend set passed to addFriend; filterFriends reads from it, so repeated searches
     * narrow from the full set each time.
     */
    private RobotPrivate2Friend selectedFriend;
    private ManageFriendAdapter adapter;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_friend);
        ButterKnife.bind(this);
        robotId = getIntent().getStringExtra("rid");
        // A missing extra defaults to add mode.
        addMode = getIntent().getBooleanExtra("friendAdd", true);
        mTitle.setText(addMode ? R.string.robot_private_2_reply_friend_add : R.string.robot_private_2_reply_friend_manage);
        mTips.setText(Html.fromHtml(ResUtils.getString(addMode ? R.string.friend_add_tips : R.string.friend_delete_tips)));

        adapter = new ManageFriendAdapter(this, this);
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        loadFriends();
    }

    @Override
    @android.support.annotation.NonNull
    public RobotPrivate2FriendPresenter createPresenter() {
        return new RobotPrivate2FriendPresenter();
    }

    private void loadFriends() {
        ((RobotPrivate2FriendPresenter) presenter).setStatus(robotId, addMode);
    }

    @OnClick({R.id.back, R.id.search, R.id.refresh, R.id.select_all, R.id.confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // Reruns the filter on the stored set without reloading; if nothing is stored yet,
                // null goes to the adapter.
                addFriend(selectedFriend);
                break;
            case R.id.refresh:
                loadFriends();
                break;
            case R.id.select_all:
                // A CheckBox toggles before its click handler runs, so isChecked already holds the
                // new state.
                boolean checked = ((CheckBox) v).isChecked();
                adapter.selectAll(checked);
                break;
            case R.id.confirm:
                ((RobotPrivate2FriendPresenter) presenter).setFriendsStatus(robotId, addMode, adapter.getSelectedFriends());
                break;
        }
    }

    @Override
    public void onSelectionChanged(boolean allSelected) {
        mSelectAll.setChecked(allSelected);
    }

    @Override
    public void addFriend(RobotPrivate2Friend robotPrivate2Friend) {
        selectedFriend = robotPrivate2Friend;
        adapter.setData(filterFriends());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView() {
        // Reports RESULT_OK to the caller and closes the screen rather than showing an empty list.
        setResult(Activity.RESULT_OK);
        finish();
    }

    // Keeps the friends whose name contains the typed text; an empty query keeps them all
    private List<RobotPrivate2FriendData> filterFriends() {
        if (selectedFriend == null) return null;
        String nameInput = mFriendNameInput.getText().toString();
        // An empty query returns the stored list itself, not a copy.
        if (TextUtils.isEmpty(nameInput)) return selectedFriend.data;
        List<RobotPrivate2FriendData> filteredFriends = new ArrayList<>();
        for (RobotPrivate2FriendData friend : selectedFriend.data) {
            // String.contains is case-sensitive, so the query "an" keeps "Dan" but drops "ANNA".
            if (friend.name.contains(nameInput)) filteredFriends.add(friend);
        }
        return filteredFriends;
    }
}
