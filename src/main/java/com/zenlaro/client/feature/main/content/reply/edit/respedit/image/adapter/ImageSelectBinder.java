/*
 * Binding contract that the annotated-adapter delegate requires its adapter to implement.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter;

public interface ImageSelectBinder
{
    void bindViewHolder(ImageSelectViewHolders.ItemViewHolder holder, int position);
}
