/*
 * Holders for the record item row and the empty row built by MassMessageRecordGroupTypeBinder.
 * Each constructor resolves its child views once, partly by R.id constants and partly by raw ids,
 * and the adapter fills the public fields when binding.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;

public class MassMessageRecordGroupViewHolders {
  private MassMessageRecordGroupViewHolders() {
  }

  @SuppressLint("ResourceType")
  public static class GroupRecordItemViewHolder extends RecyclerView.ViewHolder {
    public TextView time;
    public TextView status;
    public ReplyRespContainerView respContainer;
    /**
     * A nested RecyclerView inside each record row; configuring it is left to the bind method.
     */
    public RecyclerView groupContainer;
    public Button button1;
    /**
     * Cast to Button here, while the list and edit-private holders cast the same raw id to
     * ImageView, so the widget type depends on which layout is inflated.
     */
    public Button delete;
    public TextView failedTips;
    public TextView massTitle;

    public GroupRecordItemViewHolder(View view) {
      super(view);
      time = (TextView) view.findViewById(R.id.time);
      status = (TextView) view.findViewById(R.id.status);
      respContainer = (ReplyRespContainerView) view.findViewById(R.id.resp_container);
      // Raw id; if it is absent from mass_message_record_item_view the field is null.
      groupContainer = (RecyclerView) view.findViewById(2131230994);
      button1 = (Button) view.findViewById(R.id.button1);
      delete = (Button) view.findViewById(2131230910);
      failedTips = (TextView) view.findViewById(R.id.failed_tips);
      massTitle = (TextView) view.findViewById(R.id.mass_title);
    }
  }

  @SuppressLint("ResourceType")
  public static class GroupRecordEmptyViewHolder extends RecyclerView.ViewHolder {
    public TextView empty;

    public GroupRecordEmptyViewHolder(View view) {
      super(view);
      empty = (TextView) view.findViewById(2131230946);
    }
  }
}
