/*
 * Shows group groupings in a RecyclerView as a header row, one row per grouping and a footer row,
 * and passes button taps on to an ActionListener. The model is a GroupGrouping: its data list
 * fills the middle rows and its maxNum sets the footer count. GroupGroupingAdapterBinder creates
 * the holders and calls the bind methods here according to holder type. Each item row rebuilds its
 * group name views, and its edit and delete buttons carry their GroupGroupingData as a tag so
 * onClick can hand it to the listener.
 */
package com.zenlaro.client.feature.groupgrouping.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.groupgrouping.GroupGrouping;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.bean.userdata.Group;

public class GroupGroupingAdapter extends BasePresenter<GroupGrouping> implements View.OnClickListener, GroupGroupingBinder {
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.group_grouping_header_view, views = {})
    public static final int TYPE_HEADER = 0;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.group_grouping_item_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.title, name = "title"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = LinearLayout.class, id = R.id.group_container, name = "groupContainer"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, id = R.id.edit, name = "edit"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, id = R.id.delete, name = "delete")
    })
    public static final int TYPE_ITEM = 1;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.group_grouping_footer_view, views = {
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, id = R.id.add, name = "add"),
            @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.add_left_count, name = "addLeftCount")
    })
    public static final int TYPE_FOOTER = 2;

    /**
     * Receives edit and delete requests; it is assigned only in the constructor.
     */
    private ActionListener listener;

    public GroupGroupingAdapter(Context context, ActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // header + items + footer
        return model == null ? 0 : ResUtils.sizeOf(model.data) + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and the last position is the footer, so with 5 rows the items
        // are at positions 1 to 3.
        if (position == 0) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public void bindHeader(GroupGroupingHolders.HeaderViewHolder holder, int position) {
    }

    @Override
    public void bindItem(GroupGroupingHolders.ItemViewHolder holder, int position) {
        // Positions are shifted by the header row, so position 1 maps to the first grouping.
        GroupGroupingData data = model.data.get(position - 1);
        holder.titleView.setText(data.title);

        // Holders are recycled, so views left from an earlier binding must be removed before the
        // group names are added again.
        holder.groupContainer.removeAllViews();
        for (Group group : data.groups) {
            TextView textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimensionPixelSize(R.dimen.x28));
            textView.setTextColor(ResUtils.getColor(R.color.common_color_40));
            textView.setText(group.getName());
            holder.groupContainer.addView(textView);
        }

        // The tag lets the shared onClick find which grouping the button belongs to.
        holder.editButton.setTag(data);
        holder.editButton.setOnClickListener(this);
        holder.deleteButton.setTag(data);
        holder.deleteButton.setOnClickListener(this);
    }

    @Override
    public void bindFooter(GroupGroupingHolders.FooterViewHolder holder, int position) {
        holder.addButton.setOnClickListener(this);

        // Remaining slots are maxNum minus the current count; for example maxNum 5 with 3
        // groupings shows 2.
        holder.addLeftCountView.setText(ResUtils.getFormattedString(R.string.group_grouping_add_left_count,
                model.maxNum - ResUtils.sizeOf(model.data)));
    }

    @Override
    public void onClick(View view) {
        // The add button is never given a tag in this class, so for add the data is null and
        // onEdit receives null, while edit and delete receive the tagged grouping.
        GroupGroupingData data = (GroupGroupingData) view.getTag();
        switch (view.getId()) {
            case R.id.delete:
                listener.onDelete(data);
                break;
            case R.id.edit:
            // Edit falls through to add, so both taps go to onEdit.
            case R.id.add:
                listener.onEdit(data);
        }
    }

    /**
     * Implemented by the owner of the list so it can act on a tapped grouping.
     */
    public interface ActionListener {
        void onEdit(GroupGroupingData data);

        void onDelete(GroupGroupingData data);
    }
}
