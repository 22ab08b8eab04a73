/*
 * Groups three row holders for the list of groups a record went to: a header, a group name row and
 * a footer. Each holder looks its views up once, when it is created, so binding needs no further
 * lookups.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

/**
 * Holds the view holders for the list of groups a record was sent to.
 */
public class MassMessageRecordGroupListViewHolders {
  /**
   * Private, so the class only serves as a container for the holders.
   */
  private MassMessageRecordGroupListViewHolders() {
  }

  public static class RecordGroupListHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView header;

    public RecordGroupListHeaderViewHolder(View view) {
      super(view);
      header = (TextView) view.findViewById(R.id.header);
    }
  }

  public static class RecordGroupListItemViewHolder extends RecyclerView.ViewHolder {
    public TextView groupName;

    public RecordGroupListItemViewHolder(View view) {
      super(view);
      groupName = (TextView) view.findViewById(R.id.groupName);
    }
  }

  /**
   * The footer holds a container, a text and an arrow image. Any id missing from the row leaves
   * that field null.
   */
  public static class RecordGroupListFooterViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout expand;
    public TextView text;
    public ImageView arrow;

    public RecordGroupListFooterViewHolder(View view) {
      super(view);
      expand = (LinearLayout) view.findViewById(R.id.expand);
      text = (TextView) view.findViewById(R.id.text);
      arrow = (ImageView) view.findViewById(R.id.arrow);
    }
  }
}
