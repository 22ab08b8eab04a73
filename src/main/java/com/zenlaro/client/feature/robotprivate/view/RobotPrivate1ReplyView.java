/*
 * Shows one reply setting held in a RobotPrivate1Bean and lets the user switch it on and off or
 * edit its responses. All changes go to bean.backup, a clone of bean.data. Cancelling re-clones
 * data to throw the changes away. Each action changes the bean and then posts a ReplyActionEvent
 * on the default EventBus: code 0 with the bean after status changes or save, and code 1 with null
 * after other local changes. The view does not redraw itself. Response edits run in
 * RespEditActivity and return as RespEditEntry events, which are received only while the view is
 * attached and only used while editing is set.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditClosedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEntry;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.view.RespEditActivity;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.feature.robotprivate.ReplyActionEvent;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate1Bean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RobotPrivate1ReplyView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.label)
    TextView mLabel;
    @BindView(R.id.action_container)
    LinearLayout mActionContainer;
    @BindView(R.id.switch_view)
    ImageView mSwitchView;
    @BindView(R.id.edit)
    ImageView mEdit;
    @BindView(R.id.delete)
    ImageView mDelete;
    @BindView(R.id.edit_container)
    LinearLayout mEditContainer;
    @BindView(R.id.resp_container)
    ReplyRespContainerView mRespContainer;
    @BindView(R.id.open_button)
    Button mOpenButton;
    @BindView(R.id.save_button)
    Button mSaveButton;
    @BindView(R.id.cancel_button)
    Button mCancelButton;
    @BindView(R.id.delete_button)
    Button mDeleteButton;

    /**
     * Shared with whoever posted it, so the changes made here are visible to the receivers of
     * ReplyActionEvent.
     */
    private RobotPrivate1Bean replyBean;

    // set while a resp editor opened from this view is showing
    private boolean editing;

    public RobotPrivate1ReplyView(Context context) {
        this(context, null);
    }

    public RobotPrivate1ReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotPrivate1ReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates into this view itself, so ButterKnife.bind(this) below can find the ids among
        // its children.
        inflate(context, R.layout.robot_private_1_reply_view, this);

        setOrientation(LinearLayout.VERTICAL);

        ButterKnife.bind(this);
    }

    public void setRobotPrivate1Reply(RobotPrivate1Bean replyBean) {
        this.replyBean = replyBean;

        // The backup is created only once, so calling this again with the same bean redraws the
        // pending edits instead of resetting them.
        if (this.replyBean.backup == null) {
            this.replyBean.backup = replyBean.data.clone();
        }

        mLabel.setText(R.string.robot_private_title_1);

        // selected switches between two modes: the action row when it is false and the edit
        // container when it is true.
        mActionContainer.setVisibility(this.replyBean.selected ? View.GONE : View.VISIBLE);
        // The widgets reflect the status of the backup, not of data, so an unsaved toggle already
        // shows here.
        mSwitchView.setImageResource(this.replyBean.backup.status == 1 ? R.drawable.switch_round_on : R.drawable.switch_round_off);
        mDelete.setVisibility(View.GONE);

        mEditContainer.setVisibility(this.replyBean.selected ? View.VISIBLE : View.GONE);
        // The ids handled only in onClick, resp_delete, resp_edit and resp_add, reach it through
        // this listener.
        mRespContainer.initRespDisplayContainer(this.replyBean.backup.resp, true, this, 3);
        // The open button appears only while the status is not 1.
        mOpenButton.setVisibility(this.replyBean.backup.status == 1 ? View.GONE : View.VISIBLE);
        mDeleteButton.setVisibility(View.GONE);
    }

    @Override
    @OnClick({R.id.switch_view, R.id.edit, R.id.open_button, R.id.save_button, R.id.cancel_button})
    public void onClick(View view) {
        // The resp_* cases arrive through the listener passed to the resp container and carry
        // their position as an Integer tag.
        switch (view.getId()) {
            case R.id.switch_view:
                toggleStatus();
                break;
            case R.id.edit:
                startEdit();
                break;
            case R.id.open_button:
                openReply();
                break;
            case R.id.save_button:
                saveReply();
                break;
            case R.id.cancel_button:
                cancelEdit();
                break;
            case R.id.resp_delete:
                removeResp((Integer) view.getTag(R.id.reply_tag_index));
                break;
            case R.id.resp_edit:
                openRespEditor((Integer) view.getTag(R.id.reply_tag_index));
                break;
            case R.id.resp_add:
                openRespEditor(-1);
                break;
        }
    }

    private void toggleStatus() {
        // A reply with no responses cannot change status.
        if(ResUtils.isEmpty(replyBean.backup.resp)) {
            UiUtils.showToast(R.string.reply_resp_empty);
            return;
        }

        // Only 1 maps to 0; any other value becomes 1, e.g. 0 gives 1 and 2 gives 1.
        replyBean.backup.status = replyBean.backup.status == 1 ? 0 : 1;

        EventBus.getDefault().post(new ReplyActionEvent(0, replyBean));
    }

    private void startEdit() {
        replyBean.selected = true;
        EventBus.getDefault().post(new ReplyActionEvent(1, null));
    }

    private void openReply() {
        if(ResUtils.isEmpty(replyBean.backup.resp)) {
            UiUtils.showToast(R.string.reply_resp_empty);
            return;
        }

        // Unlike toggleStatus, this always sets the status to 1, even if it is already on.
        replyBean.backup.status = 1;

        EventBus.getDefault().post(new ReplyActionEvent(0, replyBean));
    }

    private void saveReply() {
        if(ResUtils.isEmpty(replyBean.backup.resp)) {
            UiUtils.showToast(R.string.reply_resp_empty);
            return;
        }

        // Leaves data untouched; the bean with its backup is passed on in the event.
        EventBus.getDefault().post(new ReplyActionEvent(0, replyBean));
    }

    private void cancelEdit() {
        // A fresh clone discards every change to status and responses made since the last load.
        replyBean.backup = replyBean.data.clone();
        replyBean.selected = false;

        EventBus.getDefault().post(new ReplyActionEvent(1, null));
    }

    private void removeResp(int removeIndex) {
        // The int parameter makes this List.remove(int), which removes by position rather than by
        // matching an Integer object.
        replyBean.backup.resp.remove(removeIndex);

        EventBus.getDefault().post(new ReplyActionEvent(1, null));
    }

    private void openRespEditor(int index) {
        // Set before the activity starts, so the RespEditEntry that comes back is accepted by this
        // view.
        editing = true;
        Intent intent = new Intent(getContext(), RespEditActivity.class);
        intent.putExtra("respIndex", index);
        // An index of -1 means a new response, and the editor gets a null resp.
        intent.putExtra("resp", index == -1 ? null : replyBean.backup.resp.get(index));
        getContext().startActivity(intent);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscriptions follow attachment, so a detached view misses RespEditEntry and
        // ReplyEditClosedEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RespEditEntry respEditEntry) {
        // Every attached instance receives the event; only one with editing set applies it.
        if (!editing) return;

        if (respEditEntry.index == -1) {
            // A new entry is added as received, while a replacement is stored as a clone at its
            // index.
            replyBean.backup.resp.add(respEditEntry.resp);
        } else {
            replyBean.backup.resp.set(respEditEntry.index, respEditEntry.resp.clone());
        }

        EventBus.getDefault().post(new ReplyActionEvent(1, null));
    }

    @Subscribe
    public void onEvent(ReplyEditClosedEvent event) {
        // Clears the flag on every attached view, whichever one opened the editor.
        editing = false;
    }
}
