/*
 * Bind callbacks that MaterialTextDelegate calls for edit rows and the add row.
 */
package com.zenlaro.client.feature.material.text.adapter;

public interface MaterialTextAdapterBinder {

    void bindEditHolder(MaterialTextViewHolders.EditViewHolder holder, int position);

    void bindAddHolder(MaterialTextViewHolders.AddViewHolder holder, int position);

}
