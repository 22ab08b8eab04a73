/*
 * Builds a sectioned reply list from RobotPrivate1. Replies with status 1 go under an "on" header
 * and all others under an "off" header, followed by locally added replies and a footer with a sync
 * button. setData rebuilds the three lists from the model. getItemCount, getItemViewType and
 * bindReplyView all derive positions from the same section sizes, so the lists should change only
 * through setData or updateReply. Pressing sync posts a ReplyActionEvent on the default EventBus.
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
import com.zenlaro.client.feature.robotprivate.ReplyActionEvent;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate1Bean;
import com.zenlaro.client.feature.robotprivate.view.RobotPrivate1ReplyView;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1Data;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Manage Robot Private Replies Adapter.
 *
 */
public class RobotPrivate1ReplyAdapter extends BasePresenter<RobotPrivate1>
    implements View.OnClickListener, RobotPrivate1ReplyAdapterBinder {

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
      layout = R.layout.robot_private_1_reply_item_view,
      views = @ViewField(type = RobotPrivate1ReplyView.class, id = R.id.robot_private_1_reply_view, name = "robotPrivate1ReplyView")
  )
  public static final int TYPE_REPLY = 2;

  @ViewType(
      layout = R.layout.reply_item_footer_view,
      views = {
          @ViewField(type = Button.class, id = R.id.add, name = "add"),
          @ViewField(type = Button.class, id = R.id.sync, name = "sync")
      }
  )
  public static final int TYPE_FOOTER = 3;

  /**
   * Wrappers for entries whose status is 1, kept in model order until updateReply moves items in
   * or out.
   */
  private List<RobotPrivate1Bean> onReplies = new ArrayList<>();

  private List<RobotPrivate1Bean> offReplies = new ArrayList<>();

  /**
   * Replies that are not from the model. setData empties this list, and only updateReply takes
   * items out of it.
   */
  private List<RobotPrivate1Bean> addedReplies = new ArrayList<>();

  public RobotPrivate1ReplyAdapter(Context context) {
    super(context);
  }

  public void setData(RobotPrivate1 data) {
    super.setModel(data);
    // A null model leaves the old lists as they are, but getItemCount then reports zero rows.
    if (model == null) {
      return;
    }
    onReplies.clear();
    offReplies.clear();
    addedReplies.clear();
    for (RobotPrivate1Data item : model.data) {
      RobotPrivate1Bean replyBean = new RobotPrivate1Bean();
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
    // Example: 2 on replies, 1 off reply and no added replies give 3 + 2 + 1 = 6 rows.
    return model == null ? 0 : getOnSectionCount() + getOffSectionCount() + getAddedSectionCount();
  }

  private int getOnSectionCount() {
    int onSectionCount = ResUtils.sizeOf(onReplies);
    // The on section is one header row plus either the replies or, when there are none, one empty
    // placeholder row.
    return onSectionCount == 0 ? 2 : onSectionCount + 1;
  }

  private int getOffSectionCount() {
    // The off section is its header plus its replies, with no placeholder when it is empty.
    return ResUtils.sizeOf(offReplies) + 1;
  }

  private int getAddedSectionCount() {
    // The added replies have no header of their own, and the footer is counted here as the last
    // row.
    return ResUtils.sizeOf(addedReplies) + 1;

  }

  @Override
  public int getItemViewType(int position) {
    // getOnSectionCount is also the index of the off header, so with 2 on replies the off header
    // is at position 3.
    if (position == 0 || position == getOnSectionCount()) {
      return TYPE_HEADER;
    } else if (ResUtils.sizeOf(onReplies) == 0 && position == 1) {
      return TYPE_EMPTY;
    } else {
      // Everything else is a reply except the last row. In the 6-row example, positions 1, 2 and 4
      // are replies and position 5 is the footer.
      if (position == getItemCount() - 1) {
        return TYPE_FOOTER;
      } else {
        return TYPE_REPLY;
      }
    }
  }

  @Override
  public void bindHeaderView(RobotPrivate1ViewHolders.HeaderViewHolder holder, int position) {
    System.out.println(position + "sss");
    // Only the two headers reach this method, so any position other than 0 is the off header.
    holder.headerText.setText(position == 0 ? R.string.reply_switch_on : R.string.reply_switch_off);

  }

  @Override
  public void bindReplyView(RobotPrivate1ViewHolders.ReplyViewHolder holder, int position) {
    // With 2 on replies and 1 off reply, position 4 is past the on section (3) but below 3 + 2, so
    // it reads offReplies index 4 - 3 - 1 = 0. Added replies have no header, so their offset drops
    // the extra minus one.
    RobotPrivate1Bean bean = position < getOnSectionCount() ?
        onReplies.get(position - 1)
        :
        position < (getOnSectionCount() + getOffSectionCount()) ?
            offReplies.get(position - getOnSectionCount() - 1)
            :
            addedReplies.get(position - getOnSectionCount() - getOffSectionCount());
    holder.replyView.setRobotPrivate1Reply(bean);
  }

  @Override
  public void bindFooterView(RobotPrivate1ViewHolders.FooterViewHolder holder, int position) {
    holder.syncButton.setOnClickListener(this);
    holder.syncButton.setText(R.string.robot_private_sync_config);
    holder.syncButton.setVisibility(View.VISIBLE);
    // This footer offers only sync and hides the add button.
    holder.addButton.setVisibility(View.GONE);

  }

  @Override
  public void bindEmptyView(RobotPrivate1ViewHolders.EmptyViewHolder holder, int position) {

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.sync:
        // Posts type 2 with no payload.
        EventBus.getDefault().post(new ReplyActionEvent(2, null));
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
  public void updateReply(RobotPrivate1Bean bean) {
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
}
