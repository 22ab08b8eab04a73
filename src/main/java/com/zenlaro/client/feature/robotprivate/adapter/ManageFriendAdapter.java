/*
 * Shows a list of friends as check boxes and tracks which ones the user has ticked. setData swaps
 * in a new list and clears the selection. Each tap on a check box toggles that friend in
 * selectedFriends, tells the listener whether every friend is now ticked and redraws the list.
 * When ResUtils.isEmpty(model) holds, a single placeholder row is shown instead of friends.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2FriendData;

import java.util.ArrayList;
import java.util.List;

public class ManageFriendAdapter extends BasePresenter<List<RobotPrivate2FriendData>>
    implements View.OnClickListener, ManageFriendAdapterBinder {

  @ViewType(
      layout = R.layout.manage_friend_item_view,
      views = @ViewField(type = CheckBox.class, id = R.id.friend, name = "friend")
  )
  public static final int TYPE_FRIEND = 0;

  @ViewType(
      layout = R.layout.empty_item_view,
      views = @ViewField(type = TextView.class, id = R.id.empty, name = "empty")
  )
  public static final int TYPE_EMPTY = 1;

  public interface OnSelectionChangedListener {

    void onSelectionChanged(boolean allSelected);
  }

  /**
   * Friends the user has ticked. getSelectedFriends returns this same list, so callers see later
   * changes to it.
   */
  private List<RobotPrivate2FriendData> selectedFriends = new ArrayList<>();

  private OnSelectionChangedListener listener;

  public ManageFriendAdapter(Context context,
                             OnSelectionChangedListener listener) {
    super(context);
    this.listener = listener;
  }

  public void setData(List<RobotPrivate2FriendData> data) {
    super.setModel(data);
    selectedFriends.clear();
    // A new list starts with nothing ticked, so the listener is told that not everything is
    // selected.
    listener.onSelectionChanged(false);
  }

  public List<RobotPrivate2FriendData> getSelectedFriends() {
    return selectedFriends;
  }

  public List<RobotPrivate2FriendData> getFriends() {
    return model;
  }


  @Override
  public int getItemCount() {
    // An empty list still yields one row, the placeholder, so a message appears instead of a blank
    // list.
    return ResUtils.isEmpty(model) ? 1 : ResUtils.sizeOf(model);
  }

  @Override
  public int getItemViewType(int position) {
    return ResUtils.isEmpty(model) ? TYPE_EMPTY : TYPE_FRIEND;
  }

  @Override
  public void bindFriendView(ManageFriendViewHolders.FriendViewHolder holder, int position) {
    RobotPrivate2FriendData item = model.get(position);
    holder.friendCheckBox.setText(item.name);
    // The checked state is recomputed from selectedFriends on every bind, because a recycled row
    // would otherwise keep the previous friend's tick.
    holder.friendCheckBox.setChecked(selectedFriends.contains(item));
    // The friend is stored as the tag so onClick can tell which one was tapped.
    holder.friendCheckBox.setTag(item);
    holder.friendCheckBox.setOnClickListener(this);
  }

  @Override
  public void bindEmptyView(ManageFriendViewHolders.EmptyViewHolder holder, int position) {
    // A null model shows the load-failed text, while a list that exists but is empty shows the
    // plain empty text.
    holder.emptyText.setText(model == null ? R.string.load_failed_refresh : R.string.empty);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.friend:
        RobotPrivate2FriendData selectedItem = (RobotPrivate2FriendData) v.getTag();
        if (selectedFriends.contains(selectedItem)) {
          selectedFriends.remove(selectedItem);
        } else {
          selectedFriends.add(selectedItem);
        }
        // All-selected is judged by size alone: with 3 friends and 3 ticked this reports true.
        listener.onSelectionChanged(ResUtils.sizeOf(model) == ResUtils.sizeOf(selectedFriends));
        notifyDataSetChanged();
        break;
      default:
        break;
    }
  }

  /**
   * Unlike onClick, this does not notify the listener.
   */
  public void selectAll(boolean selected) {
    selectedFriends.clear();
    if (model != null && selected) {
      selectedFriends.addAll(model);
    }
    notifyDataSetChanged();
  }
}
