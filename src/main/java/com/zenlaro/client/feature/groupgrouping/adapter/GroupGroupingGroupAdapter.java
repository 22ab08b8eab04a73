/*
 * Shows a checkable list of groups and keeps the current selection in memory. setData replaces the
 * list and clears the selection, so selectGroups must run after it to preselect groups.
 * selectGroups matches groups by gid and stores the list's own Group objects, so that contains in
 * bindItem and onClick finds them. Each checkbox tap toggles its group and redraws the whole list,
 * and getSelectedGroups returns that same list rather than a copy. An empty or null list shows a
 * single empty row instead.
 */
package com.zenlaro.client.feature.groupgrouping.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupGroupingGroupAdapter extends BasePresenter<List<Group>> implements View.OnClickListener, GroupGroupingGroupBinder {
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.group_grouping_group_item_view,
            views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = CheckBox.class, id = R.id.group, name = "group"))
    public static final int TYPE_GROUP = 0;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.empty_item_view,
            views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
    public static final int TYPE_EMPTY = 1;

    /**
     * Contains only Group objects taken from the current model, added either by selectGroups or by
     * a tap.
     */
    private List<Group> selectedGroups = new ArrayList<>();

    public GroupGroupingGroupAdapter(Context context) {
        super(context);
    }

    public void setData(List<Group> data) {
        super.setModel(data);
        selectedGroups.clear();
    }

    /**
     * A gid that matches no loaded group is skipped, and the same gid given twice is added twice
     * because no check is made.
     */
    public void selectGroups(List<Group> groups) {
        if (ResUtils.isEmpty(groups)) {
            return;
        }
        for (Group group : groups) {
            Group findedGroup = findGroupById(group.gid);
            if (findedGroup != null) {
                selectedGroups.add(findedGroup);
            }
        }
    }

    private Group findGroupById(String gid) {
        // Searches the list in order by gid; the model must be set first, because iterating a null
        // model throws here.
        for (Group group : model) {
            if (TextUtils.equals(gid, group.gid)) {
                return group;
            }
        }
        return null;
    }

    public List<Group> getSelectedGroups() {
        return selectedGroups;
    }

    public List<Group> getGroups() {
        return model;
    }

    @Override
    public int getItemCount() {
        // With no groups there is still one row, the empty placeholder.
        return ResUtils.isEmpty(model) ? 1 : ResUtils.sizeOf(model);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type, chosen by whether the list is empty.
        return ResUtils.isEmpty(model) ? TYPE_EMPTY : TYPE_GROUP;
    }

    @Override
    public void bindEmpty(GroupGroupingGroupHolders.EmptyViewHolder holder, int position) {
    }

    @Override
    public void bindItem(GroupGroupingGroupHolders.GroupViewHolder holder, int position) {
        Group group = model.get(position);
        holder.checkBox.setText(group.getName());
        holder.checkBox.setChecked(selectedGroups.contains(group));
        holder.checkBox.setTag(group);
        holder.checkBox.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.group) {
            Group group = (Group) view.getTag();
            if (selectedGroups.contains(group)) {
                selectedGroups.remove(group);
            } else {
                selectedGroups.add(group);
            }
            // A full refresh redraws every checkbox from selectedGroups.
            notifyDataSetChanged();
        }
    }
}
