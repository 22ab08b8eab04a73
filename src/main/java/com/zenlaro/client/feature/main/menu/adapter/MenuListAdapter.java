/*
 * Feeds an ExpandableListView with a two-level menu: each GroupMenuItem is a header row, and its
 * GroupMenuAction list supplies the child rows. The caller passes the list through setGroups and
 * records the highlighted child through setSelected. Neither setter redraws anything, so the
 * caller must call notifyDataSetChanged afterwards. getGroupView and getChildView reuse
 * convertView when one is given and restyle every sub-view on each call, so a reused row keeps
 * nothing from its last position. A child whose action code is 0 is drawn faded and is reported as
 * not selectable.
 */
package com.zenlaro.client.feature.main.menu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.menu.model.GroupMenuAction;
import com.zenlaro.client.feature.main.menu.model.GroupMenuItem;

import java.util.List;

public class MenuListAdapter extends BaseExpandableListAdapter {

  private Context  context;
  private List<GroupMenuItem> groups;
  /**
   * A value of -1 in both fields means no row is highlighted. A child row matches only when both
   * its positions equal the stored pair.
   */
  private int selectedGroup = -1;
  private int selectedChild = -1;


  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return getChildAt(groupPosition, childPosition);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return 0;
  }

  @Override
  public Object getGroup(int groupPosition) {
    return getGroupAt(groupPosition);
  }

  @Override
  public long getGroupId(int groupPosition) {
    return 0;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }


  public MenuListAdapter(Context c) {
    this.context = c;
  }

  public void setGroups(List<GroupMenuItem> groups) {
    this.groups = groups;
  }

  public void setSelected(int groupPos, int childPos) {
    this.selectedGroup = groupPos;
    this.selectedChild = childPos;
  }

  public int getSelectedGroup() {
    return selectedGroup;
  }

  public int getSelectedChild() {
    return selectedChild;
  }

  @Override
  public int getGroupCount() {
    return ResUtils.sizeOf(groups);
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    return ResUtils.sizeOf(getGroupAt(groupPosition).items);
  }

  /**
   * Precondition: setGroups has been called with a list that covers groupPosition. Until then
   * groups is null and the get call throws.
   */
  public GroupMenuItem getGroupAt(int groupPosition) {
    return groups.get(groupPosition);
  }

  public GroupMenuAction getChildAt(int groupPosition, int childPosition) {
    return getGroupAt(groupPosition).items.get(childPosition);
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.group_item_view, null);
    }

    GroupMenuItem itemData = getGroupAt(groupPosition);
    ImageView icon = convertView.findViewById(R.id.icon);
    icon.setVisibility(itemData.showIcon ? View.VISIBLE : View.GONE);

    TextView name = convertView.findViewById(R.id.group_name);
    name.setText(itemData.group.getName());

    ImageView arrow = convertView.findViewById(R.id.arrow);
    arrow.setImageResource(isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);

    return convertView;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.group_menu_item_view, null);
    }

    GroupMenuAction action = getChildAt(groupPosition, childPosition);
    // Action code 0 gives 54% opacity. isChildSelectable rejects the same code, so faded rows
    // can't be clicked.
    convertView.setAlpha(action.action == 0 ? 0.54f : 1.0f);

    // The background is set in both branches because a reused view may still carry the highlight
    // from another position.
    if (groupPosition == selectedGroup && childPosition == selectedChild) {
      convertView.setBackgroundColor(ResUtils.getColor(R.color.menu_item_pressed_color));
    } else {
      convertView.setBackgroundColor(Color.TRANSPARENT);
    }

    View divider = convertView.findViewById(R.id.divider);
    // Only the first child of each group shows its divider.
    divider.setVisibility(childPosition == 0 ? View.VISIBLE : View.GONE);

    ImageView icon = convertView.findViewById(R.id.icon);
    icon.setImageResource(action.icon);

    TextView text = convertView.findViewById(R.id.text);
    text.setText(action.titleRes);

    TextView summary = convertView.findViewById(R.id.text_summary);
    summary.setText(action.summary);

    ImageView newTag = convertView.findViewById(R.id.new_tag);
    newTag.setVisibility(action.showNewTag ? View.VISIBLE : View.GONE);

    return convertView;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    // Returning false for action 0 stops the list from delivering a child click for that row.
    return getChildAt(groupPosition, childPosition).action != 0;
  }

}
