/*
 * Turns a TimedNotice model into a sectioned list: an optional trial row, a header with enabled
 * notices or an empty row, a second header with disabled notices, any unsaved new notices, then a
 * footer. setModel splits the model's data by status. getItemCount, getItemViewType and the bind
 * methods all derive positions from the same list sizes, so they must change together. Footer
 * clicks either append a default notice locally or post a TimedNoticeEvent, and updateItem and
 * removeItem re-file items after edits and redraw the whole list.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.feature.main.content.reply.timednotice.TimedNoticeEvent;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.feature.main.content.reply.timednotice.view.TimedNoticeReplyView;
import com.zenlaro.client.model.bean.reply.timednotice.TimedNotice;
import com.zenlaro.client.model.bean.reply.timednotice.TimedNoticeData;
import com.zenlaro.client.model.bean.reply.timednotice.Trigger;
import com.zenlaro.client.model.bean.userdata.Group;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TimedNoticeReplyAdapter extends BasePresenter<TimedNotice> implements View.OnClickListener, TimedNoticeReplyBinder {

    /**
     * The delegate compares view types against the raw numbers 0 to 4, so these values must stay
     * in step with its branches.
     */
    @ViewType(layout = R.layout.trial_item_view, views = @ViewField(type = TrialView.class, id = R.id.trial_view, name = "trialView"))
    public static final int viewTypeTrial = 0;

    @ViewType(layout = R.layout.reply_item_header_view, views = @ViewField(type = TextView.class, id = R.id.header, name = "header"))
    public static final int viewTypeHeader = 1;

    @ViewType(layout = R.layout.reply_item_empty_view, views = @ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
    public static final int viewTypeEmpty = 2;

    @ViewType(layout = R.layout.timed_notice_reply_item_view, views = @ViewField(type = TimedNoticeReplyView.class, id = R.id.timed_notice_reply_view, name = "timedNoticeReplyView"))
    public static final int viewTypeTimedNotice = 3;

    @ViewType(layout = R.layout.reply_item_footer_view, views = {@ViewField(type = Button.class, id = R.id.add, name = "add"),
            @ViewField(type = TextView.class, id = R.id.add_left_count, name = "addLeftCount"),
            @ViewField(type = Button.class, id = R.id.sync_grouping, name = "syncGrouping"),
            @ViewField(type = Button.class, id = R.id.sync, name = "sync"),
            @ViewField(type = TextView.class, id = R.id.tips, name = "tips")})
    public static final int viewTypeFooter = 4;

    /**
     * setModel puts notices with status 1 here and notices with any other status into
     * disabledNotices, keeping the model's order in both lists.
     */
    private List<TimedNoticeItem> enabledNotices = new ArrayList<>();
    private List<TimedNoticeItem> disabledNotices = new ArrayList<>();
    /**
     * Items made by the add button that updateItem has not yet re-filed; setModel clears them.
     */
    private List<TimedNoticeItem> newNotices = new ArrayList<>();
    private Group group;
    /**
     * When true, the trial row takes position 0 and shifts every other row down by one.
     */
    private boolean showTrial;
    private int trialType;

    public TimedNoticeReplyAdapter(Context context, Group group, boolean showTrial, int trialType) {
        super(context);
        this.group = group;
        this.showTrial = showTrial;
        this.trialType = trialType;
    }

    /**
     * BasePresenter override
     */

    @Override
    public void setModel(TimedNotice model) {
        super.setModel(model);
        // With a null model the lists keep their contents, but getItemCount reports zero.
        if (this.model == null) {
            return;
        }
        enabledNotices.clear();
        disabledNotices.clear();
        newNotices.clear();
        // model.data must not be null, or the for-each loop throws NullPointerException.
        for (TimedNoticeData notice : this.model.data) {
            TimedNoticeItem item = new TimedNoticeItem();
            item.notice = notice;
            if (notice.status == 1) {
                enabledNotices.add(item);
            } else {
                disabledNotices.add(item);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (model == null) {
            return 0;
        }
        // Example: trial shown, 2 enabled, 1 disabled and 0 new give 1 + 3 + 2 + 1 = 7 rows: trial
        // 0, header 1, enabled 2-3, header 4, disabled 5, footer 6.
        return getTrialCount() + getEnabledCount() + getDisabledCount() + getNewCount();
    }

    private int getTrialCount() {
        return (showTrial ? 1 : 0);
    }

    /**
     * The count includes the first header as well as either the enabled rows or the single empty
     * row.
     */
    private int getEnabledCount() {
        int count = ResUtils.sizeOf(enabledNotices);
        // 没有规则则有一个空号位置
        return (count == 0 ? 2 : 1 + count);
    }

    /**
     * The extra row is the second header.
     */
    private int getDisabledCount() {
        return ResUtils.sizeOf(disabledNotices) + 1;
    }

    /**
     * The extra row is the footer, which follows the new items.
     */
    private int getNewCount() {
        return ResUtils.sizeOf(newNotices) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (showTrial && position == 0) {
            return viewTypeTrial;
        }
        // Example without a trial row or enabled notices: header at 0, empty row at 1, second
        // header at 0 + 2 = 2.
        if (position == (showTrial ? 1 : 0) || position == getTrialCount() + getEnabledCount()) {
            return viewTypeHeader;
        }
        if (ResUtils.sizeOf(enabledNotices) == 0 && position == (showTrial ? 2 : 1)) {
            return viewTypeEmpty;
        }
        // Any position not matched above is a notice from one of the three lists.
        if (position == getItemCount() - 1) {
            return viewTypeFooter;
        }
        return viewTypeTimedNotice;
    }

    /**
     * bind
     */

    @Override
    public void bindTrialViewHolder(TimedNoticeReplyViewHolders.TrialViewHolder trialViewHolder, int position) {
        trialViewHolder.trialView.updateState(group, showTrial, trialType);
    }

    @Override
    public void bindHeaderViewHolder(TimedNoticeReplyViewHolders.HeaderViewHolder headerViewHolder, int position) {
        // Only the first header gets the switch-on text; the header opening the disabled section
        // gets the switch-off text.
        headerViewHolder.headerText.setText(position == (showTrial ? 1 : 0) ? R.string.reply_switch_on : R.string.reply_switch_off);
    }

    @Override
    public void bindNoticeViewHolder(TimedNoticeReplyViewHolders.TimedNoticeViewHolder noticeViewHolder, int position) {
        // Each offset skips the rows before that list: the trial row and first header for enabled
        // items, plus the enabled section and second header for disabled ones. New items follow
        // the disabled ones directly. In the 7-row example with one new item added, position 6
        // maps to newNotices.get(6 - 1 - 3 - 2), index 0.
        TimedNoticeItem item = position < getTrialCount() + getEnabledCount() ?
                enabledNotices.get(position - getTrialCount() - 1) :
                (position < getTrialCount() + getEnabledCount() + getDisabledCount() ?
                        disabledNotices.get(position - getTrialCount() - getEnabledCount() - 1) :
                        newNotices.get(position - getTrialCount() - getEnabledCount() - getDisabledCount()));
        noticeViewHolder.timedNoticeView.bind(item, group);
    }

    @Override
    public void bindEmptyViewHolder(TimedNoticeReplyViewHolders.EmptyViewHolder emptyViewHolder, int position) {
        // empty
    }

    @Override
    public void bindFooterViewHolder(TimedNoticeReplyViewHolders.FooterViewHolder footerViewHolder, int position) {
        // Capacity counts saved and unsaved notices alike: a max of 5 with 2 enabled, 1 disabled
        // and 1 new leaves 1.
        int leftCount = model.max_notice_num - ResUtils.sizeOf(enabledNotices) - ResUtils.sizeOf(disabledNotices) - ResUtils.sizeOf(newNotices);
        // Add stays disabled while a new notice is pending, so the button adds at most one unsaved
        // notice at a time.
        boolean enable = leftCount > 0 && ResUtils.sizeOf(newNotices) == 0;
        footerViewHolder.addButton.setEnabled(enable);
        footerViewHolder.addButton.setAlpha(enable ? 1 : 0.54f);
        footerViewHolder.addButton.setOnClickListener(this);
        footerViewHolder.addButton.setText(R.string.timed_notice_reply_add);
        footerViewHolder.addLeftCountText.setText(ResUtils.getFormattedString(R.string.reply_add_left_count, leftCount));

        // Sync needs at least one saved notice; pending new items do not count.
        boolean syncEnabled = !ResUtils.isEmpty(enabledNotices) || !ResUtils.isEmpty(disabledNotices);
        footerViewHolder.syncGroupingButton.setVisibility(View.VISIBLE);
        footerViewHolder.syncGroupingButton.setOnClickListener(this);
        footerViewHolder.syncGroupingButton.setEnabled(syncEnabled);
        footerViewHolder.syncButton.setOnClickListener(this);
        footerViewHolder.syncButton.setEnabled(syncEnabled);
        footerViewHolder.tipsText.setVisibility(View.GONE);
    }

    /**
     * event
     */

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                // Creates a disabled notice with ntc_type 0, an 08:00 trigger, a composite
                // response type and no responses, then appends it just above the footer. The
                // redraw also disables the add button.
                TimedNoticeItem item = new TimedNoticeItem();
                TimedNoticeData notice = new TimedNoticeData();
                notice.status = 0;
                notice.ntc_type = 0;
                Trigger trigger = new Trigger();
                trigger.hour = "08";
                trigger.minute = "00";
                notice.trigger = trigger;
                notice.respType = "composite";
                notice.resp = new ArrayList<>();
                item.notice = notice;
                item.newlyAdded = true;
                newNotices.add(item);
                notifyDataSetChanged();
                break;
            case R.id.sync:
                // Both sync buttons only post an event, with code 4 or 3 and no payload, for
                // whatever subscribes to TimedNoticeEvent.
                EventBus.getDefault().post(new TimedNoticeEvent(4, null));
                break;
            case R.id.sync_grouping:
                EventBus.getDefault().post(new TimedNoticeEvent(3, null));
                break;
        }
    }

    /**
     * Re-files an edited item by its current status; a nonzero ntc_type puts it at the front of
     * the target list, otherwise at the end. contains compares by identity, because
     * TimedNoticeItem does not override equals, so the same instance must be passed. An unknown
     * item changes nothing, yet the list is still redrawn.
     */
    public void updateItem(TimedNoticeItem item) {
        boolean isGroup = item.notice.ntc_type != 0;
        if (enabledNotices.contains(item)) {
            if (item.notice.status == 0) {
                enabledNotices.remove(item);
                if (isGroup) {
                    disabledNotices.add(0, item);
                } else {
                    disabledNotices.add(item);
                }
            }
        } else if (disabledNotices.contains(item)) {
            if (item.notice.status == 1) {
                disabledNotices.remove(item);
                if (isGroup) {
                    enabledNotices.add(0, item);
                } else {
                    enabledNotices.add(item);
                }
            }
        } else if (newNotices.contains(item)) {
            // New items always leave newNotices whatever their status, which re-enables the add
            // button if capacity remains.
            newNotices.remove(item);
            if (item.notice.status == 1) {
                if (isGroup) {
                    enabledNotices.add(0, item);
                } else {
                    enabledNotices.add(item);
                }
            } else {
                if (isGroup) {
                    disabledNotices.add(0, item);
                } else {
                    disabledNotices.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the instance from the first list that holds it; the redraw also updates the footer's
     * remaining count.
     */
    public void removeItem(TimedNoticeItem item) {
        if (enabledNotices.contains(item)) {
            enabledNotices.remove(item);
        } else if (disabledNotices.contains(item)) {
            disabledNotices.remove(item);
        } else if (newNotices.contains(item)) {
            newNotices.remove(item);
        }
        notifyDataSetChanged();
    }
}
