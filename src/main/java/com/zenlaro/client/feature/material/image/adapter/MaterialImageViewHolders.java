/*
 * Holds the two holder types. Each looks up its child views once at construction, so binding only
 * sets data and listeners.
 */
package com.zenlaro.client.feature.material.image.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;

public class MaterialImageViewHolders {

    /**
     * The private constructor prevents instances; the class only groups the nested holders.
     */
    private MaterialImageViewHolders() {

    }

    @SuppressLint("ResourceType")
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteView;
        public TextView  nameView;

        public ImageViewHolder(View view) {
            super(view);
            // These casts assume the layout ids match these widget types. A mismatch throws when
            // the holder is created.
            imageView = (ImageView) view.findViewById(R.id.image);
            deleteView = (ImageView) view.findViewById(R.id.delete);
            nameView = (TextView)view.findViewById(R.id.image_name);
        }
    }

    @SuppressLint("ResourceType")
    public static class AddViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout addView;

        public AddViewHolder(View view) {
            super(view);
            addView = (FrameLayout) view.findViewById(R.id.add);
        }
    }
}
