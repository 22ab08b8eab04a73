/*
 * Creates and binds the view holders of GroupGroupingAdapter for the annotated adapter library.
 * onCreateViewHolder maps each TYPE constant to its layout and holder class, and onBindViewHolder
 * sends each holder to the matching GroupGroupingBinder method according to its class.
 * checkBinderInterfaceImplemented confirms that the adapter implements GroupGroupingBinder, which
 * the cast in onBindViewHolder relies on.
 */
package com.zenlaro.client.feature.groupgrouping.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class GroupGroupingAdapterBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator
{

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Fails early with a RuntimeException, so a mismatched adapter is caught before any bind
        // cast.
        if (!(adapter instanceof GroupGroupingBinder)) {
            throw new RuntimeException("The adapter class GroupGroupingAdapter must implement the binder interface GroupGroupingAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // The cast is needed to reach the adapter's inflater, and any other adapter class throws
        // ClassCastException here.
        GroupGroupingAdapter realAdapter = (GroupGroupingAdapter) adapter;
        if (viewType == GroupGroupingAdapter.TYPE_HEADER) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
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

        // Reached for any view type other than 0, 1 or 2.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter,
                                                RecyclerView.ViewHolder viewHolder,
                                                int position) {
        // Binding is chosen by holder class, not by view type, and the position is passed on
        // unchanged so the adapter applies its own header offset.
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

    @Override
    public int getViewTypeCount() {
        // Must equal the number of TYPE constants in GroupGroupingAdapter, which is three.
        return 3;
    }


}
