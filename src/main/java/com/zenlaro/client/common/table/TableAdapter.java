/*
 * Shows a two-dimensional array of TableCell as rows of a RecyclerView, with one horizontal
 * LinearLayout per row and one weighted child per cell. Each bind removes the row's old children
 * and rebuilds them: a cell with image ids gets a strip of clickable icons, and any other cell
 * (null included) gets an inflated text and icon item. Each child carries its row, column and kind
 * in view tags, so one shared onClick can send taps to the cell listener or the item listener. Row
 * 0 is styled as the header, and its cells' weights set the column widths of every row.
 */
package com.zenlaro.client.common.table;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;

/**
 * The model field inherited from BasePresenter holds the table, indexed [row][column], and may be
 * null.
 */
public class TableAdapter extends BasePresenter<TableCell[][]> implements View.OnClickListener, TableAdapterBinder {

    /**
     * Declares view type 0 for the annotation-driven adapter;
     * TableAdapterDelegate.onCreateViewHolder matches it with case 0.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.table_row_view, views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = LinearLayout.class, id = R.id.table_row_view, name = "tableRowView"))
    public static final int ROW_VIEW_TYPE = 0;

    /**
     * Receives taps on text or icon cells; null means such taps are ignored.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Receives taps on single images inside image cells, together with the tapped image's resource
     * id.
     */
    private OnCellClickListener cellClickListener;

    public TableAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnCellClickListener(OnCellClickListener listener) {
        cellClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null model reports zero rows, so nothing is bound before a table is set.
        return model == null ? 0 : model.length;
    }

    @Override
    public void bindRow(TableHolders.RowViewHolder holders, int position) {
        // Rows may have different lengths, but each index i also reads model[0][i], so the header
        // row must be at least as long as this row.
        int cellNum = model[position].length;
        // Holders are reused, so the previous row's children are cleared before this row's cells
        // are added.
        holders.rowLayout.removeAllViews();

        for (int i = 0; i < cellNum; i++) {
            TableCell cell = model[position][i];
            // The image layout is used only when the cell is non-null and has at least one image
            // id; the default empty array sends a cell to the text branch.
            if (cell != null && cell.imageResIds.length > 0) {
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER);
                // The header row (position 0) uses its own background
                linearLayout.setBackgroundResource(position == 0 ? R.drawable.rect_solid_ee_stroke_e0_bg : R.drawable.rect_solid_ff_stroke_e0_bg);

                for (int j = 0; j < cell.imageResIds.length; j++) {
                    // Each image is a square of the x32 dimension, and weight 1 splits the cell's
                    // width evenly among its images.
                    int imageSize = ResUtils.getDimensionPixelSize(R.dimen.x32);
                    Drawable drawable = ResUtils.getDrawable(cell.imageResIds[j]);
                    drawable.setBounds(0, 0, imageSize, imageSize);
                    ImageView imageView = new ImageView(context);
                    imageView.setImageDrawable(drawable);
                    // These tags let onClick locate the tapped image without keeping its own
                    // lookup; the inner flag is set to true here.
                    imageView.setTag(R.id.table_row_index, position);
                    imageView.setTag(R.id.table_column_index, i);
                    imageView.setTag(R.id.table_is_cell_inner, true);
                    imageView.setTag(R.id.table_cell_inner_res_id, cell.imageResIds[j]);
                    imageView.setOnClickListener(this);
                    linearLayout.addView(imageView, new LinearLayout.LayoutParams(imageSize, imageSize, 1));
                }

                // The weight comes from the header cell in the same column, so every row gets the
                // same column widths. For example, header weights 1, 2, 1 give every row columns
                // of 25%, 50% and 25%.
                holders.rowLayout.addView(linearLayout, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, model[0][i].weight));

            } else {
                // The item is inflated without a parent because its LayoutParams are supplied when
                // it is added to the row.
                View itemView = LayoutInflater.from(context).inflate(R.layout.table_item_view, null);
                itemView.setBackgroundResource(position == 0 ? R.drawable.rect_solid_ee_stroke_e0_bg : R.drawable.rect_solid_ff_stroke_e0_bg);

                itemView.setTag(R.id.table_row_index, position);
                itemView.setTag(R.id.table_column_index, i);
                // Marking the item as not inner sends its taps to itemClickListener instead of
                // cellClickListener.
                itemView.setTag(R.id.table_is_cell_inner, false);
                itemView.setOnClickListener(this);

                holders.rowLayout.addView(itemView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, model[0][i].weight));

                TextView textView = (TextView) itemView.findViewById(R.id.text);
                // Header text uses a darker colour than body text.
                textView.setTextColor(ResUtils.getColor(position == 0 ? R.color.common_color_40 : R.color.common_color_9a));
                if (cell != null && !TextUtils.isEmpty(cell.text)) {
                    textView.setVisibility(View.VISIBLE);
                    // The text is parsed as HTML, and TableImageGetter turns an img source holding
                    // a drawable resource id into an inline icon.
                    Spanned spanned = Html.fromHtml(cell.text, new TableImageGetter(this), null);
                    textView.setText(spanned);
                    // Ellipsizing is applied only when singleLine is set; otherwise the text
                    // wraps.
                    if (cell.singleLine) {
                        textView.setEllipsize(cell.ellipsize);
                        textView.setSingleLine();
                    }
                } else {
                    textView.setVisibility(View.GONE);
                }

                ImageView iconView = (ImageView) itemView.findViewById(R.id.icon);
                // An iconResId of 0 means the cell has no icon, so the icon view is hidden.
                if (cell != null && cell.iconResId != 0) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(cell.iconResId);
                } else {
                    iconView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Every view that has this listener received all of these tags in bindRow, so the unboxing
        // casts find values.
        int rowIndex = (int) view.getTag(R.id.table_row_index);
        int columnIndex = (int) view.getTag(R.id.table_column_index);
        // Image views inside image cells carry true, and they are the only views that carry the
        // resource-id tag.
        if ((boolean) view.getTag(R.id.table_is_cell_inner)) {
            int resId = (int) view.getTag(R.id.table_cell_inner_res_id);
            if (cellClickListener != null) {
                cellClickListener.onCellClick(rowIndex, columnIndex, resId);
            }
        } else {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(rowIndex, columnIndex);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int rowIndex, int columnIndex);
    }

    public interface OnCellClickListener {
        void onCellClick(int rowIndex, int columnIndex, int imageResId);
    }

}
