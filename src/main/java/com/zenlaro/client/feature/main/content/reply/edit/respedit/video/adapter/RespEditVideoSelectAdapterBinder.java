package com.zenlaro.client.feature.main.content.reply.edit.respedit.video.adapter;

/**
 * Binding hook the delegate calls to fill a video cell at a position.
 */
public interface RespEditVideoSelectAdapterBinder {
    /**
     * position is the adapter position of the cell being filled.
     */
    void bindViewHolder(RespEditVideoSelectAdapterHolders.VIEW_TYPE_ITEMViewHolder vh, int position);
}
