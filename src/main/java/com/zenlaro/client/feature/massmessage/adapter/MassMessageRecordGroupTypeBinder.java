/*
 * Creates and binds the two row kinds of a record list for an annotated adapter. Here view type 0
 * is the empty row from empty_item_view and 1 is a record item; this is the reverse of the
 * edit-group list, where the empty row is type 2. Layouts are inflated through getInflater() of
 * MassMessageRecordAdapterTypeGroup, and holders are routed by class to
 * MassMessageRecordGroupBinder, so the adapter must be that class and implement that interface.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class MassMessageRecordGroupTypeBinder implements SupportRecyclerAdapterDelegator {
  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // Tests only the binder interface; the concrete class is needed separately by the cast below.
    if (!(adapter instanceof MassMessageRecordGroupBinder)) {
      throw new RuntimeException("The adapter class MassMessageRecordAdapterTypeGroup must implement the binder interface MassMessageRecordAdapterTypeGroupBinder ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup viewGroup,
      int viewType) {
    MassMessageRecordAdapterTypeGroup mmratg = (MassMessageRecordAdapterTypeGroup) adapter;
    // Worked case: an adapter reporting 0 gets a GroupRecordEmptyViewHolder, bound through
    // bindGroupRecordEmpty; reporting 1 gets an item holder.
    if (viewType == 0) {
      View root = mmratg.getInflater().inflate(R.layout.empty_item_view, viewGroup, false);
      return new MassMessageRecordGroupViewHolders.GroupRecordEmptyViewHolder(root);
    } else if (viewType == 1) {
      View root = mmratg.getInflater().inflate(R.layout.mass_message_record_item_view, viewGroup, false);
      return new MassMessageRecordGroupViewHolders.GroupRecordItemViewHolder(root);
    } else {
      // Any type other than 0 or 1, such as 2, throws.
      throw new IllegalArgumentException("Unknown view type " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
    MassMessageRecordGroupBinder localBinder = (MassMessageRecordGroupBinder) adapter;
    // The empty and item holders are unrelated classes, so one test at most matches.
    if (viewHolder instanceof MassMessageRecordGroupViewHolders.GroupRecordEmptyViewHolder) {
      localBinder.bindGroupRecordEmpty((MassMessageRecordGroupViewHolders.GroupRecordEmptyViewHolder) viewHolder, position);
    } else if (viewHolder instanceof MassMessageRecordGroupViewHolders.GroupRecordItemViewHolder) {
      localBinder.bindGroupRecordItem((MassMessageRecordGroupViewHolders.GroupRecordItemViewHolder) viewHolder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
    }
  }

  @Override
  public int getViewTypeCount() {
    // Equals view types 0 and 1.
    return 2;
  }
}
