/*
 * Shows a selectable list of message groups framed by a header and a footer, and keeps track of
 * which groups are chosen. setData flattens the data's grouping and groups lists into allGroups
 * and preselects those with status 1. The bind methods read allGroups and selectedGroups; onClick
 * edits selectedGroups and calls notifyDataSetChanged so every row and the select-all box redraw
 * from that state. The header's refresh button appears only when no data is set, and a tap on it
 * goes to the RefreshListener. Callers read the choice through getSelectedGroups.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseRecyclerAdapter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupData;
import com.zenlaro.client.model.bean.massmessage.MassMessageGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class MassMessageEditGroupAdapter
        extends BaseRecyclerAdapter<MassMessageGroupData>
        implements View.OnClickListener, GroupSelectionCallback {

    @ViewType(
            layout = R.layout.mass_message_edit_group_header_view,
            views = {
                    @ViewField(type = Button.class, id = R.id.refresh, name = "refresh"),
                    @ViewField(type = CheckBox.class, id = R.id.select_all, name = "selectAll")
            }
    )
    public static final int TYPE_HEADER = 0;

    @ViewType(
            layout = R.layout.mass_message_edit_group_item_view,
            views = {
                    @ViewField(type = LinearLayout.class, id = R.id.group, name = "group"),
                    @ViewField(type = CheckBox.class, id = R.id.checkbox, name = "checkbox"),
                    @ViewField(type = ImageView.class, id = R.id.icon, name = "icon"),
                    @ViewField(type = TextView.class, id = R.id.text, name = "text")
            }
    )
    public static final int TYPE_ITEM = 1;

    @ViewType(
            layout = R.layout.empty_item_view,
            views = @ViewField(type = TextView.class, id = R.id.empty, name = "empty")
    )
    public static final int TYPE_EMPTY = 2;

    @ViewType(
            layout = R.layout.mass_message_edit_group_footer_view,
            views = @ViewField(type = TextView.class, id = R.id.tips, name = "tips")
    )
    public static final int TYPE_FOOTER = 3;

    /**
     * Every group in display order, where row i (from 1 to the group count) shows allGroups.get(i
     * - 1).
     */
    private List<MassMessageGroupInfo> allGroups = new ArrayList<>();
    /**
     * A subset of allGroups with no duplicates, because item taps toggle through contains and
     * select-all clears before adding. This is what lets the header treat equal sizes as
     * everything selected.
     */
    private List<MassMessageGroupInfo> selectedGroups = new ArrayList<>();

    /**
     * Told when the header's refresh button is tapped.
     */
    private RefreshListener listener;

    public MassMessageEditGroupAdapter(Context context, RefreshListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void setData(MassMessageGroupData data) {
        super.setData(data);
        // Both lists are rebuilt from scratch, so selections from earlier data never carry over.
        allGroups.clear();
        selectedGroups.clear();
        // add in order
        if (data != null) {
            // Grouping entries go before groups, which fixes the row order; for example, 2
            // grouping entries and 3 groups give rows 1-2 for grouping and rows 3-5 for groups.
            if (!ResUtils.isEmpty(data.grouping)) {
                allGroups.addAll(data.grouping);
            }
            if (!ResUtils.isEmpty(data.groups)) {
                allGroups.addAll(data.groups);
            }
        }
        // select
        for (MassMessageGroupInfo group : allGroups) {
            // Status 1 marks a group as already chosen; in the example above, if one grouping
            // entry and one group have status 1, selectedGroups starts with 2 entries.
            if (group.status == 1) {
                selectedGroups.add(group);
            }
        }
    }

    /**
     * Returns the live list, so later taps, clearSelection and setData change what the caller
     * holds.
     */
    public List<MassMessageGroupInfo> getSelectedGroups() {
        return selectedGroups;
    }

    /**
     * Rebinding after the clear also unchecks select-all, since the sizes no longer match.
     */
    public void clearSelection() {
        selectedGroups.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 4 groups give 6 rows (header, 4 items, footer), and no groups give 3 rows
        // with the empty row at position 1.
        int count = ResUtils.sizeOf(allGroups);
        if (count == 0) {
            // header, empty, footer
            count = 3;
        } else {
            // header, footer
            count += 2;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            // Any middle row is the empty row when there are no groups, and an item otherwise.
            return ResUtils.isEmpty(allGroups) ? TYPE_EMPTY : TYPE_ITEM;
        }
    }

    @Override
    public void bindHeader(GroupViewHolder.HeaderHolder holder, int position) {
        // With no data set, the header offers refresh instead of select-all, matching the message
        // bindEmpty picks for the same case.
        if (data == null) {
            holder.refresh.setVisibility(View.VISIBLE);
            holder.refresh.setOnClickListener(this);
            holder.selectAll.setVisibility(View.GONE);
        } else {
            holder.refresh.setVisibility(View.GONE);
            holder.selectAll.setVisibility(View.VISIBLE);
            // Checked only when there is at least one group and every group is selected; for
            // example, 5 groups with 5 selected is checked, but 0 groups is not.
            holder.selectAll.setChecked(!ResUtils.isEmpty(allGroups) &&
                    ResUtils.sizeOf(allGroups) == ResUtils.sizeOf(selectedGroups));
            holder.selectAll.setOnClickListener(this);
        }
    }

    @Override
    public void bindItem(GroupViewHolder.GroupItemHolder holder, int position) {
        // Shifts by one for the header row, so position 1 shows the first group.
        MassMessageGroupInfo group = allGroups.get(position - 1);
        holder.text.setText(group.getName());
        // contains uses the group's equals, so a row is checked if an equal object is in
        // selectedGroups.
        holder.checkbox.setChecked(selectedGroups.contains(group));
        holder.icon.setVisibility(TextUtils.isEmpty(group.ggid) ? View.GONE : View.VISIBLE);
        // The tag lets onClick find the tapped group without knowing its position.
        holder.group.setTag(group);
        holder.group.setOnClickListener(this);
    }

    @Override
    public void bindEmpty(GroupViewHolder.GroupEmptyHolder holder, int position) {
        holder.empty.setText(data == null ? R.string.load_failed_refresh : R.string.empty);
    }

    @Override
    public void bindFooter(GroupViewHolder.FooterHolder holder, int position) {
        // do nothing
    }

    @Override
    public void onClick(View view) {
        // The header and item listeners all share this method and are told apart by view id.
        switch (view.getId()) {
            case R.id.refresh:
                listener.onRefresh();
                break;

            case R.id.select_all:
                // The checkbox has already toggled when onClick runs, so isChecked gives the new
                // state: checked selects every group, and unchecked leaves none.
                selectedGroups.clear();
                if (((CheckBox) view).isChecked()) {
                    selectedGroups.addAll(allGroups);
                }
                notifyDataSetChanged();
                break;

            case R.id.group:
                MassMessageGroupInfo group = (MassMessageGroupInfo) view.getTag();
                // Toggling through contains keeps selectedGroups free of duplicates;
                // remove(Object) matches by equals.
                if (selectedGroups.contains(group)) {
                    selectedGroups.remove(group);
                } else {
                    selectedGroups.add(group);
                }
                // A full refresh rather than a single item, because one toggle can also change the
                // header's select-all state.
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Implemented by the owner to reload groups when the header's refresh button is tapped.
     */
    public interface RefreshListener {

        void onRefresh();
    }
}
