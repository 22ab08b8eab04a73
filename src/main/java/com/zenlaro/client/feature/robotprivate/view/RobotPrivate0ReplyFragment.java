/*
 * Shows one robot's reply groups and verify text, and routes the user's changes to a
 * RobotPrivate0Presenter. onViewCreated reads "rid" from the arguments, hands it to the presenter,
 * attaches the adapter and starts a load; the presenter answers through setData, which fills the
 * text and the list. The add button relies on the replyData that setData stores, so it assumes a
 * load has already finished. Switch toggles and deletes from the adapter, and confirmed
 * verify-text edits, go straight to the presenter. View fields exist only between onCreateView's
 * bind and onDestroyView's unbind.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseLceView;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate0ReplyAdapter;
import com.zenlaro.client.feature.robotprivate.presenter.RobotPrivate0Presenter;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Data;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Group;

import java.util.HashMap;
import java.util.Map;

public class RobotPrivate0ReplyFragment extends BaseLceView<View, RobotPrivate0, RobotPrivate0ReplyLceView, RobotPrivate0Presenter> implements RobotPrivate0ReplyAdapter.OnGroupActionListener, RobotPrivate0ReplyLceView {
    @BindView(R.id.add)
    Button mAdd;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit)
    ImageView mEdit;
    @BindView(R.id.verify_text)
    TextView mVerifyText;
    @BindView(R.id.verify_text_edit_text)
    EditText mVerifyTextEditText;
    @BindView(R.id.verify_text_edit_box)
    LinearLayout mVerifyTextEditBox;

    private Unbinder unbinder;

    private RobotPrivate0ReplyAdapter replyAdapter;
    private RobotPrivate0Data replyData;
    private String rid;
    /**
     * Read once in onViewCreated and not refreshed on reload, so every later setData shows the
     * full-of-friends dialog again while it is true.
     */
    private boolean friendsFull;

    @Override
    public RobotPrivate0Presenter createPresenter() {
        // Delegates to newPresenter, so a subclass that overrides newPresenter changes the
        // presenter this base class receives.
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.robot_private_0_reply_fragment, container, false);

        // Fills the @BindView fields and click handlers; the Unbinder is kept so onDestroyView can
        // release them.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // The fragment must be created with an arguments Bundle that holds "rid", since the bundle
        // is used without a null check.
        rid = bundle.getString("rid");
        friendsFull = UserDataManager.isRobotFullOfFriends(rid);

        ((RobotPrivate0Presenter) presenter).setRobotId(rid);

        replyAdapter = new RobotPrivate0ReplyAdapter(getActivity(), this);
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(replyAdapter);

        loadData(false);
    }

    public RobotPrivate0Presenter newPresenter() {
        return new RobotPrivate0Presenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The request carries only the robot id under the key "rid"; pullToRefresh is passed on
        // unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        ((RobotPrivate0Presenter) presenter).loadData(pullToRefresh, params);
    }

    @Override
    public void setData(RobotPrivate0 data) {
        // Kept so the add button can compare max_groups with the current group count.
        replyData = data.data;
        mVerifyText.setText(data.data.verify_text);
        replyAdapter.setData(replyData.groups);
        replyAdapter.notifyDataSetChanged();

        if (friendsFull) {
            new AlertDialog.Builder(getActivity()).
                    setTitle(R.string.dialog_title).
                    setMessage(R.string.robot_private_full_of_friends_tips).
                    setPositiveButton(R.string.ok, null).
                    show();
        }
    }

    @OnClick({R.id.add, R.id.edit, R.id.verify_text_edit, R.id.verify_text_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // Example: max_groups 5 with 3 groups gives 2; max_groups 0 with 4 groups gives 10 - 4
            // = 6. The result is not clamped, so 12 groups under the fallback give -2.
            case R.id.add:
                // a max_groups of 0 falls back to 10 groups
                int availGroupCount = (replyData.max_groups == 0 ? 10 : replyData.max_groups) - replyData.groups.size();
                startGroupEdit(availGroupCount);
                break;
            case R.id.edit:
                // Seeds the editor with the text currently shown, so cancelled edits are dropped
                // and the next edit starts from the displayed value.
                mVerifyTextEditText.setText(mVerifyText.getText());
                mVerifyText.setVisibility(View.GONE);
                mVerifyTextEditBox.setVisibility(View.VISIBLE);
                // Places the cursor after the copied text.
                mVerifyTextEditText.setSelection(mVerifyTextEditText.getText().length());
                mEdit.setVisibility(View.GONE);
                break;
            case R.id.verify_text_edit:
                // Up to 40 characters are accepted; at 41 a dialog appears and the early return
                // leaves the editor open with the text intact.
                if (mVerifyTextEditText.getText().length() > 40) {
                    new AlertDialog.Builder(getActivity()).
                            setTitle(R.string.dialog_title).
                            setMessage(R.string.robot_private_0_verify_text_too_long).
                            setPositiveButton(R.string.ok, null).
                            show();
                    return;
                } else {
                    // Closes the editor and hands the entered text to the presenter; mVerifyText
                    // is not changed here.
                    mVerifyTextEditBox.setVisibility(View.GONE);
                    mVerifyText.setVisibility(View.VISIBLE);
                    mEdit.setVisibility(View.VISIBLE);
                    ((RobotPrivate0Presenter) presenter).loadGroupMembers(mVerifyTextEditText.getText().toString());
                }
                break;
            case R.id.verify_text_cancel:
                // Only swaps visibility back; the edit box keeps its text, but it is overwritten
                // on the next edit click.
                mVerifyTextEditBox.setVisibility(View.GONE);
                mVerifyText.setVisibility(View.VISIBLE);
                mEdit.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Opens the group editor with the robot id and the remaining slot count from the add click as
     * extras.
     */
    private void startGroupEdit(int availGroupCount) {
        Intent intent = new Intent(getContext(), RobotPrivate0GroupEditActivity.class);
        intent.putExtra("rid", rid);
        intent.putExtra("availGroupCount", availGroupCount);
        getContext().startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners after the view is torn down; a second
        // call would throw.
        unbinder.unbind();
    }

    /**
     * Adapter callback: passes the group and its new status to the presenter.
     */
    @Override
    public void onSwitchToggled(RobotPrivate0Group item, int status) {
        ((RobotPrivate0Presenter) presenter).updateGroupSetting(item, status);
    }

    @Override
    public void onDelete(RobotPrivate0Group item) {
        ((RobotPrivate0Presenter) presenter).removeGroup(item);
    }
}
