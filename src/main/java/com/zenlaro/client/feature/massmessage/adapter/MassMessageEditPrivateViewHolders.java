/*
 * Holder for the edit-private rows, with a name label and a delete icon looked up by raw id.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MassMessageEditPrivateViewHolders {
  private MassMessageEditPrivateViewHolders() {
  }

  @SuppressLint("ResourceType")
  public static class EditPrivateFriendViewHolder extends RecyclerView.ViewHolder {
    public TextView groupName;
    public ImageView delete;

    public EditPrivateFriendViewHolder(View view) {
      super(view);
      // A raw id absent from the inflated layout leaves the field null instead of failing the
      // build.
      groupName = (TextView) view.findViewById(2131231005);
      delete = (ImageView) view.findViewById(2131230910);
    }
  }
}
