/*
 * Holds the two row holder classes of the group checklist; each looks up its child view once in
 * the constructor so binding does not search the view tree again.
 */
package com.zenlaro.client.feature.groupgrouping.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlaro.client.R;

public class GroupGroupingGroupHolders
{

    /**
     * Private because the class only serves as a container for the nested holders.
     */
    private GroupGroupingGroupHolders() {
    }


    @SuppressLint("ResourceType")
    static public class GroupViewHolder
            extends RecyclerView.ViewHolder
    {

        /**
         * Shows a group name and its checked state and is found by the id group.
         */
        public CheckBox checkBox;

        public GroupViewHolder(View itemView) {
            super(itemView);

            this.checkBox = (CheckBox) itemView.findViewById(R.id.group);

        }

    }

    @SuppressLint("ResourceType")
    static public class EmptyViewHolder
            extends RecyclerView.ViewHolder
    {

        /**
         * Placeholder text for an empty list; the adapter binds nothing into it.
         */
        public TextView emptyView;

        public EmptyViewHolder(View itemView) {
            super(itemView);

            this.emptyView = (TextView) itemView.findViewById(R.id.empty);

        }

    }

}
