package com.zenlaro.client.feature.material.video.adapter;

/**
 * Binding hook the delegate calls to fill a table row at a position.
 */
public interface MaterialSavedVideoTableAdapterBinder {
    /**
     * Called for every row, because the row is the only view type.
     */
    void bindViewHolder(MaterialSavedVideoTableAdapterHolders.VIEW_TYPE_ROWViewHolder vh, int position);
}
