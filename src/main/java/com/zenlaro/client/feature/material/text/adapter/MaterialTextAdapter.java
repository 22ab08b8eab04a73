/*
 * Lists text materials as editable rows followed by one add row, and routes create, update and
 * delete to an ItemActionListener. setModel wraps each MaterialData in a MaterialTextItem whose
 * editing flag starts false. Row views come from MaterialTextDelegate, which calls bindEditHolder
 * or bindAddHolder. Positions in items match list positions one to one, and the add row is always
 * last. Every edit changes item state and calls notifyDataSetChanged, so every row is rebound from
 * items.
 */
package com.zenlaro.client.feature.material.text.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.material.text.model.MaterialTextItem;
import com.zenlaro.client.model.bean.material.Mate;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.List;

//纯文本素材适配器
public class MaterialTextAdapter extends BasePresenter<Material> implements View.OnClickListener, MaterialTextAdapterBinder {

    @ViewType(layout = R.layout.material_text_item_view, views = {
            @ViewField(type = LinearLayout.class, id = R.id.title_container, name = "titleContainer"),
            @ViewField(type = TextView.class, id = R.id.title, name = "title"),
            @ViewField(type = LinearLayout.class, id = R.id.action_container, name = "actionContainer"),
            @ViewField(type = ImageView.class, id = R.id.edit, name = "edit"),
            @ViewField(type = ImageView.class, id = R.id.delete, name = "delete"),
            @ViewField(type = LinearLayout.class, id = R.id.edit_container, name = "editContainer"),
            @ViewField(type = EditText.class, id = R.id.title_input, name = "titleInput"),
            @ViewField(type = EditText.class, id = R.id.content_input, name = "contentInput"),
            @ViewField(type = Button.class, id = R.id.save_button, name = "saveButton"),
            @ViewField(type = Button.class, id = R.id.cancel_button, name = "cancelButton"),
            @ViewField(type = Button.class, id = R.id.delete_button, name = "deleteButton")
    })
    public static final int TYPE_ITEM = 0;

    @ViewType(layout = R.layout.add_circle_item_view, views = {
            @ViewField(type = LinearLayout.class, id = R.id.add, name = "add"),
            @ViewField(type = TextView.class, id = R.id.text, name = "text")
    })
    public static final int TYPE_ADD = 1;

    /**
     * Includes unsaved rows added through the add row; setModel discards them.
     */
    private List<MaterialTextItem> items = new ArrayList<>();
    private ItemActionListener listener;

    public MaterialTextAdapter(Context context, ItemActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void setModel(Material model) {
        // Rebuilds items from scratch, so edits in progress and unsaved new rows are lost, and
        // every row returns to non-editing.
        super.setModel(model);
        items.clear();
        List<MaterialData> data = model.getData();
        for (MaterialData datum : data) {
            MaterialTextItem item = new MaterialTextItem();
            item.data = datum;
            items.add(item);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the add button: with three items the count is 4, and position 3 is the
        // add row.
        return ResUtils.sizeOf(items) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the add row, so every position below it indexes items
        // directly.
        return position == getItemCount() - 1 ? TYPE_ADD : TYPE_ITEM;
    }

    @Override
    public void bindEditHolder(MaterialTextViewHolders.EditViewHolder holder, int position) {
        // One ItemClickListener is built on each bind and captures this item and holder. The
        // header is hidden for an empty title. The edit and delete icons are hidden while editing,
        // when editContainer shows instead.
        MaterialTextItem item = items.get(position);
        //多个控件共用一个 View.OnClickListener, 通过 view id 区分这些事件
        ItemClickListener clickListener = new ItemClickListener(this, item, holder);
        //HEADER
        holder.titleContainer.setVisibility(TextUtils.isEmpty(item.data.getMate().getTitle()) ? View.GONE : View.VISIBLE);
        holder.titleText.setText(item.data.getMate().getTitle());
        holder.actionContainer.setVisibility(item.editing ? View.GONE : View.VISIBLE);
        holder.editIcon.setTag(item);
        holder.editIcon.setOnClickListener(clickListener);
        holder.deleteIcon.setTag(item);
        holder.deleteIcon.setOnClickListener(clickListener);

        //EDIT
        holder.editContainer.setVisibility(item.editing ? View.VISIBLE : View.GONE);
        // Inputs are reset from the stored Mate on every bind. Any rebind, such as another row
        // entering edit mode, therefore drops text that was typed but not saved.
        holder.titleInput.setText(item.data.getMate().getTitle());
        holder.contentInput.setText(item.data.getMate().getText());
        holder.saveButton.setTag(item);
        holder.saveButton.setOnClickListener(clickListener);
        // With an empty title there is no saved text to go back to, so cancel is hidden, and such
        // a row can only be saved or deleted.
        holder.cancelButton.setVisibility(TextUtils.isEmpty(item.data.getMate().getTitle()) ? View.GONE : View.VISIBLE);
        holder.cancelButton.setTag(item);
        holder.cancelButton.setOnClickListener(clickListener);
        holder.deleteButton.setTag(item);
        holder.deleteButton.setOnClickListener(clickListener);
    }

    /**
     * Both fields must be non-empty; otherwise a toast shows and nothing changes. The Mate is
     * updated in place before the listener is called, whatever the listener then does. An empty
     * mid selects onCreate; any other mid selects onUpdate.
     */
    void saveItem(String title, String content, MaterialTextItem item) {
        if (TextUtils.isEmpty(title)) {
            UiUtils.showToast(R.string.material_title_empty);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            UiUtils.showToast(R.string.material_text_empty);
            return;
        }
        item.data.getMate().setTitle(title);
        item.data.getMate().setText(content);
        if (TextUtils.isEmpty(item.data.getMid())) {
            listener.onCreate(item);
        } else {
            listener.onUpdate(item);
        }
    }

    /**
     * A row without a mid exists only in this list, so it is removed here. A row with a mid stays
     * in items and is passed to onDelete.
     */
    void deleteItem(MaterialTextItem item) {
        if (TextUtils.isEmpty(item.data.getMid())) {
            items.remove(item);
            notifyDataSetChanged();
        } else {
            listener.onDelete(item);
        }
    }

    @Override
    public void bindAddHolder(MaterialTextViewHolders.AddViewHolder holder, int position) {
        // The add row registers the adapter itself, and onClick below acts only on the R.id.add
        // view.
        holder.addContainer.setOnClickListener(this);
        holder.addText.setText(R.string.material_text_add);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add) {
            // Appends a new row already in edit mode, holding a freshly constructed MaterialData
            // and Mate. Being last in items, it appears just above the add row.
            MaterialTextItem item = new MaterialTextItem();
            item.editing = true;
            item.data = new MaterialData();
            item.data.setMate(new Mate());
            items.add(item);
            notifyDataSetChanged();
        }
    }

    /**
     * Receives the actions this adapter can't finish locally: onCreate and onUpdate from saveItem,
     * chosen by whether the mid is empty, and onDelete for items that have a mid.
     */
    public interface ItemActionListener {
        void onCreate(MaterialTextItem item);

        void onUpdate(MaterialTextItem item);

        void onDelete(MaterialTextItem item);
    }
}
