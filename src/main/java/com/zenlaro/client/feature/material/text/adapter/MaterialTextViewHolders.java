/*
 * Holds the child views of the text adapter's two row layouts, looked up once by id when each
 * holder is created, so bind calls reuse them. EditViewHolder covers the title header, the action
 * icons and the edit form, and AddViewHolder covers the add row. The private constructor keeps the
 * outer class a namespace only.
 */
package com.zenlaro.client.feature.material.text.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

public class MaterialTextViewHolders {
    @SuppressLint("ResourceType")
    public static class EditViewHolder extends RecyclerView.ViewHolder {
        /**
         * Title header, hidden by the adapter when the title is empty.
         */
        public LinearLayout titleContainer;
        public TextView titleText;

        /**
         * Edit and delete icons, shown only while the item is not being edited.
         */
        public LinearLayout actionContainer;
        public ImageView editIcon;
        public ImageView deleteIcon;

        /**
         * Edit form, shown only while editing; its inputs are refilled from the stored Mate on
         * each bind.
         */
        public LinearLayout editContainer;
        public EditText titleInput;
        public EditText contentInput;
        public Button saveButton;
        public Button cancelButton;
        public Button deleteButton;

        public EditViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null for an id that is absent from the inflated layout, and
            // that null would only surface at bind time.
            titleContainer = (LinearLayout) itemView.findViewById(R.id.title_container);
            titleText = (TextView) itemView.findViewById(R.id.title);

            actionContainer = (LinearLayout) itemView.findViewById(R.id.action_container);
            editIcon = (ImageView) itemView.findViewById(R.id.edit);
            deleteIcon = (ImageView) itemView.findViewById(R.id.delete);

            editContainer = (LinearLayout) itemView.findViewById(R.id.edit_container);
            titleInput = (EditText) itemView.findViewById(R.id.title_input);
            contentInput = (EditText) itemView.findViewById(R.id.content_input);
            saveButton = (Button) itemView.findViewById(R.id.save_button);
            cancelButton = (Button) itemView.findViewById(R.id.cancel_button);
            deleteButton = (Button) itemView.findViewById(R.id.delete_button);
        }

    }

    @SuppressLint("ResourceType")
    public static class AddViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout addContainer;
        public TextView addText;

        public AddViewHolder(View itemView) {
            super(itemView);
            addContainer = (LinearLayout) itemView.findViewById(R.id.add);
            addText = (TextView) itemView.findViewById(R.id.text);
        }
    }

    private MaterialTextViewHolders() {
    }
}
