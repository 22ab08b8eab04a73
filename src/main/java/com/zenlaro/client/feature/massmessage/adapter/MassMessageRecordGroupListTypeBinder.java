/*
 * Creates and binds three row kinds for an annotated adapter: view type 0 is a header, 1 an item
 * and 2 a footer. The layouts are inflated through getInflater() of MassMessageRecordGroupAdapter,
 * and onBindViewHolder passes each holder, chosen by its class, to the matching
 * MassMessageRecordGroupListBinder method. The header and footer layouts are shared with
 * MassMessageRecordFriendsTypeBinder. The adapter therefore has to be
 * MassMessageRecordGroupAdapter and also implement MassMessageRecordGroupListBinder, since the
 * check covers only the interface.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class MassMessageRecordGroupListTypeBinder implements SupportRecyclerAdapterDelegator {

  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // Only the interface is verified; the concrete-class cast in onCreateViewHolder is a separate
    // requirement.
    if (!(adapter instanceof MassMessageRecordGroupListBinder)) {
      throw new RuntimeException("The adapter class MassMessageRecordGroupAdapter must implement the binder interface MassMessageRecordGroupAdapterBinder ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup viewGroup, int viewType) {
    // getInflater() on the concrete adapter supplies the inflater. The cast fails for any other adapter
    // class.
    MassMessageRecordGroupAdapter localAdapter = (MassMessageRecordGroupAdapter) adapter;
    // Worked case: viewType 1 inflates mass_message_record_group_item_view into a
    // RecordGroupListItemViewHolder, which is bound through bindRecordGroupListItem.
    if (viewType == 0) {
      View root = localAdapter.getInflater().inflate(R.layout.mass_message_record_group_header_view, viewGroup, false);
      return new MassMessageRecordGroupListViewHolders.RecordGroupListHeaderViewHolder(root);
    } else if (viewType == 1) {
      View root = localAdapter.getInflater().inflate(R.layout.mass_message_record_group_item_view, viewGroup, false);
      return new MassMessageRecordGroupListViewHolders.RecordGroupListItemViewHolder(root);
    } else if (viewType == 2) {
      View root = localAdapter.getInflater().inflate(R.layout.mass_message_record_group_footer_view, viewGroup, false);
      return new MassMessageRecordGroupListViewHolders.RecordGroupListFooterViewHolder(root);
    } else {
      // Any value other than 0, 1 or 2 ends here, so getViewTypeCount and these branches must
      // change together.
      throw new IllegalArgumentException("Unknown view type " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
    // The cast succeeds for any adapter that passed checkBinderInterfaceImplemented.
    MassMessageRecordGroupListBinder localBinder = (MassMessageRecordGroupListBinder) adapter;
    if (viewHolder instanceof MassMessageRecordGroupListViewHolders.RecordGroupListHeaderViewHolder) {
      localBinder.bindRecordGroupListHeader((MassMessageRecordGroupListViewHolders.RecordGroupListHeaderViewHolder) viewHolder, position);
    } else if (viewHolder instanceof MassMessageRecordGroupListViewHolders.RecordGroupListItemViewHolder) {
      localBinder.bindRecordGroupListItem((MassMessageRecordGroupListViewHolders.RecordGroupListItemViewHolder) viewHolder, position);
    } else if (viewHolder instanceof MassMessageRecordGroupListViewHolders.RecordGroupListFooterViewHolder) {
      localBinder.bindRecordGroupListFooter((MassMessageRecordGroupListViewHolders.RecordGroupListFooterViewHolder) viewHolder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
    }
  }

  @Override
  public int getViewTypeCount() {
    // Equals the three view types 0, 1 and 2.
    return 3;
  }
}
