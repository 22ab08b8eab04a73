/*
 * Renders one auto-reply rule card from an AutoReplyDraft and lets the user toggle, enable, edit,
 * save, cancel or delete that rule. setData must run first: it stores the inputs and, based on the
 * rule type, chooses which label, tips, keyword chips, reply list, interval box and random-reply
 * block appear. Each edit changes draft.original in place and then posts an AutoReplyEvent on the
 * default EventBus; this card does not redraw itself. Code 0 carries the draft for saving or
 * status changes, code 2 asks for deletion, and code 3 with no draft follows each local change.
 * Keyword and reply edits made in separate activities come back as bus events, which are accepted
 * only while awaitingEdit is set.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.common.span.MenuClickSpan;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.main.content.reply.auto.AutoReplyEvent;
import com.zenlaro.client.feature.main.content.reply.auto.draft.AutoReplyDraft;
import com.zenlaro.client.feature.main.content.reply.edit.ReplyEditClosedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordEditUtils;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.KeywordSelectedEvent;
import com.zenlaro.client.feature.main.content.reply.edit.keywordedit.view.KeywordEditActivity;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditEntry;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.view.RespEditActivity;
import com.zenlaro.client.feature.main.content.reply.view.ReplyKeywordContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.model.bean.userdata.Group;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AutoReplyView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Keyword cap, passed both to the keyword chip container and to KeywordEditActivity so both
     * receive the same limit.
     */
    private static final int KEYWORD_MAX_COUNT = 5;

    /**
     * Rule type code from the caller. 0 marks keyword rules (see isKeywordType), and 2, 3 and 60
     * each get their own branches below.
     */
    int type;
    Group group;
    /**
     * Counts only for keyword rules, while isMember unlocks every type (see isFeatureUnlocked).
     */
    private boolean isPurchased;
    /**
     * Formatted into the message of both payment dialogs.
     */
    private String featureArg;
    private boolean isMember;
    /**
     * draft.data is the stored copy, and draft.original is the working copy that every edit here
     * changes. cancelEdit copies data back over original.
     */
    AutoReplyDraft draft;
    /**
     * Set when this card launches an editor activity and cleared on ReplyEditClosedEvent. When
     * several cards are registered, only the one that opened the editor applies the returned
     * result.
     */
    private boolean awaitingEdit;
    int position;
    /**
     * Maximum number of replies handed to the reply container, computed per type in setData.
     */
    private int respLimit;

    @BindView(R.id.label)
    TextView mLabel;

    @BindView(R.id.edit)
    ImageView mEdit;

    @BindView(R.id.delete)
    ImageView mDelete;

    @BindView(R.id.red_dot)
    ImageView mRedDot;

    @BindView(R.id.trigger_type_group)
    RadioGroup mTriggerTypeGroup;

    @BindView(R.id.keyword_container)
    ReplyKeywordContainerView mKeywordContainer;

    @BindView(R.id.resp_container)
    ReplyRespContainerView mRespContainer;

    @BindView(R.id.open_button)
    Button mOpenButton;

    @BindView(R.id.cancel_button)
    Button mCancelButton;

    @BindView(R.id.delete_button)
    Button mDeleteButton;

    @BindView(R.id.save_button)
    Button mSaveButton;

    @BindView(R.id.switch_view)
    ImageView mSwitchView;

    @BindView(R.id.edit_container)
    LinearLayout mEditContainer;

    @BindView(R.id.action_container)
    LinearLayout mActionContainer;

    @BindView(R.id.random_container)
    LinearLayout mRandomContainer;

    @BindView(R.id.random_title)
    CheckBox mRandomTitle;

    @BindView(R.id.random_image_container)
    LinearLayout mRandomImageContainer;

    @BindView(R.id.random_text)
    TextView mRandomText;

    //新人入群
    @BindView(R.id.interval_box)
    LinearLayout mIntervalBox;

    /**
     * When unchecked, saveRule stores the interval as 0, and a stored 0 shows this switch off in
     * setData.
     */
    @BindView(R.id.interval_switch)
    CheckBox mIntervalSwitch;

    /**
     * Holds the new-member interval as typed text. While the switch is on, saveRule parses it and
     * accepts values from 30 to 2000 inclusive.
     */
    @BindView(R.id.interval)
    EditText mInterval;

    @BindView(R.id.tips)
    TextView mTips;

    public AutoReplyView(Context context) {
        this(context, null);
    }

    public AutoReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.auto_reply_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    /**
     * Other methods read draft and type, so this must run before the card is used. It may run
     * again on the same draft to reflect its current state.
     */
    public void setData(int type, Group group, boolean isPurchased, int position, String featureArg, boolean isMember, AutoReplyDraft draft) {
        this.type = type;
        this.group = group;
        this.isPurchased = isPurchased;
        this.position = position;
        this.featureArg = featureArg;
        this.isMember = isMember;
        this.draft = draft;

        // Creates the working copy only once per draft. A later setData call therefore keeps
        // unsaved edits in original instead of resetting them from data.
        if (this.draft.original == null) {
            this.draft.original = this.draft.data.clone();
        }

        String labelText;
        // Keyword rules are labelled by their trigger, which holds the keywords separated by
        // newlines. For example, "hi\nhello" shows as "hi hello", and an empty trigger falls back
        // to the custom-title string.
        if (isKeywordType()) {
            labelText = draft.original.trigger;
            if (TextUtils.isEmpty(labelText)) {
                labelText = ResUtils.getString(R.string.auto_reply_custom_title);
            } else {
                labelText = labelText.replace("\n", " ");
            }
        } else {
            // Type 60 uses a fixed string, and other non-keyword types use the rule's ruleName.
            labelText = this.type == 60 ?
                    ResUtils.getString(R.string.member_exit_notify_title) : draft.original.ruleName;
        }
        mLabel.setText(labelText);

        // The action row and the edit container never show together: modified shows the edit
        // container and hides the actions.
        mActionContainer.setVisibility(draft.modified ? GONE : VISIBLE);
        mSwitchView.setImageResource(draft.original.status == 1 ? R.drawable.switch_round_on : R.drawable.switch_round_off);
        mDelete.setVisibility(isKeywordType() ? VISIBLE : GONE);

        mEditContainer.setVisibility(draft.modified ? VISIBLE : GONE);

        if (isKeywordType()) {
            mTriggerTypeGroup.setVisibility(VISIBLE);
            // The radio is checked before the listener is attached, so restoring triggerType does
            // not call onCheckedChanged. triggerType 0 maps to accurate and any other value to
            // inaccurate.
            mTriggerTypeGroup.check(draft.original.triggerType == 0 ? R.id.trigger_type_accurate : R.id.trigger_type_inaccurate);
            mTriggerTypeGroup.setOnCheckedChangeListener(this);

            mKeywordContainer.setVisibility(VISIBLE);
            // The container receives this as a click listener. R.id.keyword and R.id.keyword_add
            // are handled in onClick but are absent from @OnClick, so they can only reach onClick
            // through listeners set this way.
            mKeywordContainer.setKeywords(draft.original.trigger, KEYWORD_MAX_COUNT, this);
        } else {
            mTriggerTypeGroup.setVisibility(GONE);
            mKeywordContainer.setVisibility(GONE);
        }

        // Types 0 and 3 read their limits from UserDataManager, and every other type allows 2
        // replies.
        if (this.type == 0) {
            respLimit = UserDataManager.getKeywordReplyLimit();
        } else if (this.type == 3) {
            respLimit = UserDataManager.getNewMemberReplyLimit();
        } else {
            respLimit = 2;
        }

        // Type 60 passes its own title, formatted with respLimit, plus its own add-button text.
        // Other types use the shorter overload.
        if (this.type == 60) {
            mRespContainer.initRespDisplayContainer(draft.original.resp, true, this, respLimit,
                    ResUtils.getFormattedString(R.string.reply_content_title, respLimit),
                    ResUtils.getString(R.string.reply_content_add));
        } else {
            mRespContainer.initRespDisplayContainer(draft.original.resp, true, this, respLimit);
        }

        // The at-back option is enabled here for keyword rules and below for type 2 with auto_type
        // 5. saveRule writes atUser back for exactly these two cases.
        if (this.type == 0) {
            mRespContainer.enableAtBack(draft.original.atUser == 1);
        }

        if (isKeywordType()) {
            String tips = ResUtils.getString(R.string.auto_reply_resp_trigger_tips);
            mTips.setText(tips);
            mTips.setVisibility(VISIBLE);
        } else if (this.type == 60) {
            String tips = ResUtils.getString(R.string.member_exit_notify_tips);
            mTips.setText(tips);
            mTips.setVisibility(VISIBLE);
        } else if (this.type == 3) {
            String tips = ResUtils.getString(R.string.auto_reply_resp_user_join_tips);
            mTips.setText(tips);
            mTips.setVisibility(VISIBLE);

            mIntervalBox.setVisibility(VISIBLE);
            // An interval of 0 means off. The field still shows 30 so that turning the switch on
            // starts at the lowest value saveRule accepts.
            mInterval.setText(draft.original.interval == 0 ? "30" : String.valueOf(draft.original.interval));
            boolean on = draft.original.interval != 0;
            mIntervalSwitch.setChecked(on);
            // Text colour and the enabled state follow the switch. IntervalSwitchListener is
            // attached after setChecked, so restoring the state does not fire it.
            mInterval.setTextColor(ResUtils.getColor(on ? R.color.common_color_40 : R.color.common_color_e0));
            mInterval.setEnabled(on);
            mIntervalSwitch.setOnCheckedChangeListener(new IntervalSwitchListener(this));
        } else if (this.type == 2) {
            String tips = ResUtils.getString(R.string.auto_reply_resp_link_share_tips);
            if (draft.original.auto_type == 5) {
                tips = ResUtils.getString(R.string.auto_reply_resp_link_share_program_tips);
            }
            SpannableString tipsSpan = new SpannableString(tips);
            MenuClickSpan clickSpan = new MenuClickSpan((FragmentActivity) getContext());
            if (draft.original.auto_type == 5) {
                // The clickable span covers the last 8 characters of the tips for auto_type 5 and
                // the last 7 otherwise. For example, 40-character tips get the span over indices
                // 32 to 40 or 33 to 40.
                tipsSpan.setSpan(clickSpan, tips.length() - 8, tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mRespContainer.enableAtBack(draft.original.atUser == 1);
            } else {
                tipsSpan.setSpan(clickSpan, tips.length() - 7, tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mTips.setText(tipsSpan);
            // LinkMovementMethod lets the span receive taps, and the transparent highlight keeps
            // tapped text from being shaded.
            mTips.setMovementMethod(LinkMovementMethod.getInstance());
            mTips.setHighlightColor(Color.TRANSPARENT);
            mTips.setVisibility(VISIBLE);
        } else {
            mTips.setVisibility(GONE);
        }

        // The random-reply block appears only when the rule has a random section. Its checkbox
        // listener is set after setChecked, so restoring the status does not rewrite it.
        if (draft.original.random != null) {
            mRandomContainer.setVisibility(VISIBLE);
            mRandomTitle.setText(draft.original.random.title);
            mRandomTitle.setChecked(draft.original.random.status == 1);
            mRandomTitle.setOnCheckedChangeListener(this);

            // Clearing first stops repeated setData calls from stacking duplicate thumbnails. Each
            // URL becomes a square image x120 wide with an x10 right margin.
            mRandomImageContainer.removeAllViews();
            for (String url : draft.original.random.piclist) {
                ImageView imageView = new ImageView(getContext());
                imageView.setBackgroundColor(ResUtils.getColor(R.color.common_color_e0));
                ImageLoader.load(getContext(), imageView, url);
                int width = ResUtils.getDimensionPixelSize(R.dimen.x120);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                layoutParams.rightMargin = ResUtils.getDimensionPixelSize(R.dimen.x10);
                mRandomImageContainer.addView(imageView, layoutParams);
            }

            // Joins the texts one per line and drops the final newline. For example, ["a","b"]
            // gives "a\nb", and an empty list gives "" without reaching deleteCharAt.
            StringBuilder randomTextBuilder = new StringBuilder();
            for (String text : draft.original.random.text) {
                randomTextBuilder.append(text);
                randomTextBuilder.append("\n");
            }
            if (randomTextBuilder.length() > 0) {
                randomTextBuilder.deleteCharAt(randomTextBuilder.length() - 1);
            }
            mRandomText.setText(randomTextBuilder.toString());
        } else {
            mRandomContainer.setVisibility(GONE);
        }

        // The enable button is offered only while the rule is off.
        mOpenButton.setVisibility(draft.original.status == 1 ? GONE : VISIBLE);
        //取消需要回滚数据，由于新规则没有数据源，需要隐藏
        mCancelButton.setVisibility(TextUtils.isEmpty(draft.original.aid) ? GONE : VISIBLE);
        mDeleteButton.setVisibility(isKeywordType() ? VISIBLE : GONE);
    }

    private boolean isKeywordType() {
        return this.type == 0;
    }

    @Override
    @OnClick({
            R.id.switch_view, R.id.edit, R.id.delete, R.id.open_button,
            R.id.save_button, R.id.cancel_button, R.id.delete_button, R.id.interval_tip
    })
    public void onClick(View view) {
        // Besides the @OnClick ids, this also serves chip and reply rows that got this card as
        // their listener. Those rows carry their position in the R.id.reply_tag_index tag, which
        // is unboxed here. Both the header delete icon and the delete button lead to deleteRule.
        switch (view.getId()) {
            case R.id.switch_view:
                toggleStatus();
                break;
            case R.id.edit:
                startEditing();
                break;
            case R.id.delete:
                deleteRule();
                break;
            case R.id.keyword:
                removeKeyword(((Integer) view.getTag(R.id.reply_tag_index)));
                break;
            case R.id.resp_delete:
                removeResp(((Integer) view.getTag(R.id.reply_tag_index)));
                break;
            case R.id.resp_edit:
                openRespEditor(((Integer) view.getTag(R.id.reply_tag_index)));
                break;
            case R.id.resp_add:
                // Index -1 tells openRespEditor and the later RespEditEntry that this is a new
                // reply to append.
                openRespEditor(-1);
                break;
            case R.id.keyword_add:
                openKeywordEditor();
                break;
            case R.id.save_button:
                saveRule();
                break;
            case R.id.open_button:
                enableRule();
                break;
            case R.id.delete_button:
                deleteRule();
                break;
            case R.id.cancel_button:
                cancelEdit();
                break;
            case R.id.interval_tip:
                showIntervalTip();
                break;
        }
    }

    /**
     * A visible keyword container with an empty trigger, or an empty reply list, stops the toggle
     * with a toast. Payment is checked only when switching on (status 0 to 1), so switching off
     * skips it. The status is then flipped and the whole draft posted with code 0.
     */
    private void toggleStatus() {
        if (mKeywordContainer.getVisibility() == VISIBLE && TextUtils.isEmpty(draft.original.trigger)) {
            UiUtils.showToast(R.string.reply_keyword_empty);
            return;
        }

        if (ResUtils.isEmpty(draft.original.resp)) {
            UiUtils.showToast(getRespEmptyTipsResId());
            return;
        }

        if (draft.original.status == 0 && checkPayment(true)) {
            return;
        }

        draft.original.status = draft.original.status == 1 ? 0 : 1;

        EventBus.getDefault().post(new AutoReplyEvent(0, type, draft));
    }

    /**
     * Only sets modified and changes no views. The edit container appears when setData next runs.
     */
    private void startEditing() {
        draft.modified = true;

        EventBus.getDefault().post(new AutoReplyEvent(3, type, null));
    }

    /**
     * The receiver of the code-2 event decides what deletion does. This card changes nothing
     * itself.
     */
    private void deleteRule() {
        EventBus.getDefault().post(new AutoReplyEvent(2, type, draft));
    }

    /**
     * Runs the same checks as toggleStatus, but calls checkPayment every time because this path
     * always turns the rule on.
     */
    private void enableRule() {
        if (mKeywordContainer.getVisibility() == VISIBLE && TextUtils.isEmpty(draft.original.trigger)) {
            UiUtils.showToast(R.string.reply_keyword_empty);
            return;
        }

        if (ResUtils.isEmpty(draft.original.resp)) {
            UiUtils.showToast(getRespEmptyTipsResId());
            return;
        }

        if (checkPayment(true)) {
            return;
        }

        draft.original.status = 1;
        EventBus.getDefault().post(new AutoReplyEvent(0, type, draft));
    }

    /**
     * Calls checkPayment(false), so every type needs the feature unlocked here. The reset-pay path
     * applies only to status changes.
     */
    private void saveRule() {
        if (mKeywordContainer.getVisibility() == VISIBLE && TextUtils.isEmpty(draft.original.trigger)) {
            UiUtils.showToast(R.string.reply_keyword_empty);
            return;
        }

        if (ResUtils.isEmpty(draft.original.resp)) {
            UiUtils.showToast(getRespEmptyTipsResId());
            return;
        }

        if (checkPayment(false)) {
            return;
        }

        //提交前校验－－新人入群时间间隔
        if (this.type == 3) {
            // Starts at 0 so that empty or non-numeric text, which makes parseInt throw, falls
            // into the below-30 check while the switch is on.
            int interval = 0;

            try {
                interval = Integer.parseInt(mInterval.getText().toString());
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // The accepted range is 30 to 2000 inclusive. For example, 25 shows the minimum dialog
            // and 2500 the maximum dialog, and both return before the draft or event is touched.
            if (mIntervalSwitch.isChecked() && interval < 30) {
                showIntervalMinDialog();
                return;
            }

            if (mIntervalSwitch.isChecked() && interval > 2000) {
                showIntervalMaxDialog();
                return;
            }

            // With the switch off, the typed value is discarded and 0 is stored.
            draft.original.interval = mIntervalSwitch.isChecked() ? interval : 0;
        }

        if (this.type == 0 ||
                (this.type == 2 && draft.original.auto_type == 5)) {
            draft.original.atUser = mRespContainer.getAtBackChecked() ? 1 : 0;
        }

        EventBus.getDefault().post(new AutoReplyEvent(0, this.type, draft));
    }

    /**
     * Discards edits by replacing the working copy with a fresh clone of data and leaving edit
     * mode. Cloning keeps later edits from reaching data.
     */
    private void cancelEdit() {
        draft.original = draft.data.clone();
        draft.modified = false;

        EventBus.getDefault().post(new AutoReplyEvent(3, type, null));
    }

    /**
     * The slot is blanked rather than removed, so the array stays in step with the index stored in
     * the chip's tag. How blank entries appear in the joined trigger depends on
     * KeywordEditUtils.join.
     */
    private void removeKeyword(int index) {
        String[] words = draft.original.trigger.split("\n");
        words[index] = "";
        draft.original.trigger = KeywordEditUtils.join(words);

        EventBus.getDefault().post(new AutoReplyEvent(3, type, null));
    }

    /**
     * The index is an int, so a List performs a positional remove here rather than remove(Object).
     */
    private void removeResp(int index) {
        draft.original.resp.remove(index);

        EventBus.getDefault().post(new AutoReplyEvent(3, type, null));
    }

    /**
     * Sets awaitingEdit before launching, so this card applies the KeywordSelectedEvent that comes
     * back.
     */
    private void openKeywordEditor() {
        awaitingEdit = true;

        Intent intent = new Intent(getContext(), KeywordEditActivity.class);
        intent.putExtra("trigger", draft.original.trigger);
        intent.putExtra("keywordMaxCount", KEYWORD_MAX_COUNT);
        getContext().startActivity(intent);
    }

    private void openRespEditor(int index) {
        awaitingEdit = true;

        Intent intent = new Intent(getContext(), RespEditActivity.class);
        intent.putExtra("respIndex", index);
        // For index -1 the resp extra is null. Otherwise the editor receives the reply at that
        // position.
        intent.putExtra("resp", index == -1 ? null : draft.original.resp.get(index));
        intent.putExtra("isOfficialRobot", UserDataManager.isGroupRobotOfficial(group));
        getContext().startActivity(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the accurate button stores 1.
        draft.original.triggerType = checkedId != R.id.trigger_type_accurate ? 1 : 0;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only mRandomTitle registers this as its CompoundButton listener, while the interval
        // switch has its own. Every call here therefore updates the random-reply status.
        draft.original.random.status = isChecked ? 1 : 0;
    }

    /**
     * Returns true when a payment dialog was shown, telling the caller to stop. For status changes
     * (serverOp true) on non-keyword types, only need_reset matters: a type 3 rule with need_reset
     * false passes even without membership. Every other case requires isFeatureUnlocked.
     */
    private boolean checkPayment(boolean serverOp) {
        if (serverOp && !isKeywordType()) {
            //如需重置开关，受支付限制
            if (draft.original.need_reset) {
                showResetPayDialog();
                return true;
            }
        } else if (!isFeatureUnlocked()) {
            showPayDialog();
            return true;
        }

        return false;
    }

    /**
     * Membership unlocks all types, while a purchase unlocks keyword rules only. For example,
     * isPurchased true on a type 3 rule still returns false.
     */
    private boolean isFeatureUnlocked() {
        return isMember || (isKeywordType() && isPurchased);
    }

    /**
     * Logs an analytics event, then shows a two-button dialog. Each button's listener receives
     * this card and the dialog.
     */
    private void showResetPayDialog() {
        UmengHelper.trackEvent("turn_on_notice_dialog_show");

        PaymentGuideDialog dialog = new PaymentGuideDialog(getContext());
        dialog.setTitle(R.string.auto_reply_reset_pay_dialog_title);
        dialog.setMessageText(ResUtils.getFormattedString(R.string.auto_reply_reset_pay_dialog_message, featureArg));
        dialog.setLeftButtonResource(R.string.auto_reply_reset_pay_dialog_left_button, new TurnOnNoticeClickListener(this, dialog));
        dialog.setRightButtonResource(R.string.auto_reply_reset_pay_dialog_right_button, new PayButtonClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Single-button variant with the general payment title, also logged before it shows.
     */
    private void showPayDialog() {
        UmengHelper.trackEvent("pay_notice_dialog_show");

        PaymentGuideDialog payDialog = new PaymentGuideDialog(getContext());
        payDialog.setTitle(R.string.payment_guide_dialog_title);
        payDialog.setMessageText(ResUtils.getFormattedString(R.string.payment_guide_dialog_message_feature, featureArg));
        payDialog.setLeftButtonResource(R.string.payment_guide_dialog_left_button, new PayNoticeClickListener(this, payDialog));
        payDialog.show();
    }

    /**
     * Chooses the toast text for an empty reply list: type 60 has its own string, and all other
     * types share one.
     */
    private int getRespEmptyTipsResId() {
        return this.type == 60 ? R.string.member_exit_notify_empty : R.string.reply_resp_empty;
    }

    /**
     * Registration follows the window lifecycle, so a detached card stops receiving editor
     * results. Each attach pairs with one detach, because EventBus rejects registering the same
     * subscriber twice.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(KeywordSelectedEvent event) {
        if (!awaitingEdit) {
            return;
        }

        // Replaces the whole trigger string with the editor's result, then posts code 3.
        draft.original.trigger = event.keyword;
        EventBus.getDefault().post(new AutoReplyEvent(3, type, null));
    }

    @Subscribe
    public void onEvent(RespEditEntry event) {
        if (!awaitingEdit) {
            return;
        }

        // Index -1 appends the entry as received. Otherwise a clone replaces the reply at that
        // index.
        if (event.index == -1) {
            draft.original.resp.add(event.resp);
        } else {
            draft.original.resp.set(event.index, event.resp.clone());
        }

        EventBus.getDefault().post(new AutoReplyEvent(3, type, null));
    }

    @Subscribe
    public void onEvent(ReplyEditClosedEvent event) {
        // Clears the flag when any editor closes, so results from editors opened later by other
        // cards are ignored here.
        awaitingEdit = false;
    }

    /**
     * Informational only: the positive button has no listener and just dismisses the dialog.
     */
    public void showIntervalTip() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.auto_reply_interval_dialog_tips)
                .setPositiveButton(R.string.i_know, null)
                .show();
    }

    /**
     * Shown by saveRule when the interval is below 30. Its button hands control to
     * Interval30Listener.
     */
    public void showIntervalMinDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.auto_reply_interval_min)
                .setPositiveButton(R.string.i_know, new Interval30Listener(this))
                .show();
    }

    /**
     * Counterpart for values above 2000, with Interval2000Listener on its button.
     */
    public void showIntervalMaxDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.auto_reply_interval_max)
                .setPositiveButton(R.string.i_know, new Interval2000Listener(this))
                .show();
    }
}
