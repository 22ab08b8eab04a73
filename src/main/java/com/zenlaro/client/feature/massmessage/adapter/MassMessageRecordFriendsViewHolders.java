/*
 * Holders for the header, contact and footer rows built by MassMessageRecordFriendsTypeBinder;
 * each resolves its child views once in its constructor.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

public class MassMessageRecordFriendsViewHolders {
  private MassMessageRecordFriendsViewHolders() {
  }

  @SuppressLint("ResourceType")
  public static class RecordFriendsHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView header;

    public RecordFriendsHeaderViewHolder(View view) {
      super(view);
      header = (TextView) view.findViewById(R.id.header);
    }
  }

  @SuppressLint("ResourceType")
  public static class RecordFriendsItemViewHolder extends RecyclerView.ViewHolder {
    public TextView contactName;

    public RecordFriendsItemViewHolder(View view) {
      super(view);
      contactName = (TextView) view.findViewById(R.id.contact_name);
    }
  }

  @SuppressLint("ResourceType")
  public static class RecordFriendsFooterViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout expand;
    public TextView text;
    public ImageView arrow;

    public RecordFriendsFooterViewHolder(View view) {
      super(view);
      // Raw id, not checked against the footer layout; if it is absent, expand stays null while
      // text and arrow may still resolve.
      expand = (LinearLayout) view.findViewById(2131230960);
      // text and arrow come from R.id constants; casting a view of another type throws at
      // creation.
      text = (TextView) view.findViewById(R.id.text);
      arrow = (ImageView) view.findViewById(R.id.arrow);
    }
  }
}
