/*
 * Creates and binds three row kinds for an annotated adapter: view type 0 is a header, 1 an item
 * and 2 a footer. Every layout is inflated through getInflater() of
 * MassMessageRecordFriendsAdapter, and each holder is routed by its class to the matching
 * MassMessageRecordFriendsBinder method. The header and footer layouts are the same ones
 * MassMessageRecordGroupListTypeBinder inflates, while the item row uses its own layout. The
 * adapter must be the concrete class and implement the interface.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class MassMessageRecordFriendsTypeBinder implements SupportRecyclerAdapterDelegator {
  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // A missing interface fails here as a RuntimeException instead of as a cast failure during
    // binding.
    if (!(adapter instanceof MassMessageRecordFriendsBinder)) {
      throw new RuntimeException("The adapter class MassMessageRecordFriendsAdapter must implement the binder interface MassMessageRecordFriendsAdapterBinder ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup viewGroup,
      int viewType) {
    // The cast requires the concrete adapter class even though the check above only covers the
    // interface.
    MassMessageRecordFriendsAdapter localAdapter = (MassMessageRecordFriendsAdapter) adapter;
    // Worked case: viewType 2 inflates mass_message_record_group_footer_view into a
    // RecordFriendsFooterViewHolder, which is bound through bindRecordFriendsFooter.
    if (viewType == 0) {
      View root = localAdapter.getInflater().inflate(R.layout.mass_message_record_group_header_view, viewGroup, false);
      return new MassMessageRecordFriendsViewHolders.RecordFriendsHeaderViewHolder(root);
    } else if (viewType == 1) {
      View root = localAdapter.getInflater().inflate(R.layout.mass_message_record_friend_item_view, viewGroup, false);
      return new MassMessageRecordFriendsViewHolders.RecordFriendsItemViewHolder(root);
    } else if (viewType == 2) {
      View root = localAdapter.getInflater().inflate(R.layout.mass_message_record_group_footer_view, viewGroup, false);
      return new MassMessageRecordFriendsViewHolders.RecordFriendsFooterViewHolder(root);
    } else {
      // Types above 2 or below 0 are rejected, so the adapter must report only 0, 1 or 2.
      throw new IllegalArgumentException("Unknown view type " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder,
      int position) {
    MassMessageRecordFriendsBinder localBinder = (MassMessageRecordFriendsBinder) adapter;
    // The holder classes are siblings, so at most one branch matches whatever the order of the
    // tests.
    if (viewHolder instanceof MassMessageRecordFriendsViewHolders.RecordFriendsHeaderViewHolder) {
      localBinder.bindRecordFriendsHeader((MassMessageRecordFriendsViewHolders.RecordFriendsHeaderViewHolder) viewHolder, position);
    } else if (viewHolder instanceof MassMessageRecordFriendsViewHolders.RecordFriendsItemViewHolder) {
      localBinder.bindRecordFriendsItem((MassMessageRecordFriendsViewHolders.RecordFriendsItemViewHolder) viewHolder, position);
    } else if (viewHolder instanceof MassMessageRecordFriendsViewHolders.RecordFriendsFooterViewHolder) {
      localBinder.bindRecordFriendsFooter((MassMessageRecordFriendsViewHolders.RecordFriendsFooterViewHolder) viewHolder, position);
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
