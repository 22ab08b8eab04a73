/*
 * Lists reply entries in three stretches. First a header with the enabled entries, or an empty
 * row. Then a header with the disabled entries. Last, newly added drafts and a footer holding the
 * add button. setModel splits loaded data by status into the enabled and disabled lists. onClick
 * adds drafts, and moveItem and removeItem shift beans between the three lists, each change
 * calling notifyDataSetChanged. Row positions in getItemViewType and bindReplyItem are derived
 * from the three section counts, so those counts and the lists must change together.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4Bean;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate4ReplyView;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4Data;

import java.util.ArrayList;
import java.util.List;

public class RobotPrivate4ReplyAdapter extends BasePresenter<RobotPrivate4> implements View.OnClickListener, RobotPrivate4ReplyAdapterBinder {
    /**
     * getItemViewType returns these numbers, and the annotations pair each with its layout and the
     * views its holder exposes.
     */
    @ViewType(layout = R.layout.reply_item_header_view, views = @ViewField(type = TextView.class, id = R.id.header, name = "header"))
    public static final int TYPE_HEADER = 0;
    @ViewType(layout = R.layout.reply_item_empty_view, views = @ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
    public static final int TYPE_EMPTY = 1;
    @ViewType(layout = R.layout.robot_private_4_reply_item_view, views = @ViewField(type = RobotPrivate4ReplyView.class, id = R.id.robot_private_4_reply_view, name = "robotPrivate4ReplyView"))
    public static final int TYPE_REPLY = 2;
    @ViewType(layout = R.layout.reply_item_footer_view, views = {@ViewField(type = Button.class, id = R.id.add, name = "add"),
            @ViewField(type = TextView.class, id = R.id.add_left_count, name = "addLeftCount"),
            @ViewField(type = Button.class, id = R.id.sync, name = "sync"),
            @ViewField(type = TextView.class, id = R.id.tips, name = "tips")})
    public static final int TYPE_FOOTER = 3;

    /**
     * Passed unchanged to every reply view when it is shown.
     */
    private String keyword;
    private List<RobotPrivate4Bean> enabledList = new ArrayList<>();
    private List<RobotPrivate4Bean> disabledList = new ArrayList<>();
    /**
     * Drafts made by the add button that are not yet sorted into either group; setModel clears it.
     */
    private List<RobotPrivate4Bean> addedList = new ArrayList<>();

    public RobotPrivate4ReplyAdapter(Context context, String keyword) {
        super(context);
        this.keyword = keyword;
    }

    @Override
    public void setModel(RobotPrivate4 rp) {
        super.setModel(rp);
        // With a null model the three lists keep their previous contents, but getItemCount reports
        // 0, so none of them is shown.
        if (model == null) {
            return;
        }
        enabledList.clear();
        disabledList.clear();
        addedList.clear();
        for (RobotPrivate4Data data : model.data) {
            RobotPrivate4Bean bean = new RobotPrivate4Bean();
            bean.data = data;
            // Status 1 counts as enabled; any other value, 0 included, goes to the disabled group.
            if (data.status == 1) {
                enabledList.add(bean);
            } else {
                disabledList.add(bean);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (model == null) {
            return 0;
        }
        // For example 2 enabled, 1 disabled and 0 added give 3 + 2 + 1 = 6 rows: header, two
        // entries, header, one entry, footer.
        return getEnabledCount() + getDisabledCount() + getAddedCount();
    }

    private int getEnabledCount() {
        // An empty enabled group still takes two rows, so the disabled header then sits at
        // position 2.
        int count = ResUtils.sizeOf(enabledList);
        // 无规则
        if (count == 0) {
            return 2; // header + empty
        }
        // header + items
        return 1 + count;
    }

    private int getDisabledCount() {
        // The 1 is the disabled group's header; an empty disabled group shows only that header.
        return 1 + ResUtils.sizeOf(disabledList);
    }

    private int getAddedCount() {
        // This 1 is the footer, not a header; added drafts follow the disabled group directly with
        // no heading.
        return 1 + ResUtils.sizeOf(addedList);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 heads the enabled group and position getEnabledCount() heads the disabled
        // group; with 2 enabled entries that is position 3.
        if (position == 0 || position == getEnabledCount()) {
            return TYPE_HEADER;
        }
        // Position 1 is the empty row only when the enabled group has no entries.
        if (ResUtils.sizeOf(enabledList) == 0 && position == 1) {
            return TYPE_EMPTY;
        }
        // The footer is always the last row; anything not matched above is a reply.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_REPLY;
    }

    @Override
    public void bindHeaderItem(RobotPrivate4ReplyViewHolders.HeaderViewHolder holder, int position) {
        // Position 0 is the enabled header; the only other header is the disabled one, so every
        // other position gets the off text.
        holder.headerText.setText(position == 0 ? R.string.reply_switch_on : R.string.reply_switch_off);
    }

    @Override
    public void bindReplyItem(RobotPrivate4ReplyViewHolders.ReplyViewHolder holder, int position) {
        RobotPrivate4Bean bean;
        // Offsets skip the headers. With 2 enabled, 1 disabled and 1 draft, position 4 maps to
        // disabledList index 4 - 3 - 1 = 0, and position 5 maps to addedList index 5 - 3 - 2 = 0.
        if (position < getEnabledCount()) {
            bean = enabledList.get(position - 1);
        } else if (position < getEnabledCount() + getDisabledCount()) {
            bean = disabledList.get(position - getEnabledCount() - 1);
        } else {
            bean = addedList.get(position - getEnabledCount() - getDisabledCount());
        }
        holder.replyView.showDraft(bean, keyword);
    }

    /**
     * Nothing is filled, so the empty row keeps the text its layout defines.
     */
    @Override
    public void bindEmptyItem(RobotPrivate4ReplyViewHolders.EmptyViewHolder holder, int position) {
    }

    @Override
    public void bindFooterItem(RobotPrivate4ReplyViewHolders.FooterViewHolder holder, int position) {
        // Slots left under model.maxNum across all three lists; for example maxNum 5 with 2
        // enabled, 1 disabled and 1 added leaves 1.
        int leftCount =  model.maxNum - ResUtils.sizeOf(enabledList) - ResUtils.sizeOf(disabledList) - ResUtils.sizeOf(addedList);
        // Adding is allowed only while slots remain and addedList is empty, so at most one draft
        // exists at a time.
        boolean enabled = leftCount > 0 && ResUtils.sizeOf(addedList) == 0;
        holder.addButton.setEnabled(enabled);
        // A disabled button is dimmed to 54% opacity.
        holder.addButton.setAlpha(enabled ? 1.0F : 0.54F);
        holder.addButton.setOnClickListener(this);
        holder.addButton.setText(R.string.robot_private_4_reply_add);
        holder.addLeftCountText.setText(ResUtils.getFormattedString(R.string.reply_add_left_count, leftCount));
        // This screen hides the footer's sync button and tips text.
        holder.syncButton.setVisibility(View.GONE);
        holder.tipsText.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                // A new draft starts with status 0, an empty trigger, no groups and selected set.
                // It is shown just above the footer, and the footer's add button then turns off.
                RobotPrivate4Bean bean = new RobotPrivate4Bean();
                RobotPrivate4Data data = new RobotPrivate4Data();
                data.status = 0;
                data.trigger = "";
                data.groups = new ArrayList<>();
                bean.data = data;
                bean.selected = true;
                addedList.add(bean);
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Call after the bean's status has changed; lists are searched with contains and remove, which
     * compare by equals. A bean already in the right group stays put, and a moved bean is appended
     * to the end of its new group.
     */
    public void moveItem(RobotPrivate4Bean bean) {
        // 已开启 -> 已关闭
        if (enabledList.contains(bean)) {
            if (bean.data.status == 0) {
                enabledList.remove(bean);
                disabledList.add(bean);
            }
        // 已关闭 -> 已开启
        } else if (disabledList.contains(bean)) {
            if (bean.data.status == 1) {
                disabledList.remove(bean);
                enabledList.add(bean);
            }
        // 新增 -> （已开启，已关闭）
        } else if (addedList.contains(bean)) {
            // A draft always leaves addedList, which lets the add button turn on again if slots
            // remain.
            addedList.remove(bean);
            if (bean.data.status == 1) {
                enabledList.add(bean);
            } else {
                disabledList.add(bean);
            }
        }
        // Refreshes every row, even when nothing moved.
        notifyDataSetChanged();
    }

    /**
     * Drops the bean from whichever list holds it first; a bean in none of them changes nothing,
     * but the rows are still refreshed.
     */
    public void removeItem(RobotPrivate4Bean bean) {
        if (enabledList.contains(bean)) {
            enabledList.remove(bean);
        } else if (disabledList.contains(bean)) {
            disabledList.remove(bean);
        } else if (addedList.contains(bean)) {
            addedList.remove(bean);
        }
        notifyDataSetChanged();
    }
}
