/*
 * Declares the binding callbacks that the delegate invokes for each holder type.
 * MaterialImageAdapter implements them.
 */
package com.zenlaro.client.feature.material.image.adapter;

public interface MaterialImageAdapterBinder {

    void bindImageViewHolder(MaterialImageViewHolders.ImageViewHolder holder, int position);

    void bindAddViewHolder(MaterialImageViewHolders.AddViewHolder holder, int position);

}
