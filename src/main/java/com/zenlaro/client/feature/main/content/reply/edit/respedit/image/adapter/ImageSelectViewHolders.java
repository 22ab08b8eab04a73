/*
 * Groups the view holders for the image-picker grid. ItemViewHolder looks up the thumbnail,
 * selection marker and name label once per inflated row, so binding only fills them in.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;

public class ImageSelectViewHolders
{
    /**
     * Private so the class serves only as a namespace for its nested holder and is never
     * instantiated.
     */
    private ImageSelectViewHolders()
    {}

    @SuppressLint("ResourceType")
    public static class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView imageView;

        public ImageView selectedIcon;

        public TextView nameText;

        public ItemViewHolder(final View itemView)
        {
            super(itemView);

            // These ids match the ViewField entries in RespEditImageSelectAdapter. Renaming one
            // side breaks the lookup.
            imageView= (ImageView) itemView.findViewById(R.id.image);
            selectedIcon= (ImageView) itemView.findViewById(R.id.image_selected);
            nameText= (TextView) itemView.findViewById(R.id.image_name);

        }
    }
}
