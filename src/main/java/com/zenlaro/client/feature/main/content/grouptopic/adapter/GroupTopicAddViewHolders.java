/*
 * Holds the view lookups for the two row kinds of GroupTopicAddAdapter, done once when each holder
 * is created so bind code can set the fields directly. AddMessageHolder caches the widgets of one
 * message row, covering its text, image, link and voice content plus a checkbox. AddEmptyHolder
 * caches a single text view.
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

public class GroupTopicAddViewHolders {

    /**
     * The constructor is private, so the class only groups the nested holder types and is never
     * instantiated.
     */
    private GroupTopicAddViewHolders() {
    }

    @SuppressLint("ResourceType")
    public static class AddMessageHolder extends RecyclerView.ViewHolder {

        /**
         * Unlike DetailMessageHolder, this holder also keeps the row's outer group_topic_item
         * layout.
         */
        public LinearLayout groupTopicItem;
        public CheckBox checkbox;

        public ImageView avatar, linkThumb, image;
        public TextView name, time, content, linkTitle, linkDesc, voiceSize;

        public LinearLayout link, voice, voiceBox;
        public ImageView voiceIcon;

        /**
         * findViewById returns null for an id that is absent from the inflated layout, so bind
         * code cannot assume every field is set.
         */
        public AddMessageHolder(View view) {
            super(view);
            groupTopicItem = view.findViewById(R.id.group_topic_item);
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

    @SuppressLint("ResourceType")
    public static class AddEmptyHolder extends RecyclerView.ViewHolder {

        public TextView empty;

        public AddEmptyHolder(View view) {
            super(view);
            empty = view.findViewById(2131230946);
        }

    }

}
