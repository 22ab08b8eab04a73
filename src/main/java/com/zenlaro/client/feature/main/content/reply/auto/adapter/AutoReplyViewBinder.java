/*
 * Creates and binds the auto-reply list's view holders for AutoReplyAdapter.
 * checkBinderInterfaceImplemented verifies that the adapter can bind. onCreateViewHolder inflates
 * the layout for each of the five TYPE_ constants, and onBindViewHolder picks the bindViewHolder
 * overload from the holder's class. The layouts here must match those named in the adapter's
 * ViewType annotations.
 */
package com.zenlaro.client.feature.main.content.reply.auto.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class AutoReplyViewBinder implements SupportRecyclerAdapterDelegator {
  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // This check guarantees that the ViewHolderBinder cast in onBindViewHolder succeeds.
    if (!(adapter instanceof ViewHolderBinder)) {
      throw new RuntimeException("The adapter class AutoReplyAdapter must implement the binder interface AutoReplyAdapterBinder ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter baseAdapter,
      ViewGroup parent, int viewType) {
    // Because of this cast, only an AutoReplyAdapter can use this delegator; any other adapter
    // fails with ClassCastException.
    AutoReplyAdapter adapter = (AutoReplyAdapter) baseAdapter;
    if (viewType == AutoReplyAdapter.TYPE_TRIAL) {
      // attachToRoot is false because RecyclerView adds the item view itself; parent still
      // supplies the layout parameters.
      View view = adapter.getInflater().inflate(R.layout.trial_item_view, parent, false);
      return new ViewHolders.TrialViewHolder(view);
    } else if (viewType == AutoReplyAdapter.TYPE_HEADER) {
      View view = adapter.getInflater().inflate(R.layout.reply_item_header_view, parent, false);
      return new ViewHolders.HeaderViewHolder(view);
    } else if (viewType == AutoReplyAdapter.TYPE_EMPTY) {
      View view = adapter.getInflater().inflate(R.layout.reply_item_empty_view, parent, false);
      // The empty row reuses the label holder, whose binding does nothing.
      return new ViewHolders.LabelViewHolder(view);
    } else if (viewType == AutoReplyAdapter.TYPE_AUTO_REPLY) {
      View view = adapter.getInflater().inflate(R.layout.auto_reply_item_view, parent, false);
      return new ViewHolders.AutoReplyViewHolder(view);
    } else if (viewType == AutoReplyAdapter.TYPE_FOOTER) {
      View view = adapter.getInflater().inflate(R.layout.reply_item_footer_view, parent, false);
      return new ViewHolders.FooterViewHolder(view);
    }
    // Any view type outside 0 to 4 ends here.
    throw new IllegalArgumentException("Unknown view type " + viewType);
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder holder, int position) {
    ViewHolderBinder adapter = (ViewHolderBinder) baseAdapter;
    // Dispatch goes by holder class, not view type, so each holder class must map to exactly one
    // overload.
    if (holder instanceof ViewHolders.TrialViewHolder) {
      adapter.bindViewHolder((ViewHolders.TrialViewHolder) holder, position);
    } else if (holder instanceof ViewHolders.HeaderViewHolder) {
      adapter.bindViewHolder((ViewHolders.HeaderViewHolder) holder, position);
    } else if (holder instanceof ViewHolders.LabelViewHolder) {
      adapter.bindViewHolder((ViewHolders.LabelViewHolder) holder, position);
    } else if (holder instanceof ViewHolders.AutoReplyViewHolder) {
      adapter.bindViewHolder((ViewHolders.AutoReplyViewHolder) holder, position);
    } else if (holder instanceof ViewHolders.FooterViewHolder) {
      adapter.bindViewHolder((ViewHolders.FooterViewHolder) holder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
    }
  }

  @Override
  public int getViewTypeCount() {
    // Must equal the number of TYPE_ constants, 0 to 4.
    return 5;
  }
}
