/*
 * Drives the check-in reply list, whose rows in order are an optional trial header, the check-ins
 * built from the CheckIn model, check-ins added locally, an optional footer with add and sync
 * buttons, and a trailing ads row. setModel rebuilds fetchedItems from model.data and drops added
 * items. getItemCount and getItemViewType lay the rows out by position, and the bind methods map
 * positions back into the two item lists. Footer clicks either append a default new item or post a
 * CheckInEvent on the default EventBus. restoreItem and removeItem let outside code move or drop
 * items, and each of them ends with a full refresh.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.feature.main.content.reply.checkin.CheckInEvent;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.AdsViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.CheckInViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.EmptyReplyViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.FooterViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.TrialViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.item.CheckInItem;
import com.zenlaro.client.feature.main.content.reply.checkin.view.CheckInReplyView;
import com.zenlaro.client.model.bean.reply.Resp;
import com.zenlaro.client.model.bean.reply.checkin.CheckIn;
import com.zenlaro.client.model.bean.reply.checkin.CheckInData;
import com.zenlaro.client.model.bean.userdata.Group;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the footer buttons and tells them apart by view id in
 * onClick.
 */
public class CheckInReplyAdapter extends BasePresenter<CheckIn> implements View.OnClickListener, CheckInReplyBinder {
    /**
     * These values are the types returned by getItemViewType and compared in CheckInReplyDelegate;
     * they must stay distinct and match there.
     */
    @ViewType(layout = R.layout.trial_item_view, views = @ViewField(type = TrialView.class, id = R.id.trial_view, name = "trialView"))
    public static final int TYPE_TRIAL = 0;
    @ViewType(layout = R.layout.empty_item_view, views = @ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
    public static final int TYPE_EMPTY = 1;
    @ViewType(layout = R.layout.check_in_reply_item_view, views = @ViewField(type = CheckInReplyView.class, id = R.id.check_in_reply_view, name = "checkInReplyView"))
    public static final int TYPE_CHECK_IN = 2;
    @ViewType(layout = R.layout.reply_item_footer_view,
            views = {
                    @ViewField(type = Button.class, id = R.id.add, name = "add"),
                    @ViewField(type = TextView.class, id = R.id.add_left_count, name = "addLeftCount"),
                    @ViewField(type = Button.class, id = R.id.sync, name = "sync"),
                    @ViewField(type = Button.class, id = R.id.sync_grouping, name = "syncGrouping"),
                    @ViewField(type = TextView.class, id = R.id.tips, name = "tips")
            })
    public static final int TYPE_FOOTER = 3;
    @ViewType(layout = R.layout.check_in_reply_ads_item_view,
            views = {
                    @ViewField(type = TextView.class, id = R.id.description, name = "description"),
                    @ViewField(type = TextView.class, id = R.id.tips, name = "tips")
            })
    public static final int TYPE_ADS = 4;

    /**
     * Passed to the trial header and to every check-in row when they are bound.
     */
    private Group group;
    private boolean showHeader;
    /**
     * Only forwarded to TrialView.updateState.
     */
    private int mode;
    /**
     * When true the list is editable, with added items and a footer; when false it shows only
     * fetched items, or one empty row if there are none.
     */
    private boolean showFooter;
    /**
     * One item per entry of model.data, rebuilt on each non-null setModel.
     */
    private List<CheckInItem> fetchedItems = new ArrayList<>();
    /**
     * Items created by the add button; they are shown after the fetched items and cleared by
     * setModel.
     */
    private List<CheckInItem> addedItems = new ArrayList<>();

    public CheckInReplyAdapter(Context context, Group group, boolean showHeader, int mode, boolean showFooter) {
        super(context);
        this.group = group;
        this.showHeader = showHeader;
        this.mode = mode;
        this.showFooter = showFooter;
    }

    @Override
    public void setModel(CheckIn checkIn) {
        super.setModel(checkIn);
        // A null model leaves both lists as they were, but getItemCount then reports zero rows.
        if (model == null) {
            return;
        }

        fetchedItems.clear();
        // Any item that was added locally but not yet restored is discarded whenever a new model
        // arrives.
        addedItems.clear();

        CheckInItem checkInItem;
        for (CheckInData checkInData : model.data) {
            checkInItem = new CheckInItem();
            checkInItem.data = checkInData;
            fetchedItems.add(checkInItem);
        }
    }

    @Override
    public int getItemCount() {
        if (model == null) {
            return 0;
        }

        // Example with header and footer, 2 fetched and 1 added: 2 + (1 + 1) = 4, plus 1 header
        // and 1 ad gives 6 rows, laid out as trial 0, fetched 1 to 2, added 3, footer 4, ads 5.
        int count;
        if (showFooter) {
            count = getFetchedCount() + getAddedCount();
        } else {
            // Without a footer, added items are not counted, and an empty fetched list still takes
            // one row for the placeholder.
            count = getFetchedCount() == 0 ? 1 : getFetchedCount();
        }

        return count + getHeaderCount() + getAdCount();
    }

    private int getHeaderCount() {
        return showHeader ? 1 : 0;
    }

    private int getFetchedCount() {
        return ResUtils.sizeOf(fetchedItems);
    }

    // added items plus the footer slot
    private int getAddedCount() {
        // The footer slot is counted here, which is why the showFooter branch of getItemCount adds
        // no separate footer row.
        return ResUtils.sizeOf(addedItems) + (showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so the header wins at position 0 and the ads row wins the last
        // position before footer or item checks.
        if (showHeader && position == 0) {
            return TYPE_TRIAL;
        } else if (getAdCount() == 1 && position == getItemCount() - 1) {
            return TYPE_ADS;
        } else if (showFooter && position == getItemCount() - 1 - getAdCount()) { // last item - ad count
            return TYPE_FOOTER;
        } else if (!showFooter && getFetchedCount() == 0) {
            return TYPE_EMPTY;
        } else {
            return TYPE_CHECK_IN;
        }
    }

    @Override
    public void bindTrialViewHolder(TrialViewHolder vh, int position) {
        vh.trialView.updateState(group, showHeader, mode);
    }

    @Override
    public void bindEmptyViewHolder(EmptyReplyViewHolder vh, int position) {
        // Do nothing
    }

    @Override
    public void bindCheckInViewHolder(CheckInViewHolder vh, int position) {
        CheckInItem checkInItem;
        // Positions after the header cover the fetched block first; in the 6-row example position
        // 3 is not below 1 + 2, so it maps to addedItems index 3 - 1 - 2 = 0.
        if (position < getHeaderCount() + getFetchedCount()) { // fetched items
            checkInItem = fetchedItems.get(position - getHeaderCount());
        } else { // added items
            checkInItem = addedItems.get(position - getHeaderCount() - getFetchedCount());
        }
        vh.checkInReplyView.bind(checkInItem, showFooter, group);
    }

    @Override
    public void bindFooterViewHolder(FooterViewHolder vh, int position) {
        // Example: maxCheckinNum 3 with 2 fetched and none added leaves 1, so add is enabled;
        // after one add the count is 0 and the button disables.
        int addLeftCount = model.maxCheckinNum - ResUtils.sizeOf(fetchedItems) - ResUtils.sizeOf(addedItems);
        // Requiring addedItems to be empty allows only one unsaved new item at a time, even when
        // more slots are left.
        boolean isAddable = addLeftCount > 0 && ResUtils.sizeOf(addedItems) == 0; // addable means you can add new item
        vh.addButton.setEnabled(isAddable);
        // 0.54 dims the button so that its disabled state is visible.
        vh.addButton.setAlpha(isAddable ? 1.0f : 0.54f);
        // Listeners are set on every bind because footer holders can be recycled; onClick tells
        // the buttons apart by id.
        vh.addButton.setOnClickListener(this);
        vh.addButton.setText(R.string.check_in_reply_add);
        vh.addLeftCountView.setText(ResUtils.getFormattedString(R.string.reply_add_left_count, addLeftCount));
        vh.syncButton.setOnClickListener(this);
        // Both sync buttons need at least one fetched item; items that were only added locally do
        // not enable them.
        vh.syncButton.setEnabled(!ResUtils.isEmpty(fetchedItems));
        vh.syncGroupingButton.setVisibility(View.VISIBLE);
        vh.syncGroupingButton.setOnClickListener(this);
        vh.syncGroupingButton.setEnabled(!ResUtils.isEmpty(fetchedItems));
        vh.tipsView.setText(Html.fromHtml(ResUtils.getString(R.string.check_in_tips)));
    }

    @Override
    public void bindAdsViewHolder(AdsViewHolder vh, int position) {
        vh.descriptionView.setText(Html.fromHtml(ResUtils.getString(R.string.check_in_ads_description)));
        vh.tipsView.setText(Html.fromHtml(ResUtils.getString(R.string.check_in_ads_tips)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                CheckInItem checkInItem = new CheckInItem();
                CheckInData checkInData = new CheckInData();

                // Dividing by 1000 puts startDate and endDate in the same unit; 2505600 is 29 ×
                // 86400.
                long startDate = DateUtils.currentTimeMillis() / 1000;
                long endDate = startDate + 2505600L; // 29 days
                checkInData.startDate = startDate;
                checkInData.endDate = endDate;
                // The defaults, a 07:30 to 12:00 window, a composite response with one text entry,
                // and a default trigger and trigger response, all come from string resources and
                // DateUtils.
                checkInData.startTime = DateUtils.getTime(7, 30);
                checkInData.endTime = DateUtils.getTime(12, 0);
                checkInData.respType = "composite";
                checkInData.resp = new ArrayList<>();
                Resp resp = new Resp();
                resp.type = "text";
                resp.content = ResUtils.getString(R.string.check_in_resp_default);
                checkInData.resp.add(resp);
                checkInData.trigger = ResUtils.getString(R.string.check_in_trigger_default);
                checkInData.triggerResp = ResUtils.getString(R.string.check_in_trigger_resp_default);
                checkInData.replyResult = 1;

                checkInItem.data = checkInData;
                // isNew marks the item as created here, which separates it from the items built in
                // setModel.
                checkInItem.isNew = true;
                addedItems.add(checkInItem);
                // A full refresh moves the footer down one row and rebinds it, which disables add
                // now that addedItems is not empty.
                notifyDataSetChanged();
                break;
            case R.id.sync:
                // Posts to the default EventBus for whatever subscribes, passing only this list's
                // showFooter flag and no item; sync_grouping posts the same way with a different
                // code.
                EventBus.getDefault().post(new CheckInEvent(3, showFooter, null));
                break;
            case R.id.sync_grouping:
                EventBus.getDefault().post(new CheckInEvent(5, showFooter, null));
                break;
        }
    }

    /**
     * CheckInItem does not override equals, so contains and remove match by identity; the caller
     * must pass the same instance the adapter holds.
     */
    public void restoreItem(CheckInItem checkInItem) {
        if (addedItems.contains(checkInItem)) {
            addedItems.remove(checkInItem);
            // Appending places the item right after the fetched block, so with a single added item
            // it keeps the same row and leaves the added list empty, which re-enables add.
            fetchedItems.add(checkInItem);
        }
        // The refresh runs even when the item was not found among the added items.
        notifyDataSetChanged();
    }

    public void removeItem(CheckInItem checkInItem) {
        // The fetched list is searched first; an instance held in both lists would only be removed
        // from fetchedItems.
        if (fetchedItems.contains(checkInItem)) {
            fetchedItems.remove(checkInItem);
        } else if (addedItems.contains(checkInItem)) {
            addedItems.remove(checkInItem);
        }

        notifyDataSetChanged();
    }

    private int getAdCount() {
        // Returns a constant 1, so every non-null model gets an ads row in the last position.
        return 1;
    }
}
