/*
 * Holders for the record item row and the empty row built by MassMessageRecordPrivateTypeBinder.
 * They look up the same ids as the group record holders because they inflate the same two layouts,
 * and each caches its child views once at construction.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;

public class MassMessageRecordPrivateViewHolders {
  private MassMessageRecordPrivateViewHolders() {
  }

  @SuppressLint("ResourceType")
  public static class PrivateRecordItemViewHolder extends RecyclerView.ViewHolder {
    public TextView time;
    public TextView status;
    public ReplyRespContainerView respContainer;
    /**
     * Nested RecyclerView found by raw id; it stays null if the item layout lacks that id.
     */
    public RecyclerView groupContainer;
    public Button button1;
    public Button delete;
    /**
     * Cast to Button, which holds only because mass_message_record_item_view places a Button under
     * this raw id; the list holder casts the same id to ImageView in its own layout.
     */
    public TextView failedTips;
    public TextView massTitle;

    public PrivateRecordItemViewHolder(View view) {
      super(view);
      time = (TextView) view.findViewById(R.id.time);
      status = (TextView) view.findViewById(R.id.status);
      respContainer = (ReplyRespContainerView) view.findViewById(R.id.resp_container);
      groupContainer = (RecyclerView) view.findViewById(2131230994);
      button1 = (Button) view.findViewById(R.id.button1);
      delete = (Button) view.findViewById(2131230910);
      failedTips = (TextView) view.findViewById(R.id.failed_tips);
      massTitle = (TextView) view.findViewById(R.id.mass_title);
    }
  }

  @SuppressLint("ResourceType")
  public static class PrivateRecordEmptyViewHolder extends RecyclerView.ViewHolder {
    public TextView empty;

    public PrivateRecordEmptyViewHolder(View view) {
      super(view);
      // Same raw id and layout as the other empty-row holders, so all of them resolve the same
      // TextView.
      empty = (TextView) view.findViewById(2131230946);
    }
  }
}
