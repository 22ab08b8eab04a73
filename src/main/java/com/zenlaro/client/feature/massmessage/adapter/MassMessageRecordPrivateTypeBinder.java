/*
 * Creates and binds the two row kinds of a record list for an annotated adapter: view type 0 is
 * the empty row from empty_item_view and 1 a record item from mass_message_record_item_view. These
 * are the same two layouts MassMessageRecordGroupTypeBinder uses, but the holders come from
 * MassMessageRecordPrivateViewHolders. Layouts are inflated through getInflater() of
 * MassMessageRecordAdapterTypePrivate, and holders are routed by class to
 * MassMessageRecordPrivateBinder, so the adapter must be that class and implement that interface.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class MassMessageRecordPrivateTypeBinder implements SupportRecyclerAdapterDelegator {

  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // Only the binder interface is checked; the cast in onCreateViewHolder also requires the
    // concrete adapter class.
    if (!(adapter instanceof MassMessageRecordPrivateBinder)) {
      throw new RuntimeException("The adapter class MassMessageRecordAdapterTypePrivate must implement the binder interface MassMessageRecordAdapterTypePrivateBinder ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup viewGroup, int viewType) {
    MassMessageRecordAdapterTypePrivate mmratp = (MassMessageRecordAdapterTypePrivate) adapter;
    // Worked case: viewType 1 creates a PrivateRecordItemViewHolder, which onBindViewHolder sends
    // to bindPrivateRecordItem.
    if (viewType == 0) {
      View root = mmratp.getInflater().inflate(R.layout.empty_item_view, viewGroup, false);
      return new MassMessageRecordPrivateViewHolders.PrivateRecordEmptyViewHolder(root);
    } else if (viewType == 1) {
      View root = mmratp.getInflater().inflate(R.layout.mass_message_record_item_view, viewGroup, false);
      return new MassMessageRecordPrivateViewHolders.PrivateRecordItemViewHolder(root);
    } else {
      // Anything outside 0 and 1, such as -1 or 2, is rejected.
      throw new IllegalArgumentException("Unknown view type " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
    MassMessageRecordPrivateBinder localBinder = (MassMessageRecordPrivateBinder) adapter;
    // The two holder classes are siblings, so the order of these tests does not affect which
    // method runs.
    if (viewHolder instanceof MassMessageRecordPrivateViewHolders.PrivateRecordEmptyViewHolder) {
      localBinder.bindPrivateRecordEmpty((MassMessageRecordPrivateViewHolders.PrivateRecordEmptyViewHolder) viewHolder, position);
    } else if (viewHolder instanceof MassMessageRecordPrivateViewHolders.PrivateRecordItemViewHolder) {
      localBinder.bindPrivateRecordItem((MassMessageRecordPrivateViewHolders.PrivateRecordItemViewHolder) viewHolder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
    }
  }

  @Override
  public int getViewTypeCount() {
    // Equals the view types 0 and 1.
    return 2;
  }
}
