/*
 * Holds the three row holders of the account group list. Each one looks up its child views once in
 * its constructor, so binding code can use the public fields directly.
 */
package com.zenlaro.client.feature.account.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlaro.client.R;

public class AccountGroupViewHolders {
    /**
     * Private so the class cannot be instantiated from outside; it only serves as a namespace for
     * the holders.
     */
    private AccountGroupViewHolders() {
    }

    @SuppressLint("ResourceType")
    public static class BasicTitleViewHolder extends RecyclerView.ViewHolder {
        public TextView basicTitle;

        public BasicTitleViewHolder(View itemView) {
            super(itemView);
            basicTitle = (TextView) itemView.findViewById(R.id.basic_title);
        }
    }

    @SuppressLint("ResourceType")
    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public CheckBox group;

        public GroupViewHolder(View itemView) {
            super(itemView);
            // Cast to CheckBox, so the row's group view must be a CheckBox or a ClassCastException
            // is thrown.
            group = (CheckBox) itemView.findViewById(R.id.group);
        }
    }

    @SuppressLint("ResourceType")
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyText = (TextView) itemView.findViewById(R.id.empty);
        }
    }
}
