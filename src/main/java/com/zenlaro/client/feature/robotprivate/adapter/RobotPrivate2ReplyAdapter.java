/*
 * Splits RobotPrivate2 replies into an "on" section (status 1) and an "off" section, then a
 * section of locally added replies and a footer with add and sync buttons. setData rebuilds the
 * lists and counts the auto-typed entries. getItemCount, getItemViewType and bindReplyView all
 * derive positions from the same section sizes. The add button puts a blank reply into
 * addedReplies, and updateReply and removeReply move or drop beans. Sync posts a
 * RobotPrivate2ActionEvent on the default EventBus.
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
import com.zenlaro.client.feature.robotprivate.RobotPrivate2ActionEvent;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate2Bean;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate2ReplyView;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Data;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Manage Robot Private Replies Adapter.
 *
 */
public class RobotPrivate2ReplyAdapter extends BasePresenter<RobotPrivate2>
    implements View.OnClickListener, RobotPrivate2ReplyAdapterBinder {

  @ViewType(
      layout = R.layout.reply_item_header_view,
      views = @ViewField(type = TextView.class, id = R.id.header, name = "header")
  )
  public static final int TYPE_HEADER = 0;

  @ViewType(
      layout = R.layout.reply_item_empty_view,
      views = @ViewField(type = TextView.class, id = R.id.empty, name = "empty")
  )
  public static final int TYPE_EMPTY = 1;

  @ViewType(
      layout = R.layout.robot_private_2_reply_item_view,
      views = @ViewField(type = RobotPrivate2ReplyView.class, id = R.id.robot_private_2_reply_view, name = "robotPrivate2ReplyView")
  )
  public static final int TYPE_REPLY = 2;

  @ViewType(
      layout = R.layout.reply_item_footer_view,
      views = {
          @ViewField(type = Button.class, id = R.id.add, name = "add"),
          @ViewField(type = TextView.class, id = R.id.add_left_count, name = "addLeftCount"),
          @ViewField(type = Button.class, id = R.id.sync, name = "sync"),
          @ViewField(type = TextView.class, id = R.id.tips, name = "tips")
      }
  )
  public static final int TYPE_FOOTER = 3;

  private List<RobotPrivate2Bean> onReplies = new ArrayList<>();

  private List<RobotPrivate2Bean> offReplies = new ArrayList<>();

  private List<RobotPrivate2Bean> addedReplies = new ArrayList<>();

  /**
   * Number of model entries whose auto_type is not 0. The footer adds it back, so these entries do
   * not use up remaining slots.
   */
  private int autoCount;

  public RobotPrivate2ReplyAdapter(Context context) {
    super(context);
  }

  public void setData(RobotPrivate2 data) {
    super.setModel(data);
    if (model == null) {
      return;
    }
    onReplies.clear();
    offReplies.clear();
    addedReplies.clear();
    // Reset before counting so that repeated setData calls do not add up.
    autoCount = 0;
    for (RobotPrivate2Data item : model.data) {
      // Counted whatever the entry's status is.
      if (item.auto_type != 0) {
        autoCount++;
      }
      RobotPrivate2Bean replyBean = new RobotPrivate2Bean();
      replyBean.data = item;
      if (item.status == 1) {
        onReplies.add(replyBean);
      } else {
        offReplies.add(replyBean);
      }
    }
  }

  @Override
  public int getItemCount() {
    // A null model gives no rows at all, not even headers or the footer.
    return model == null ? 0 : getOnSectionCount() + getOffSectionCount() + getAddedSectionCount();
  }

  private int getOnSectionCount() {
    int onSectionCount = ResUtils.sizeOf(onReplies);
    // The on section is a header plus its replies, or a header plus one placeholder row.
    return onSectionCount == 0 ? 2 : onSectionCount + 1;
  }

  private int getOffSectionCount() {
    return ResUtils.sizeOf(offReplies) + 1;
  }

  private int getAddedSectionCount() {
    return ResUtils.sizeOf(addedReplies) + 1;

  }

  @Override
  public int getItemViewType(int position) {
    // The on-section size is also the index of the off header.
    if (position == 0 || position == getOnSectionCount()) {
      return TYPE_HEADER;
    } else if (ResUtils.sizeOf(onReplies) == 0 && position == 1) {
      return TYPE_EMPTY;
    } else {
      if (position == getItemCount() - 1) {
        return TYPE_FOOTER;
      } else {
        return TYPE_REPLY;
      }
    }
  }

  @Override
  public void bindHeaderView(RobotPrivate2ViewHolders.HeaderViewHolder holder, int position) {
    // Position 0 is the on header, and the only other header is the off header.
    holder.headerText.setText(position == 0 ? R.string.reply_switch_on : R.string.reply_switch_off);
  }

  @Override
  public void bindEmptyView(RobotPrivate2ViewHolders.EmptyViewHolder holder, int position) {

  }

  @Override
  public void bindReplyView(RobotPrivate2ViewHolders.ReplyViewHolder holder, int position) {
    // Example: 1 on, 2 off and 1 added reply give sections of 2, 3 and 2, so 7 rows. Position 5
    // reads addedReplies index 5 - 2 - 3 = 0, and position 6 is the footer.
    RobotPrivate2Bean bean = position < getOnSectionCount() ?
        onReplies.get(position - 1)
        :
        position < (getOnSectionCount() + getOffSectionCount()) ?
            offReplies.get(position - getOnSectionCount() - 1)
            :
            addedReplies.get(position - getOnSectionCount() - getOffSectionCount());
    holder.replyView.setRobotPrivate2Reply(bean);
  }

  @Override
  public void bindFooterView(RobotPrivate2ViewHolders.FooterViewHolder holder, int position) {
    // Example: max_auto_num 5, with 2 on, 1 off, no added replies and autoCount 1, gives 5 - 2 - 1
    // - 0 + 1 = 3 slots left. The result can be zero or negative, and then adding is disabled.
    int addLeftCount = model.max_auto_num - ResUtils.sizeOf(onReplies) - ResUtils.sizeOf(offReplies) - ResUtils.sizeOf(addedReplies) + autoCount;
    // Adding is also blocked while an added reply exists, so at most one new reply is in progress.
    boolean canAdd = addLeftCount > 0 && ResUtils.sizeOf(addedReplies) == 0; // 只能编辑一条
    holder.addButton.setEnabled(canAdd);
    // A disabled button is dimmed to 0.52 alpha rather than hidden.
    holder.addButton.setAlpha(canAdd ? 1.0f : 0.52f);
    holder.addButton.setOnClickListener(this);
    holder.addButton.setText(R.string.robot_private_2_reply_add);
    holder.addLeftCountText.setText(ResUtils.getFormattedString(R.string.reply_add_left_count, addLeftCount));
    holder.syncButton.setVisibility(View.VISIBLE);
    holder.syncButton.setOnClickListener(this);
    holder.syncButton.setText(R.string.robot_private_sync_reply);
    holder.tipsText.setVisibility(View.GONE);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.add:
        // The new reply starts off, with an empty trigger, a composite response type and an empty
        // response list, and it is marked selected. It joins addedReplies, so it appears above the
        // footer, and the footer then disables further adds.
        RobotPrivate2Bean item = new RobotPrivate2Bean();
        RobotPrivate2Data data = new RobotPrivate2Data();
        data.status = 0;
        data.trigger = "";
        data.respType = "composite";
        data.resp = new ArrayList<>();
        item.data = data;
        item.selected = true;
        addedReplies.add(item);
        notifyDataSetChanged();
        break;
      case R.id.sync:
        // Posts type 3 with no payload.
        EventBus.getDefault().post(new RobotPrivate2ActionEvent(3, null));
        break;
      default:
        break;
    }
  }

  /**
   * Moves a bean whose data.status has changed into the matching section, or moves an added reply
   * into on or off according to its status. A bean found in none of the lists only triggers a
   * redraw.
   */
  public void updateReply(RobotPrivate2Bean bean) {
    if (onReplies.contains(bean)) {
      if (bean.data.status == 0) {
        //  t添加到offreplay
        onReplies.remove(bean);
        offReplies.add(bean);
      }
    } else if (offReplies.contains(bean)) {
      if (bean.data.status == 1) {
        offReplies.remove(bean);
        onReplies.add(bean);
      }
    } else if (addedReplies.contains(bean)) {
      addedReplies.remove(bean);
      if (bean.data.status == 1) {
        onReplies.add(bean);
      } else {
        offReplies.add(bean);
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Removes the bean from the first list that contains it. A bean found in none of the lists only
   * triggers a redraw.
   */
  public void removeReply(RobotPrivate2Bean bean) {
    if (onReplies.contains(bean)) {
      onReplies.remove(bean);
    } else if (offReplies.contains(bean)) {
      offReplies.remove(bean);
    } else if (addedReplies.contains(bean)) {
      addedReplies.remove(bean);
    }
    notifyDataSetChanged();
  }
}
