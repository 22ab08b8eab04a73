/*
 * Caches the widgets of the topic detail list's two row kinds, so the adapter's bind code can fill
 * them without repeating lookups. DetailHeaderHolder covers a header with a title, group name,
 * read count and image. DetailMessageHolder covers one message row, with name, avatar, time, text,
 * image, link preview and voice widgets and a checkbox.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

public class GroupTopicDetailViewHolders {

    private GroupTopicDetailViewHolders() {
    }

    @SuppressLint("ResourceType")
    public static class DetailHeaderHolder extends RecyclerView.ViewHolder {

        public TextView title, groupName, readCount;
        public ImageView image;

        /**
         * These lookups run once per created holder. A recycled holder keeps these references when
         * it is rebound at another position.
         */
        public DetailHeaderHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            groupName = view.findViewById(2131231005);
            readCount = view.findViewById(R.id.read_count);
            image = view.findViewById(R.id.image);
        }

    }

    @SuppressLint("ResourceType")
    public static class DetailMessageHolder extends RecyclerView.ViewHolder {

        /**
         * Matches AddMessageHolder field for field, except that it has no groupTopicItem; both are
         * built from the same message layout.
         */
        public CheckBox checkbox;

        public ImageView avatar, linkThumb, image;
        public TextView name, time, content, linkTitle, linkDesc, voiceSize;

        public LinearLayout link, voice, voiceBox;
        public ImageView voiceIcon;

        /**
         * Any id missing from the layout leaves its field null, so bind code should check before
         * using a widget that a layout variant may lack.
         */
        public DetailMessageHolder(View view) {
            super(view);
            checkbox = view.findViewById(R.id.checkbox);
            avatar = view.findViewById(R.id.avatar);
            name = view.findViewById(2131231149);
            time = view.findViewById(R.id.time);
            content = view.findViewById(2131230863);
            image = view.findViewById(R.id.image);
            link = view.findViewById(R.id.link);
            linkTitle = view.findViewById(R.id.link_title);
            linkDesc = view.findViewById(R.id.link_desc);
            linkThumb = view.findViewById(R.id.link_thumb);
            voice = view.findViewById(R.id.voice);
            voiceBox = view.findViewById(2131231535);
            voiceIcon = view.findViewById(2131231536);
            voiceSize = view.findViewById(R.id.voice_size);
        }

    }

}
