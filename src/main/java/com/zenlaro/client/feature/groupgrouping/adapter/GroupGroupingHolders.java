/*
 * Holds the holder classes for the header, grouping and footer rows of the group grouping list;
 * each constructor finds its child views once so the bind methods can use the fields directly.
 */
package com.zenlaro.client.feature.groupgrouping.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

public class GroupGroupingHolders
{

    /**
     * Private because the class only groups the nested holders.
     */
    private GroupGroupingHolders() {
    }


    /**
     * The header has no fields, and GroupGroupingAdapter binds nothing into it.
     */
    @SuppressLint("ResourceType")
    static public class HeaderViewHolder
            extends RecyclerView.ViewHolder
    {


        public HeaderViewHolder(View itemView) {
            super(itemView);


        }

    }
    @SuppressLint("ResourceType")
    static public class ItemViewHolder
            extends RecyclerView.ViewHolder
    {

        /**
         * The title, group name container and edit and delete buttons of one grouping row, filled
         * by bindItem.
         */
        public TextView titleView;
        public LinearLayout groupContainer;
        public Button editButton;
        public Button deleteButton;

        public ItemViewHolder(View itemView) {
            super(itemView);

            this.titleView = (TextView) itemView.findViewById(R.id.title);
            this.groupContainer = (LinearLayout) itemView.findViewById(R.id.group_container);
            this.editButton = (Button) itemView.findViewById(R.id.edit);
            this.deleteButton = (Button) itemView.findViewById(R.id.delete);

        }

    }
    @SuppressLint("ResourceType")
    static public class FooterViewHolder
            extends RecyclerView.ViewHolder
    {

        /**
         * The add button and the text showing how many more groupings can be added, filled by
         * bindFooter.
         */
        public Button addButton;
        public TextView addLeftCountView;

        public FooterViewHolder(View itemView) {
            super(itemView);

            this.addButton = (Button) itemView.findViewById(R.id.add);
            this.addLeftCountView = (TextView) itemView.findViewById(R.id.add_left_count);

        }

    }

}
