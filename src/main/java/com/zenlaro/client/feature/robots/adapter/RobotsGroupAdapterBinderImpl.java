/*
 * Routes RecyclerView work for RobotsGroupAdapter. It checks that the adapter implements
 * RobotsGroupAdapterBinder, inflates a GroupViewHolder for GROUP_VIEW_TYPE, and passes binding to
 * bindGroupHolder. It keeps no state of its own: the adapter passed to each call supplies the
 * inflater and the bind logic. Any other view type or holder class throws
 * IllegalArgumentException.
 */
package com.zenlaro.client.feature.robots.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class RobotsGroupAdapterBinderImpl implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {


    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter target) {
        if (!(target instanceof RobotsGroupAdapterBinder)) {
            // This check happens at run time, so an adapter without the binder interface fails
            // with this exception rather than at compile time.
            throw new RuntimeException("The adapter class RobotsGroupAdapter must implement the binder interface RobotsGroupAdapterBinder ");
        }

    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter target,
            ViewGroup parent,
            int viewType
    ) {
        RobotsGroupAdapter adapter = (RobotsGroupAdapter) target;
        switch (viewType) {
            case RobotsGroupAdapter.GROUP_VIEW_TYPE:
                // Passing parent with attachToRoot false applies the row's layout params and
                // leaves attaching to the RecyclerView.
                return new RobotsGroupHolders.GroupViewHolder(
                        adapter.getInflater().inflate(
                                R.layout.robots_group_item_view,
                                parent,
                                false
                        )
                );

            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter target, RecyclerView.ViewHolder holder, int position) {
        RobotsGroupAdapterBinder binder = (RobotsGroupAdapterBinder) target;
        if (holder instanceof RobotsGroupHolders.GroupViewHolder) {
            binder.bindGroupHolder((RobotsGroupHolders.GroupViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException(
                    "Binder method not found for unknown viewholder "
                            + "class " + holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of view types handled in onCreateViewHolder, which is one.
        return 1;
    }
}
