/*
 * Creates and binds two row kinds for an annotated adapter: view type 0 is an add-button row and
 * view type 1 is a row from three_row_action_container_view. Both layouts are inflated through
 * getInflater() of MassMessageListAdapter, and each holder is then routed by its class to the
 * matching MassMessageListBinder method. The adapter must therefore be MassMessageListAdapter and
 * implement MassMessageListBinder, and getViewTypeCount has to stay at the number of branches.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class MassMessageListTypeBinder implements SupportRecyclerAdapterDelegator {
  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // Only the binder interface is tested; the concrete class is assumed by the cast in
    // onCreateViewHolder.
    if (!(adapter instanceof MassMessageListBinder)) {
      throw new RuntimeException("The adapter class MassMessageListAdapter must implement the binder interface MassMessageListAdapterBinder ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup viewGroup,
      int viewType) {
    // getInflater() on the concrete adapter supplies the inflater for both row layouts.
    MassMessageListAdapter localAdapter = (MassMessageListAdapter) adapter;
    // Worked case: viewType 1 yields an ActionContainerViewHolder, which onBindViewHolder sends to
    // bindListActionContainer.
    if (viewType == 0) {
      View root = localAdapter.getInflater().inflate(R.layout.mass_message_add_button, viewGroup, false);
      return new MassMessageListViewHolders.AddButtonViewHolder(root);
    } else if (viewType == 1) {
      View root = localAdapter.getInflater().inflate(R.layout.three_row_action_container_view, viewGroup, false);
      return new MassMessageListViewHolders.ActionContainerViewHolder(root);
    } else {
      // Any type other than 0 or 1 throws, so the adapter's types must stay in that range.
      throw new IllegalArgumentException("Unknown view type " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
    MassMessageListBinder localBinder = (MassMessageListBinder) adapter;
    // The two holder classes are unrelated subclasses of RecyclerView.ViewHolder, so only one test
    // can match.
    if (viewHolder instanceof MassMessageListViewHolders.AddButtonViewHolder) {
      localBinder.bindListAddButton((MassMessageListViewHolders.AddButtonViewHolder) viewHolder, position);
    } else if (viewHolder instanceof MassMessageListViewHolders.ActionContainerViewHolder) {
      localBinder.bindListActionContainer((MassMessageListViewHolders.ActionContainerViewHolder) viewHolder, position);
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
