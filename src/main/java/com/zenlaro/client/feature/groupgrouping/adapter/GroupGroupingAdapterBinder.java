package com.zenlaro.client.feature.groupgrouping.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

/**
 * Creates and binds the view holders for GroupGroupingAdapter's three row types.
 */
public class GroupGroupingAdapterBinder implements com.hannesdorfmann.a.b.a.b_2
{

    @Override
    public void a(com.hannesdorfmann.a.b.a.a_2 adapter) {
        // Fails early if the adapter lacks the binder interface, since binding casts to it.
        if (!(adapter instanceof GroupGroupingBinder)) {
            throw new RuntimeException("The adapter class GroupGroupingAdapter must implement the binder interface GroupGroupingAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder a(com.hannesdorfmann.a.b.a.a_2 adapter, ViewGroup parent, int viewType) {
        // The cast assumes this binder is attached only to GroupGroupingAdapter.
        GroupGroupingAdapter realAdapter = (GroupGroupingAdapter) adapter;
        // Each view type maps to its own layout and holder; any other value throws.
        if (viewType == GroupGroupingAdapter.TYPE_HEADER) {
            View layout = realAdapter.getInflater().inflate(R.layout.group_grouping_header_view, parent, false);
            return new GroupGroupingHolders.HeaderViewHolder(layout);
        }
        if (viewType == GroupGroupingAdapter.TYPE_ITEM) {
            View layout = realAdapter.getInflater().inflate(R.layout.group_grouping_item_view, parent, false);
            return new GroupGroupingHolders.ItemViewHolder(layout);
        }
        if (viewType == GroupGroupingAdapter.TYPE_FOOTER) {
            View layout = realAdapter.getInflater().inflate(R.layout.group_grouping_footer_view, parent, false);
            return new GroupGroupingHolders.FooterViewHolder(layout);
        }

        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void a(com.hannesdorfmann.a.b.a.a_2 adapter,
                                                RecyclerView.ViewHolder viewHolder,
                                                int position) {
        // Dispatch goes by holder class, so the holder made for each type must match its bind
        // method.
        GroupGroupingBinder binder = (GroupGroupingBinder) adapter;
        if (viewHolder instanceof GroupGroupingHolders.HeaderViewHolder) {
            binder.bindHeader((GroupGroupingHolders.HeaderViewHolder) viewHolder, position);
            return;
        }
        if (viewHolder instanceof GroupGroupingHolders.ItemViewHolder) {
            binder.bindItem((GroupGroupingHolders.ItemViewHolder) viewHolder, position);
            return;
        }
        if (viewHolder instanceof GroupGroupingHolders.FooterViewHolder) {
            binder.bindFooter((GroupGroupingHolders.FooterViewHolder) viewHolder, position);
            return;
        }

        throw new IllegalArgumentException("Binder method not found for unknown viewholder class " +
                viewHolder.toString());
    }

    /**
     * Number of view types: header, item and footer.
     */
    @Override
    public int a() {
        return 3;
    }


}
