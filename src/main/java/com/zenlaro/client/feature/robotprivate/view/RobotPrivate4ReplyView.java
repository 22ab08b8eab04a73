/*
 * Shows one private-chat auto reply as a collapsible card and edits it in place. showDraft binds a
 * bean whose data is cloned once into backup. Every edit in this view (keywords, group, match
 * type, status) goes to backup, and cancel re-clones it from data. Keywords and the group are
 * picked in separate activities whose results come back as EventBus events, and only the view that
 * launched the picker applies them. Changes are reported by posting RobotPrivate4Event: code 0
 * with the bean from toggle, open and save, code 1 from delete, and code 2 with no bean after
 * selection or local edits.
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

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditClosedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.groupedit.GroupSelectedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.groupedit.view.GroupEditActivity;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordEditUtils;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordSelectedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.view.KeywordEditActivity;
import com.zenlaro.client.feature.main.content.reply.view.ReplyGroupContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyKeywordContainerView;
import com.zenlaro.client.feature.robotprivate.RobotPrivate4Event;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4Bean;

public class RobotPrivate4ReplyView extends LinearLayout implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {

    /**
     * Upper limit on keywords, handed both to the keyword container and to the keyword editor as
     * keywordMaxCount.
     */
    private static final int MAX_KEYWORD_COUNT = 5;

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
    @BindView(R.id.keyword_container)
    ReplyKeywordContainerView mKeywordContainer;
    @BindView(R.id.group_container)
    ReplyGroupContainerView mGroupContainer;
    @BindView(R.id.trigger_type_group)
    RadioGroup mTriggerTypeGroup;
    @BindView(R.id.tips)
    TextView mTips;
    @BindView(R.id.open_button)
    Button mOpenButton;
    @BindView(R.id.save_button)
    Button mSaveButton;
    @BindView(R.id.cancel_button)
    Button mCancelButton;
    @BindView(R.id.delete_button)
    Button mDeleteButton;

    // 绑定的Bean
    private RobotPrivate4Bean draft;
    // 关键词、分组都是从别的界面选择，此字段标记是否为本内容创建的选择操作
    private boolean awaitingEdit;
    /**
     * Passed to the group editor as rid; replaced on each showDraft.
     */
    private String replyId;

    public RobotPrivate4ReplyView(Context context) {
        this(context, null);
    }

    public RobotPrivate4ReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotPrivate4ReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, which looks up the child ids in the
        // inflated layout.
        inflate(context, R.layout.robot_private_4_reply_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    public void showDraft(RobotPrivate4Bean item, String replyId) {
        this.replyId = replyId;
        draft = item;
        final RobotPrivate4Bean backup = draft;
        // backup is cloned only when absent, so showing the same bean again keeps unsaved edits;
        // cancelEdit replaces it with a fresh clone.
        if (backup.backup == null) {
            backup.backup = backup.data.clone();
        }
        String label = backup.backup.trigger;
        // Keywords are stored newline-separated and the label shows them on one line, e.g.
        // "hi\nhello" becomes "hi hello"; an empty trigger falls back to the custom title.
        if (TextUtils.isEmpty(label)) {
            label = ResUtils.getString(R.string.auto_reply_custom_title);
        } else {
            label = label.replace("\n", " ");
        }
        mLabel.setText(label);
        // selected switches the card between the collapsed action row and the open editor.
        mActionContainer.setVisibility(backup.selected ? View.GONE : View.VISIBLE);
        mSwitchView.setImageResource(backup.backup.status == 1 ? R.drawable.switch_round_on : R.drawable.switch_round_off);
        mEditContainer.setVisibility(backup.selected ? View.VISIBLE : View.GONE);
        mTriggerTypeGroup.setVisibility(View.VISIBLE);
        // triggerType 0 checks the accurate button; any other value checks inaccurate.
        mTriggerTypeGroup.check(backup.backup.triggerType == 0 ? R.id.trigger_type_accurate : R.id.trigger_type_inaccurate);
        // The listener is attached after check, so the first bind does not write back into the
        // draft through onCheckedChanged.
        mTriggerTypeGroup.setOnCheckedChangeListener(this);
        mKeywordContainer.setKeywords(backup.backup.trigger, MAX_KEYWORD_COUNT, this);
        String groupName = "";
        // Only the first group's name is shown; with no groups the container gets an empty name.
        if (!ResUtils.isEmpty(backup.backup.groups)) {
            groupName = backup.backup.groups.get(0).getName();
        }
        mGroupContainer.setGroup(groupName, this);
        mTips.setText(ResUtils.getString(R.string.auto_reply_resp_trigger_tips));
        mOpenButton.setVisibility(backup.backup.status == 1 ? View.GONE : View.VISIBLE);
        // Cancel appears only when pid is non-empty.
        mCancelButton.setVisibility(TextUtils.isEmpty(backup.backup.pid) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.switch_view, R.id.edit, R.id.delete, R.id.open_button, R.id.save_button,
            R.id.cancel_button, R.id.delete_button})
    @Override
    public void onClick(View view) {
        // ButterKnife binds only the seven ids in @OnClick here; keyword, keyword_add, group_edit
        // and group_add arrive only from views that register this as their listener, and showDraft
        // passes this to both containers.
        switch (view.getId()) {
            case R.id.keyword:
                // The clicked keyword must carry its Integer index under reply_tag_index.
                removeKeyword((Integer) view.getTag(R.id.reply_tag_index));
                break;
            case R.id.keyword_add:
                addKeyword();
                break;
            case R.id.group_edit:
            case R.id.group_add:
                addGroup();
                break;
            case R.id.switch_view:
                toggleStatus();
                break;
            case R.id.edit:
                startEdit();
                break;
            case R.id.delete:
                requestDelete();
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
            case R.id.delete_button:
                requestDelete();
                break;
            default:
                break;
        }
    }

    /**
     * Needs a non-empty trigger and a first group with a non-empty gid, as in openReply and
     * saveReply. Status 1 becomes 0 and any other value becomes 1, e.g. 0 gives 1.
     */
    private void toggleStatus() {
        if (TextUtils.isEmpty(draft.backup.trigger)) {
            UiUtils.showToast(R.string.reply_keyword_empty);
            return;
        }
        if (ResUtils.isEmpty(draft.backup.groups) || TextUtils.isEmpty(draft.backup.groups.get(0).gid)) {
            UiUtils.showToast(R.string.reply_group_empty);
            return;
        }
        draft.backup.status = draft.backup.status == 1 ? 0 : 1;
        EventBus.getDefault().post(new RobotPrivate4Event(0, draft));
    }

    /**
     * Only sets the flag; backup is left as it is, so earlier unsaved edits remain.
     */
    private void startEdit() {
        draft.selected = true;
        EventBus.getDefault().post(new RobotPrivate4Event(2, null));
    }

    private void requestDelete() {
        EventBus.getDefault().post(new RobotPrivate4Event(1, draft));
    }

    private void openReply() {
        if (TextUtils.isEmpty(draft.backup.trigger)) {
            UiUtils.showToast(R.string.reply_keyword_empty);
            return;
        }
        if (ResUtils.isEmpty(draft.backup.groups) || TextUtils.isEmpty(draft.backup.groups.get(0).gid)) {
            UiUtils.showToast(R.string.reply_group_empty);
            return;
        }
        // Unlike toggleStatus, this always sets status 1 before posting.
        draft.backup.status = 1;
        EventBus.getDefault().post(new RobotPrivate4Event(0, draft));
    }

    private void saveReply() {
        if (TextUtils.isEmpty(draft.backup.trigger)) {
            UiUtils.showToast(R.string.reply_keyword_empty);
            return;
        }
        if (ResUtils.isEmpty(draft.backup.groups) || TextUtils.isEmpty(draft.backup.groups.get(0).gid)) {
            UiUtils.showToast(R.string.reply_group_empty);
            return;
        }
        // Posts backup as edited, with status unchanged.
        EventBus.getDefault().post(new RobotPrivate4Event(0, draft));
    }

    private void cancelEdit() {
        // Throws away edits by taking a fresh clone of data; the next showDraft keeps this clone
        // because backup is no longer null.
        draft.backup = draft.data.clone();
        draft.selected = false;
        EventBus.getDefault().post(new RobotPrivate4Event(2, null));
    }

    /**
     * Blanks the keyword at index and rejoins; join is relied on to handle the blank
     * entry. An index past the split length throws.
     */
    private void removeKeyword(int index) {
        String[] keywordArray = draft.backup.trigger.split("\n");
        // E.g. trigger "a\nb\nc" with index 1 gives ["a", "", "c"] before the join.
        keywordArray[index] = "";
        draft.backup.trigger = KeywordEditUtils.join(keywordArray);
        EventBus.getDefault().post(new RobotPrivate4Event(2, null));
    }

    private void addKeyword() {
        // Set before launching, so only this view among all registered ones applies the selection
        // event that comes back.
        awaitingEdit = true;
        Intent intent = new Intent(getContext(), KeywordEditActivity.class);
        intent.putExtra("trigger", draft.backup.trigger);
        intent.putExtra("keywordMaxCount", MAX_KEYWORD_COUNT);
        getContext().startActivity(intent);
    }

    private void addGroup() {
        awaitingEdit = true;
        Intent intent = new Intent(getContext(), GroupEditActivity.class);
        intent.putExtra("rid", replyId);
        getContext().startActivity(intent);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows attach and detach, so only views on screen get picker results.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus callback for the keyword edit result
     */
    @Subscribe
    public void onEvent(KeywordSelectedEvent event) {
        // Every attached reply view receives this event; those that did not launch the picker drop
        // it.
        if (!awaitingEdit) {
            return;
        }
        // The result replaces the whole trigger string rather than being merged into it.
        draft.backup.trigger = event.keyword;
        EventBus.getDefault().post(new RobotPrivate4Event(2, null));
    }

    /**
     * EventBus callback for the group edit result
     */
    @Subscribe
    public void onEvent(GroupSelectedEvent event) {
        if (!awaitingEdit) {
            return;
        }
        // 只保留所选的一个群
        if (draft.backup.groups == null) {
            draft.backup.groups = new ArrayList<>();
        }
        // Clearing before adding leaves exactly one group, the selected one.
        draft.backup.groups.clear();
        draft.backup.groups.add(event.group);
        EventBus.getDefault().post(new RobotPrivate4Event(2, null));
    }

    /**
     * EventBus callback when reply editing is closed
     */
    @Subscribe
    public void onEvent(ReplyEditClosedEvent event) {
        // Clearing the flag here stops a picker started later from another view from updating this
        // draft.
        awaitingEdit = false;
    }

    /**
     * 匹配方式
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the accurate button maps to 1; the change is only stored in backup,
        // and no event is posted.
        draft.backup.triggerType = checkedId == R.id.trigger_type_accurate ? 0 : 1;
    }

}
