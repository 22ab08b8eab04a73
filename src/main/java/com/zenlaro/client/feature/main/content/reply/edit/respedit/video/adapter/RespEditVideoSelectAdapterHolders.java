/*
 * Holds the single row holder of the video picker grid. The holder looks up its image, badge, name
 * and length views once, when the row is created.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.video.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;

/**
 * Holders for the video picker grid; not instantiable.
 */
public class RespEditVideoSelectAdapterHolders {
    /**
     * Private, so the class only serves as a container for the nested holder.
     */
    private RespEditVideoSelectAdapterHolders() {
    }

    @SuppressLint("ResourceType")
    public static class VIEW_TYPE_ITEMViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageView selected;

        public TextView videoName;

        public TextView videoLength;

        public VIEW_TYPE_ITEMViewHolder(View view) {
            super(view);

            // The ids are those of the VIEW_TYPE_ITEM declaration in RespEditVideoSelectAdapter.
            image = (ImageView) view.findViewById(R.id.image);
            // The selected field holds the view with id item_bg_badge. A row layout that lacks one
            // of these ids leaves that field null.
            selected = (ImageView) view.findViewById(R.id.item_bg_badge);
            videoName = (TextView) view.findViewById(R.id.video_name);
            videoLength = (TextView) view.findViewById(R.id.video_length);
        }
    }
}
