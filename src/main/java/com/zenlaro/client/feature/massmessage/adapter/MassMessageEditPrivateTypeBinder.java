/*
 * Creates and binds the single row kind of a list for an annotated adapter. Only view type 0 is
 * accepted: it inflates mass_message_edit_friends_groups through the concrete adapter's
 * getInflater() and wraps it in EditPrivateFriendViewHolder. Binding passes that holder and its
 * position to MassMessageEditPrivateBinder, so the adapter must be
 * MassMessageEditAdapterTypePrivate and implement that interface.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class MassMessageEditPrivateTypeBinder implements SupportRecyclerAdapterDelegator {
  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // Checks only the interface; the cast in onCreateViewHolder needs the concrete class too.
    if (!(adapter instanceof MassMessageEditPrivateBinder)) {
      throw new RuntimeException("The adapter class MassMessageEditAdapterTypePrivate must implement the binder interface MassMessageEditAdapterTypePrivateBinder ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter,
      ViewGroup viewGroup, int viewType) {
    MassMessageEditAdapterTypePrivate mmeatp = (MassMessageEditAdapterTypePrivate) adapter;
    // With one view type the adapter has to report 0 for every position; any other value, such as
    // 1, throws below.
    if (viewType == 0) {
      View root = mmeatp.getInflater().inflate(R.layout.mass_message_edit_friends_groups, viewGroup, false);
      return new MassMessageEditPrivateViewHolders.EditPrivateFriendViewHolder(root);
    } else {
      throw new IllegalArgumentException("Unknown view type " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder,
      int position) {
    MassMessageEditPrivateBinder localBinder = (MassMessageEditPrivateBinder) adapter;
    if (viewHolder instanceof MassMessageEditPrivateViewHolders.EditPrivateFriendViewHolder) {
      localBinder.bindEditPrivateFriend((MassMessageEditPrivateViewHolders.EditPrivateFriendViewHolder) viewHolder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
    }
  }

  @Override
  public int getViewTypeCount() {
    // Matches the single view type 0.
    return 1;
  }
}
