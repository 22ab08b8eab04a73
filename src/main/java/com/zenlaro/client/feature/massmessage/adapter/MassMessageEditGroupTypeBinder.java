/*
 * Creates and binds the four row kinds of a list on behalf of an annotated adapter that delegates
 * to this class. onCreateViewHolder maps view types 0 to 3 to a header, item, empty and footer
 * layout, inflates each through the concrete adapter's getInflater(), and wraps the root in the
 * matching holder from MassMessageEditGroupViewHolders. onBindViewHolder then chooses the
 * MassMessageEditGroupBinder method by the holder's class, so the adapter has to be both
 * MassMessageEditAdapterTypeGroup and an implementer of that interface. getViewTypeCount has to
 * match the number of view type branches.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class MassMessageEditGroupTypeBinder implements SupportRecyclerAdapterDelegator {
  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // Only the interface is tested here, because onBindViewHolder needs nothing else; a failure
    // surfaces as an unchecked RuntimeException rather than a later ClassCastException.
    if (!(adapter instanceof MassMessageEditGroupBinder)) {
      throw new RuntimeException("The adapter class MassMessageEditAdapterTypeGroup must implement the binder interface MassMessageEditAdapterTypeGroupBinder ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter,
      ViewGroup viewGroup, int viewType) {
    // The cast needs the concrete adapter class, since getInflater() supplies the inflater. An adapter that
    // only implements the binder interface passes the check above but fails here.
    MassMessageEditAdapterTypeGroup mmeatg = (MassMessageEditAdapterTypeGroup) adapter;
    // Worked case: viewType 2 inflates empty_item_view into an EditGroupEmptyViewHolder, and when
    // that holder is bound it reaches bindEditGroupEmpty by its class, not by the number.
    if (viewType == 0) {
      // attachToRoot is false so the parent only supplies layout params; RecyclerView attaches the
      // row itself.
      View root = mmeatg.getInflater().inflate(R.layout.mass_message_edit_group_header_view, viewGroup, false);
      return new MassMessageEditGroupViewHolders.EditGroupHeaderViewHolder(root);
    } else if (viewType == 1) {
      View root = mmeatg.getInflater().inflate(R.layout.mass_message_edit_group_item_view, viewGroup, false);
      return new MassMessageEditGroupViewHolders.EditGroupItemViewHolder(root);
    } else if (viewType == 2) {
      View root = mmeatg.getInflater().inflate(R.layout.empty_item_view, viewGroup, false);
      return new MassMessageEditGroupViewHolders.EditGroupEmptyViewHolder(root);
    } else if (viewType == 3) {
      View root = mmeatg.getInflater().inflate(R.layout.mass_message_edit_group_footer_view, viewGroup, false);
      return new MassMessageEditGroupViewHolders.EditGroupFooterViewHolder(root);
    } else {
      // Any type outside 0 to 3, such as 4 or -1, ends here, so a new row kind needs a branch
      // here, a case in onBindViewHolder and a larger count below.
      throw new IllegalArgumentException("Unknown view type " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder,
      int position) {
    MassMessageEditGroupBinder localBinder = (MassMessageEditGroupBinder) adapter;
    // Each holder class extends RecyclerView.ViewHolder directly, so at most one of these tests
    // matches and their order does not change the result.
    if (viewHolder instanceof MassMessageEditGroupViewHolders.EditGroupHeaderViewHolder) {
      localBinder.bindEditGroupHeader((MassMessageEditGroupViewHolders.EditGroupHeaderViewHolder) viewHolder, position);
    } else if (viewHolder instanceof MassMessageEditGroupViewHolders.EditGroupItemViewHolder) {
      localBinder.bindEditGroupItem((MassMessageEditGroupViewHolders.EditGroupItemViewHolder) viewHolder, position);
    } else if (viewHolder instanceof MassMessageEditGroupViewHolders.EditGroupEmptyViewHolder) {
      localBinder.bindEditGroupEmpty((MassMessageEditGroupViewHolders.EditGroupEmptyViewHolder) viewHolder, position);
    } else if (viewHolder instanceof MassMessageEditGroupViewHolders.EditGroupFooterViewHolder) {
      localBinder.bindEditGroupFooter((MassMessageEditGroupViewHolders.EditGroupFooterViewHolder) viewHolder, position);
    } else {
      // Reached only by a holder not built by onCreateViewHolder above.
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
    }
  }

  @Override
  public int getViewTypeCount() {
    // Equals the four view types 0, 1, 2 and 3 handled in onCreateViewHolder.
    return 4;
  }
}
