/*
 * Groups three RecyclerView view holders. Each holder looks up its child views once, in its
 * constructor, so later binding code can reach them through public fields without calling
 * findViewById again. The holders cover a row with a container, text and arrow, a text-only row,
 * and a header row.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

public class MassMessageViewHolders {

    /**
     * The constructor is private because the outer class only acts as a namespace for the nested
     * holders and is never instantiated.
     */
    private MassMessageViewHolders() {
    }

    @SuppressLint("ResourceType")
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemContainer;

        public TextView textView;

        public ImageView arrowView;

        /**
         * Each lookup searches the inflated row. If an id is missing, findViewById returns null
         * and the field stays null instead of failing here. If a view has another type, the cast
         * throws ClassCastException.
         */
        public ItemViewHolder(View view) {
            super(view);
            itemContainer = (LinearLayout) view.findViewById(R.id.item_container);
            textView = (TextView) view.findViewById(R.id.text);
            arrowView = (ImageView) view.findViewById(R.id.arrow);
        }
    }

    @SuppressLint("ResourceType")
    public static class TextViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        /**
         * The lookup below fills textView from the send_time view, not from a view with the id
         * text.
         */
        public TextViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.send_time);
        }
    }

    @SuppressLint("ResourceType")
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView headerView;

        /**
         * The header holder keeps a single TextView found under the header id.
         */
        public HeaderViewHolder(View view) {
            super(view);
            headerView = (TextView) view.findViewById(R.id.header);
        }
    }
}
