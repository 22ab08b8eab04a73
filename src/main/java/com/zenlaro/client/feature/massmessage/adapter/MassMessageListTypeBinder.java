package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.a.b.a.a_2;
import com.hannesdorfmann.a.b.a.b_2;
import com.zenlaro.client.R;

/**
 * Type 0 is the add button and type 1 is an action row. The adapter must be a
 * MassMessageListAdapter that also implements MassMessageListBinder.
 */
public class MassMessageListTypeBinder implements b_2 {
  @Override
  public void a(a_2 adapter) {
    // Without this check, a mismatched adapter would only fail on the first bind cast.
    if (!(adapter instanceof MassMessageListBinder)) {
      throw new RuntimeException("The adapter class MassMessageListAdapter must implement the binder interface MassMessageListAdapterBinder ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder a(a_2 adapter, ViewGroup viewGroup,
      int viewType) {
    // e() on the concrete adapter supplies the inflater for both row layouts.
    MassMessageListAdapter localAdapter = (MassMessageListAdapter) adapter;
    if (viewType == 0) {
      View root = localAdapter.e().inflate(R.layout.mass_message_add_button, viewGroup, false);
      return new MassMessageListViewHolders.AddButtonViewHolder(root);
    } else if (viewType == 1) {
      // Action rows use the shared three_row_action_container_view layout. The holder fields must
      // match ids in that layout.
      View root = localAdapter.e().inflate(R.layout.three_row_action_container_view, viewGroup, false);
      return new MassMessageListViewHolders.ActionContainerViewHolder(root);
    } else {
      throw new IllegalArgumentException("Unknown view type " + viewType);
    }
  }

  @Override
  public void a(a_2 adapter, RecyclerView.ViewHolder viewHolder, int position) {
    MassMessageListBinder localBinder = (MassMessageListBinder) adapter;
    // Unmatched holder classes fall through to the exception.
    if (viewHolder instanceof MassMessageListViewHolders.AddButtonViewHolder) {
      localBinder.bindListAddButton((MassMessageListViewHolders.AddButtonViewHolder) viewHolder, position);
    } else if (viewHolder instanceof MassMessageListViewHolders.ActionContainerViewHolder) {
      localBinder.bindListActionContainer((MassMessageListViewHolders.ActionContainerViewHolder) viewHolder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
    }
  }

  /**
   * Must equal the branch count above. A value of 2 covers types 0 and 1.
   */
  @Override
  public int a() {
    return 2;
  }
}
