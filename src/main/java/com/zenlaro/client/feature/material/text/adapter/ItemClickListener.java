/*
 * One click handler serves a text item's edit icon, delete icon and buttons, dispatched by the
 * clicked view's id. Edit and cancel flip the item's editing flag and rebind the whole list.
 * Delete and save hand off to the adapter, which validates the input and chooses between a local
 * change and its ItemActionListener.
 */
package com.zenlaro.client.feature.material.text.adapter;

import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.material.text.model.MaterialTextItem;

class ItemClickListener implements View.OnClickListener {

    final MaterialTextAdapter adapter;
    final MaterialTextItem item;
    final MaterialTextViewHolders.EditViewHolder holder;

    ItemClickListener(MaterialTextAdapter adapter, MaterialTextItem item, MaterialTextViewHolders.EditViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.edit:
                item.editing = true;
                adapter.notifyDataSetChanged();
                break;
            case R.id.delete:
            case R.id.delete_button:
                adapter.deleteItem(item);
                break;
            case R.id.save_button:
                String title = holder.titleInput.getText().toString();
                String content = holder.contentInput.getText().toString();
                adapter.saveItem(title, content, item);
                break;
            case R.id.cancel_button:
                // Cancel restores both inputs from the stored Mate, discarding typed text. The
                // adapter hides this button when the title is empty, so there is always a title to
                // restore.
                holder.titleInput.setText(item.data.getMate().getTitle());
                holder.contentInput.setText(item.data.getMate().getText());
                item.editing = false;
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
