/*
 * Holds the header and group container row holders. Each finds its child views once at
 * construction, so later binds reuse the cached fields.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;

public class RobotPrivate0ViewHolders {

    /**
     * Private; the class only groups the nested holders.
     */
    private RobotPrivate0ViewHolders() {
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView label1Text;

        @SuppressLint("ResourceType")
        public HeaderViewHolder(View view) {
            super(view);
            // Null if the header layout has no view with id label1.
            label1Text = view.findViewById(R.id.label1);
        }
    }

    public static class GroupContainerViewHolder extends RecyclerView.ViewHolder {
        public TextView label1Text;
        public TextView label2Text;
        public ImageView switchView;
        public ImageView iconView;

        @SuppressLint("ResourceType")
        public GroupContainerViewHolder(View view) {
            super(view);
            // Each lookup stays null if the group container layout lacks that id.
            label1Text = view.findViewById(R.id.label1);
            label2Text = view.findViewById(R.id.label2);
            switchView = view.findViewById(R.id.switch_view);
            // iconView is the view with id delete.
            iconView = view.findViewById(R.id.delete);
        }
    }

}
