/*
 * Serves as the view-type table of the video selection adapter. It inflates the single item layout
 * for view type 0, hands each bound holder to the adapter's own bindViewHolder, and reports one
 * view type. The cast in onBindViewHolder relies on checkBinderInterfaceImplemented having
 * accepted the adapter first.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.video.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

/**
 * Creates and binds view holders for RespEditVideoSelectAdapter; the adapter must implement
 * RespEditVideoSelectAdapterBinder.
 */
public class RespEditVideoSelectAdapterDelegate implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Rejects any adapter that could not receive the bindViewHolder calls made below.
        if (!(adapter instanceof RespEditVideoSelectAdapterBinder)) {
            throw new RuntimeException("The adapter class RespEditVideoSelectAdapter must implement the binder "
                    + "interface RespEditVideoSelectAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        switch (viewType) {
            // View type 0 is VIEW_TYPE_ITEM, the only type declared.
            case 0: {
                // attachToRoot is false because RecyclerView attaches the item view itself. The
                // parent is still passed so that the layout's params are resolved against it.
                View view = adapter.getInflater().inflate(R.layout.resp_edit_video_select_item_view, parent, false);
                return new RespEditVideoSelectAdapterHolders.VIEW_TYPE_ITEMViewHolder(view);
            }

            // Any other view type throws, which matches getViewTypeCount returning 1.
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        RespEditVideoSelectAdapterBinder binder = (RespEditVideoSelectAdapterBinder) adapter;

        // onCreateViewHolder only ever makes VIEW_TYPE_ITEMViewHolder, so a holder of any other
        // class ends in the exception.
        if (holder instanceof RespEditVideoSelectAdapterHolders.VIEW_TYPE_ITEMViewHolder) {
            binder.bindViewHolder((RespEditVideoSelectAdapterHolders.VIEW_TYPE_ITEMViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
