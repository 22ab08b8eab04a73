/*
 * Lists the groups the robot is in, each with a status line, an on/off switch and a delete icon.
 * With no groups, only a header row showing a count of zero appears. Otherwise position 0 is a
 * summary row and each later position maps to model index position minus one. Taps on the switch
 * or the delete icon go to the OnGroupActionListener with the group taken from the view's tag, and
 * the adapter itself never changes the model.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Group;

import java.util.List;

/**
 * Auto Add Friend Adapter.
 *
 */
public class RobotPrivate0ReplyAdapter extends BasePresenter<List<RobotPrivate0Group>>
    implements View.OnClickListener, RobotPrivate0ReplyAdapterBinder {

  @ViewType(
      layout = R.layout.robot_private_0_header,
      views = @ViewField(type = TextView.class, id = R.id.label1, name = "label1")
  )
  public static final int TYPE_HEADER = 0;

  @ViewType(
      layout = R.layout.robot_private_0_group_container,
      views = {
          @ViewField(type = TextView.class, id = R.id.label1, name = "label1"),
          @ViewField(type = TextView.class, id = R.id.label2, name = "label2"),
          @ViewField(type = ImageView.class, id = R.id.switch_view, name = "switchView"),
          @ViewField(type = ImageView.class, id = R.id.delete, name = "delete")
      }
  )
  public static final int TYPE_GROUP = 1;

  public interface OnGroupActionListener {

    /**
     * status is the value the group should move to, already flipped by onClick.
     */
    void onSwitchToggled(RobotPrivate0Group group, int status);

    void onDelete(RobotPrivate0Group group);
  }

  /**
   * This stays null when the one-argument constructor is used, and onClick then ignores taps.
   */
  private OnGroupActionListener listener;

  public RobotPrivate0ReplyAdapter(Context context,
                                   OnGroupActionListener listener) {
    super(context);
    this.listener = listener;
  }

  public RobotPrivate0ReplyAdapter(Context context) {
    super(context);
  }

  public void setData(List<RobotPrivate0Group> data) {
    super.setModel(data);
  }

  @Override
  public int getItemCount() {
    // Two groups give 3 rows: the summary row plus one row per group.
    return ResUtils.sizeOf(model) == 0 ? 1 : 1 + ResUtils.sizeOf(model);
  }

  @Override
  public int getItemViewType(int position) {
    // Every row of a non-empty list uses the group layout, including the summary row at position
    // 0, which bindGroupContainerView fills in differently.
    return ResUtils.sizeOf(model) == 0 ? TYPE_HEADER : TYPE_GROUP;
  }

  @Override
  public void bindHeaderView(RobotPrivate0ViewHolders.HeaderViewHolder holder, int position) {
    holder.label1Text.setText(ResUtils.getFormattedString(R.string.robot_private_0_added_groups, 0));
  }

  @Override
  public void bindGroupContainerView(RobotPrivate0ViewHolders.GroupContainerViewHolder holder, int position) {
    // The summary row shows the group count and a tip and hides both controls, so it never
    // receives a click.
    if (position == 0) {
      holder.label1Text.setText(ResUtils.getFormattedString(R.string.robot_private_0_added_groups, ResUtils.sizeOf(model)));
      holder.label2Text.setText(ResUtils.getString(R.string.robot_private_0_added_groups_tips));
      holder.switchView.setVisibility(View.GONE);
      holder.iconView.setVisibility(View.GONE);
    } else {
      // The index is offset by one because position 0 is the summary row.
      RobotPrivate0Group item = model.get(position - 1);
      holder.label1Text.setText(item.nickname);
      // An added value of 0 or -1 picks a fixed text. Any other value fills the format string, so
      // 5 shows the friend-added text with 5.
      switch (item.added) {
        case 0:
          holder.label2Text.setText(ResUtils.getString(R.string.robot_private_0_friend_adding));
          break;
        case -1:
          holder.label2Text.setText(ResUtils.getString(R.string.robot_private_0_robot_leave_group));
          break;
        default:
          holder.label2Text.setText(ResUtils.getFormattedString(R.string.robot_private_0_friend_added, item.added));
          break;
      }
      holder.switchView.setImageResource(
          item.status == 1 ?
              R.drawable.switch_round_on
              :
              R.drawable.switch_round_off);
      holder.switchView.setVisibility(View.VISIBLE);
      // Tags and listeners are set on every bind because the holder may be reused for a different
      // group.
      holder.switchView.setTag(item);
      holder.switchView.setOnClickListener(this);
      holder.iconView.setVisibility(View.VISIBLE);
      holder.iconView.setTag(item);
      holder.iconView.setOnClickListener(this);
    }
  }

  @Override
  public void onClick(View v) {
    // Both clickable views carry their group as the tag, set in bindGroupContainerView.
    RobotPrivate0Group item = (RobotPrivate0Group) v.getTag();
    switch (v.getId()) {
      case R.id.switch_view:
        if (listener != null) {
          // Sends the opposite of the current status: 0 gives 1, and any other value gives 0.
          listener.onSwitchToggled(item, item.status == 0 ? 1 : 0);
        }
        break;
      case R.id.delete:
        if (listener != null) {
          listener.onDelete(item);
        }
        break;
      default:
        break;
    }
  }
}
