/*
 * Holds the row holders for an account permission list: a title row, a row with a balance text and
 * a use button, and an empty row. Each constructor resolves its child views from the inflated row
 * once, so later binding only reads the public fields.
 */
package com.zenlaro.client.feature.account.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;

public class AccountPermViewHolders {
    private AccountPermViewHolders() {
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
    public static class UseViewHolder extends RecyclerView.ViewHolder {
        public TextView balance;
        public Button use;

        public UseViewHolder(View itemView) {
            super(itemView);
            // Both views come from the same row; an id missing from the layout leaves its field
            // null, and a view of another type fails the cast.
            balance = (TextView) itemView.findViewById(R.id.balance);
            use = (Button) itemView.findViewById(R.id.use);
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
