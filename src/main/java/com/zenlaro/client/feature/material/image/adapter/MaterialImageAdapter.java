/*
 * Backs a picture grid in which the first cell can be an "add" tile. When showAddButton is set,
 * each image row sits one position after its list index, and its delete and underlined name
 * controls are shown. Otherwise only thumbnails appear. The delegate calls the two bind methods
 * for each holder type. Every clickable view is routed to the one onClick handler, which reads
 * back the tags set at bind time and forwards the event to OnImageActionListener.
 */
package com.zenlaro.client.feature.material.image.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.List;

public class MaterialImageAdapter extends BasePresenter<List<MaterialData>> implements View.OnClickListener, MaterialImageAdapterBinder {

    /**
     * onImageClick receives the adapter's showAddButton flag and a model index that already
     * excludes the add cell. The other callbacks receive the MaterialData stored on the clicked
     * view.
     */
    public interface OnImageActionListener {

        void onImageClick(boolean isCustom, int position);

        void onDeleteClick(MaterialData materialData);

        void onAddClick();

        void onNameClick(MaterialData materialData);
    }

    /**
     * The layouts and ids declared here are the same ones the delegate inflates and the holders
     * look up, so a change to one must be made in all three places.
     */
    @ViewType(layout = R.layout.material_image_item_view, views = {@ViewField(type = ImageView.class, id = R.id.image, name = "image"),
            @ViewField(type = ImageView.class, id = R.id.delete, name = "delete"),
            @ViewField(type = TextView.class, id = R.id.image_name, name = "image_name")})
    public static final int VIEW_TYPE_IMAGE = 0;

    @ViewType(layout = R.layout.material_image_item_add_view, views = @ViewField(type = FrameLayout.class, id = R.id.add, name = "add"))
    public static final int VIEW_TYPE_ADD = 1;

    /**
     * This flag is set only in the constructor. It controls both the extra leading cell and the
     * visibility of the delete and name controls.
     */
    private boolean showAddButton;
    private OnImageActionListener listener;

    public MaterialImageAdapter(Context context, boolean showAddButton, OnImageActionListener listener) {
        super(context);
        this.showAddButton = showAddButton;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, 4 materials with the add button give 5 cells, and without it give 4.
        return showAddButton ? ResUtils.sizeOf(model) + 1 : ResUtils.sizeOf(model);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 becomes the add tile, and only when the button is enabled. Every other
        // position is an image.
        return showAddButton && position == 0 ? VIEW_TYPE_ADD : VIEW_TYPE_IMAGE;
    }

    @Override
    public void bindImageViewHolder(MaterialImageViewHolders.ImageViewHolder holder, int position) {
        // This maps the grid position back to a model index, so position 3 reads model.get(2).
        // Without the shift, the last row would read past the end of the list.
        if (showAddButton) {
            position = position - 1;
        }
        // 填充数据
        MaterialData materialData = model.get(position);
        ImageLoader.load(context, holder.imageView, materialData.getMate().getThumb());

        // 监听
        holder.imageView.setTag(R.id.image_index, position);
        holder.imageView.setOnClickListener(this);

        if (showAddButton) {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setTag(materialData);
            holder.deleteView.setOnClickListener(this);

            // setFlags replaces all paint flags, which also clears anti-aliasing, so the next line
            // turns it back on.
            holder.nameView.getPaint().setFlags(8);   // 设置下划线
            holder.nameView.getPaint().setAntiAlias(true);// 抗锯齿
            holder.nameView.setTag(materialData);
            holder.nameView.setOnClickListener(this);

            // A null or empty name falls back to the default label, so the underlined name always
            // has text to click.
            if (materialData.getMate().getName() == null || materialData.getMate().getName().isEmpty()) {
                holder.nameView.setText(ResUtils.getString(R.string.material_name_default));
            } else {
                holder.nameView.setText(materialData.getMate().getName());
            }

        } else {
            // Recycled holders can come from either branch, so visibility is set explicitly in
            // both.
            holder.deleteView.setVisibility(View.GONE);
            holder.nameView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindAddViewHolder(MaterialImageViewHolders.AddViewHolder holder, int position) {
        // The add tile carries no data. Its click is identified only by its id.
        holder.addView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so each id must stay unique across both layouts. An id that
        // matches no branch is ignored.
        int i = v.getId();
        if (i == R.id.image) {
            int index = (Integer) v.getTag(R.id.image_index);
            listener.onImageClick(showAddButton, index);

        } else if (i == R.id.delete) {
            MaterialData data = (MaterialData) v.getTag();
            listener.onDeleteClick(data);

        } else if (i == R.id.add) {
            listener.onAddClick();
        } else if (i == R.id.image_name) {
            MaterialData date = (MaterialData) v.getTag();
            listener.onNameClick(date);
        }
    }
}
