/*
 * Holder classes for the four rows created by MassMessageEditGroupTypeBinder. Each constructor
 * looks up its child views once in the inflated root and keeps them in public fields, which the
 * adapter's bind methods then fill in.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

public class MassMessageEditGroupViewHolders {
  /**
   * Private so the class serves only as a container for the nested holders.
   */
  private MassMessageEditGroupViewHolders() {
  }

  @SuppressLint("ResourceType")
  public static class EditGroupHeaderViewHolder extends RecyclerView.ViewHolder {
    public CheckBox selectAll;

    public EditGroupHeaderViewHolder(View view) {
      super(view);
      // The raw id must exist in the header layout, or findViewById returns null and selectAll
      // stays null.
      selectAll = (CheckBox) view.findViewById(2131231346);
    }
  }

  @SuppressLint("ResourceType")
  public static class EditGroupItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout group;
    public CheckBox checkbox;
    public ImageView icon;
    public TextView text;

    /**
     * A lookup whose id is absent from the item layout leaves that field null; a view of another
     * type makes the cast throw here, at creation time.
     */
    public EditGroupItemViewHolder(View view) {
      super(view);
      group = (LinearLayout) view.findViewById(R.id.group);
      checkbox = (CheckBox) view.findViewById(R.id.checkbox);
      icon = (ImageView) view.findViewById(R.id.icon);
      text = (TextView) view.findViewById(R.id.text);
    }
  }

  @SuppressLint("ResourceType")
  public static class EditGroupEmptyViewHolder extends RecyclerView.ViewHolder {
    public TextView empty;

    public EditGroupEmptyViewHolder(View view) {
      super(view);
      // Same raw id as the empty text in the record group and record private holders, which are
      // also inflated from empty_item_view.
      empty = (TextView) view.findViewById(2131230946);
    }
  }

  @SuppressLint("ResourceType")
  public static class EditGroupFooterViewHolder extends RecyclerView.ViewHolder {
    public TextView tips;

    public EditGroupFooterViewHolder(View view) {
      super(view);
      // Raw ids are not tied to the footer layout by the compiler, so a missing id shows up only
      // as a null tips field.
      tips = (TextView) view.findViewById(2131231428);
    }
  }
}
