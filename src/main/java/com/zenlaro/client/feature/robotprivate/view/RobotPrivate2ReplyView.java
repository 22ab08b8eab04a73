/*
 * Draws one private-chat reply row and edits it in place. setRobotPrivate2Reply draws the row from
 * item.backup, a working copy cloned from item.data the first time the row is shown. Edits change
 * backup, while data keeps the stored state. Actions never call the fragment directly: they post a
 * RobotPrivate2ActionEvent on EventBus, with code 0 and the item after status changes or a save, 1
 * and the item for deletes, and 2 with no item after local edits. Keyword and response edits open
 * separate activities, whose results arrive as EventBus events that are accepted only while
 * editing is set and the view is attached.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditClosedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordEditUtils;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordSelectedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.view.KeywordEditActivity;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEntry;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.view.RespEditActivity;
import com.zenlaro.client.feature.main.content.reply.view.ReplyKeywordContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.feature.robotprivate.RobotPrivate2ActionEvent;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate2Bean;
import com.zenlaro.client.model.bean.reply.Resp;

public class RobotPrivate2ReplyView extends LinearLayout implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * The keyword limit is passed both to the keyword container and to KeywordEditActivity.
     */
    private static final int KEYWORD_MAX_COUNT = 5;

    @BindView(R.id.label)
    TextView mLabel;
    @BindView(R.id.switch_view)
    ImageView mSwitchView;
    @BindView(R.id.edit)
    ImageView mEdit;
    @BindView(R.id.delete_button)
    Button mDeleteButton;
    @BindView(R.id.action_container)
    LinearLayout mActionContainer;
    @BindView(R.id.keyword_container)
    ReplyKeywordContainerView mKeywordContainer;
    @BindView(R.id.trigger_type_group)
    RadioGroup mTriggerTypeGroup;
    @BindView(R.id.resp_container)
    ReplyRespContainerView mRespContainer;
    @BindView(R.id.cancel_button)
    Button mCancelButton;
    @BindView(R.id.save_button)
    Button mSaveButton;
    @BindView(R.id.edit_container)
    LinearLayout mEditContainer;
    @BindView(R.id.open_button)
    Button mOpenButton;
    @BindView(R.id.tips)
    TextView mTips;
    @BindView(R.id.delete)
    ImageView mDelete;

    private RobotPrivate2Bean replyItem;
    /**
     * Set when this row opens a keyword or response editor and cleared by ReplyEditClosedEvent, so
     * this row ignores editor results meant for other rows.
     */
    private boolean editing;

    public RobotPrivate2ReplyView(Context context) {
        this(context, null);
    }

    public RobotPrivate2ReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotPrivate2ReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.robot_private_2_reply_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    public void setRobotPrivate2Reply(RobotPrivate2Bean item) {
        this.replyItem = item;
        // The working copy is made only once, so binding the same bean again keeps any unsaved
        // edits.
        if (this.replyItem.backup == null) {
            this.replyItem.backup = this.replyItem.data.clone();
        }
        // auto_type 0 selects the keyword layout, where the title comes from trigger and the
        // trigger type, keyword, tips and delete controls are shown; any other value shows
        // ruleName and hides them.
        boolean isCustomReply = this.replyItem.backup.auto_type == 0;
        String title = isCustomReply ? this.replyItem.backup.trigger : this.replyItem.backup.ruleName;
        if (isCustomReply) {
            if (TextUtils.isEmpty(title)) {
                title = ResUtils.getString(R.string.auto_reply_custom_title);
            } else {
                // Keywords are stored separated by newlines, so "hi\nhello" is shown as "hi
                // hello".
                title = title.replace("\n", " ");
            }
        }
        this.mLabel.setText(title);
        // selected switches the row between its action buttons and the edit panel.
        this.mActionContainer.setVisibility(item.selected ? GONE : VISIBLE);
        this.mSwitchView.setImageResource(item.backup.status == 1 ? R.drawable.switch_round_on : R.drawable.switch_round_off);
        this.mDelete.setVisibility(isCustomReply ? VISIBLE : GONE);
        this.mEditContainer.setVisibility(item.selected ? VISIBLE : GONE);
        if (isCustomReply) {
            this.mTriggerTypeGroup.setVisibility(VISIBLE);
            // triggerType 0 checks the accurate button and any other value checks inaccurate;
            // onCheckedChanged maps the choice back to 0 or 1.
            this.mTriggerTypeGroup.check(this.replyItem.backup.triggerType == 0 ? R.id.trigger_type_accurate : R.id.trigger_type_inaccurate);
            this.mTriggerTypeGroup.setOnCheckedChangeListener(this);
            mKeywordContainer.setVisibility(VISIBLE);
            mKeywordContainer.setKeywords(this.replyItem.backup.trigger, KEYWORD_MAX_COUNT, this);
        } else {
            this.mTriggerTypeGroup.setVisibility(GONE);
            mKeywordContainer.setVisibility(GONE);
        }
        mRespContainer.initRespDisplayContainer(this.replyItem.backup.resp, true, this, 3);
        if (isCustomReply) {
            String tips = ResUtils.getString(R.string.auto_reply_resp_trigger_tips);
            this.mTips.setText(tips);
            this.mTips.setVisibility(VISIBLE);
        } else {
            this.mTips.setVisibility(GONE);
        }
        this.mOpenButton.setVisibility(item.backup.status == 1 ? GONE : VISIBLE);
        // Cancel is hidden for a reply with no aid, because there is no stored version to return
        // to.
        this.mCancelButton.setVisibility(TextUtils.isEmpty(this.replyItem.backup.aid) ? GONE : VISIBLE);
        this.mDeleteButton.setVisibility(isCustomReply ? View.VISIBLE : GONE);
    }

    @Override
    @OnClick({2131231405, 2131230938, 2131230910, 2131231179, 2131231317, 2131230820, 2131230913})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit:
                startEdit();
                break;
            case R.id.delete:
                postDelete();
                break;
            case R.id.open_button:
                enableStatus();
                break;
            case R.id.resp_edit:
                openRespEdit((Integer) v.getTag(R.id.reply_tag_index));
                break;
            case R.id.resp_delete:
                removeResp((Integer) v.getTag(R.id.reply_tag_index));
                break;
            case R.id.save_button:
                save();
                break;
            case R.id.cancel_button:
                cancelEdit();
                break;
            case R.id.keyword:
                removeKeyword((Integer) v.getTag(R.id.reply_tag_index));
                break;
            case R.id.keyword_add:
                openKeywordEdit();
                break;
            case R.id.resp_add: // 添加回复语
                openRespEdit(-1);
                break;
            case R.id.delete_button:
                postDelete();
                break;
            case R.id.switch_view:
                toggleStatus();
                break;
            default:
                break;
        }
    }

    private void toggleStatus() {
        // The keyword check applies only while the keyword container is visible, that is for
        // auto_type 0; the response check always applies, and either one failing shows a toast and
        // stops the change.
        if (mKeywordContainer.getVisibility() == VISIBLE && TextUtils.isEmpty(replyItem.backup.trigger)) {
            UiUtils.showToast(R.string.reply_keyword_empty);
            return;
        }

        if (ResUtils.isEmpty(replyItem.backup.resp)) {
            UiUtils.showToast(R.string.reply_resp_empty);
            return;
        }

        // A status of 1 becomes 0 and any other value becomes 1.
        replyItem.backup.status = replyItem.backup.status == 1 ? 0 : 1;
        EventBus.getDefault().post(new RobotPrivate2ActionEvent(0, replyItem));
    }

    private void startEdit() {
        // Only the flag changes here; the next setRobotPrivate2Reply then shows the edit panel in
        // place of the action buttons.
        replyItem.selected = true;
        EventBus.getDefault().post(new RobotPrivate2ActionEvent(2, null));
    }

    private void postDelete() {
        EventBus.getDefault().post(new RobotPrivate2ActionEvent(1, replyItem));
    }

    private void enableStatus() {
        if (mKeywordContainer.getVisibility() == VISIBLE && TextUtils.isEmpty(replyItem.backup.trigger)) {
            UiUtils.showToast(R.string.reply_keyword_empty);
            return;
        }

        if (ResUtils.isEmpty(replyItem.backup.resp)) {
            UiUtils.showToast(R.string.reply_resp_empty);
            return;
        }

        // Unlike toggleStatus, this always sets status to 1 once both checks pass.
        replyItem.backup.status = 1;
        EventBus.getDefault().post(new RobotPrivate2ActionEvent(0, replyItem));
    }

    private void save() {
        if (mKeywordContainer.getVisibility() == VISIBLE && TextUtils.isEmpty(replyItem.backup.trigger)) {
            UiUtils.showToast(R.string.reply_keyword_empty);
            return;
        }

        if (ResUtils.isEmpty(replyItem.backup.resp)) {
            UiUtils.showToast(R.string.reply_resp_empty);
            return;
        }

        // Status is left unchanged, and the edited backup is posted as it is.
        EventBus.getDefault().post(new RobotPrivate2ActionEvent(0, replyItem));
    }

    private void cancelEdit() {
        // Throws away every unsaved edit by replacing the working copy with a fresh clone of the
        // stored data.
        replyItem.backup = replyItem.data.clone();
        replyItem.selected = false;
        EventBus.getDefault().post(new RobotPrivate2ActionEvent(2, null));
    }

    private void removeKeyword(int index) {
        // The keyword at index is blanked rather than removed before join rebuilds the trigger;
        // for example "a\nb\nc" with index 1 becomes {"a", "", "c"}.
        String[] keywords = replyItem.backup.trigger.split("\n");
        keywords[index] = "";
        replyItem.backup.trigger = KeywordEditUtils.join(keywords);
        EventBus.getDefault().post(new RobotPrivate2ActionEvent(2, null));
    }

    private void removeResp(int index) {
        // index comes from the clicked view's tag and must be a valid position in resp.
        replyItem.backup.resp.remove(index);
        EventBus.getDefault().post(new RobotPrivate2ActionEvent(2, null));
    }

    private void openKeywordEdit() {
        this.editing = true;
        Intent intent = new Intent(getContext(), KeywordEditActivity.class);
        intent.putExtra("trigger", replyItem.backup.trigger);
        intent.putExtra("keywordMaxCount", KEYWORD_MAX_COUNT);
        getContext().startActivity(intent);
    }

    private void openRespEdit(int index) {
        this.editing = true;
        Intent intent = new Intent(getContext(), RespEditActivity.class);
        intent.putExtra("respIndex", index);
        // Index -1 opens the editor for a new response, so no existing Resp is sent;
        // onEvent(RespEditEntry) treats -1 as an append.
        intent.putExtra("resp", index == -1 ? null : (Resp) replyItem.backup.resp.get(index));
        getContext().startActivity(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        replyItem.backup.triggerType = checkedId == R.id.trigger_type_accurate ? 0 : 1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach means only rows on screen receive
        // editor results.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(KeywordSelectedEvent e) {
        if (!this.editing) {
            return;
        }
        // The edited keyword string replaces the whole trigger.
        replyItem.backup.trigger = e.keyword;
        EventBus.getDefault().post(new RobotPrivate2ActionEvent(2, null));
    }

    @Subscribe
    public void onEvent(RespEditEntry e) {
        if (!this.editing) {
            return;
        }
        if (e.index == -1) {
            // New responses are appended as received, while replacements are stored as clones.
            replyItem.backup.resp.add(e.resp);
        } else {
            replyItem.backup.resp.set(e.index, e.resp.clone());
        }
        EventBus.getDefault().post(new RobotPrivate2ActionEvent(2, null));
    }

    @Subscribe
    public void onEvent(ReplyEditClosedEvent e) {
        // Clearing the flag stops this row from taking editor events once the editor has closed.
        this.editing = false;
    }
}
