/*
 * Holds the five view holders of the check-in reply list, one for each row type that
 * CheckInReplyDelegate creates. Each holder resolves its child views by id once in its
 * constructor, and the adapter's bind methods then reach the views through the public fields. The
 * ids must exist in the layout inflated for that row type, otherwise findViewById returns null and
 * the field stays null.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.feature.main.content.reply.checkin.view.CheckInReplyView;

public class CheckInReplyViewHolders {
  /**
   * The private constructor keeps this class a namespace for the nested holders.
   */
  private CheckInReplyViewHolders() {
  }

  @SuppressLint("ResourceType")
  public static class TrialViewHolder extends RecyclerView.ViewHolder {
    public TrialView trialView;

    public TrialViewHolder(View view) {
      super(view);
      // The cast needs the view with this id in the trial layout to be a TrialView, otherwise
      // construction throws ClassCastException.
      trialView = (TrialView) view.findViewById(R.id.trial_view);
    }
  }

  @SuppressLint("ResourceType")
  public static class EmptyReplyViewHolder extends RecyclerView.ViewHolder {
    public TextView emptyView;

    public EmptyReplyViewHolder(View view) {
      super(view);
      emptyView = (TextView) view.findViewById(R.id.empty);
    }
  }

  @SuppressLint("ResourceType")
  public static class CheckInViewHolder extends RecyclerView.ViewHolder {
    public CheckInReplyView checkInReplyView;

    public CheckInViewHolder(View view) {
      super(view);
      // The row's content is delegated to this custom view, which the adapter binds with a
      // CheckInItem, the footer flag and the group.
      checkInReplyView = (CheckInReplyView) view.findViewById(R.id.check_in_reply_view);
    }
  }

  @SuppressLint("ResourceType")
  public static class FooterViewHolder extends RecyclerView.ViewHolder {
    public Button addButton;

    public TextView addLeftCountView;

    public Button syncButton;

    public Button syncGroupingButton;

    public TextView tipsView;

    /**
     * The adapter sets listeners on these buttons and tells them apart by view id, so R.id.add,
     * R.id.sync and R.id.sync_grouping must stay the ids used here.
     */
    public FooterViewHolder(View view) {
      super(view);
      addButton = (Button) view.findViewById(R.id.add);
      addLeftCountView = (TextView) view.findViewById(R.id.add_left_count);
      syncButton = (Button) view.findViewById(R.id.sync);
      syncGroupingButton = (Button) view.findViewById(R.id.sync_grouping);
      tipsView = (TextView) view.findViewById(R.id.tips);
    }
  }

  @SuppressLint("ResourceType")
  public static class AdsViewHolder extends RecyclerView.ViewHolder {
    public TextView descriptionView;

    public TextView tipsView;

    public AdsViewHolder(View view) {
      super(view);
      // The ads layout also uses R.id.tips, which is also the footer's tips id; each lookup only
      // searches its own row's view tree.
      descriptionView = (TextView) view.findViewById(R.id.description);
      tipsView = (TextView) view.findViewById(R.id.tips);
    }
  }
}
