/*
 * Builds a three-column table of group files inside a RecyclerView, one LinearLayout row per item,
 * with every cell created in code on each bind. Position 0 is the header row. Later positions show
 * one file each from model, or a single placeholder row when the list is empty. Download and
 * delete icons carry their File as a view tag and route clicks through onClick to the
 * ActionListener given at construction. GroupFileTableBinder creates the row holders and calls
 * bindRow.
 */
package com.zenlaro.client.feature.main.content.groupfile.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.groupfile.File;

import java.util.List;

public class GroupFileTableAdapter extends BasePresenter<List<File>> implements View.OnClickListener, GroupFileTableAdapterBinder {

  /**
   * Declares the one row type and its layout; GroupFileTableBinder inflates this same layout for
   * ROW_VIEW_TYPE.
   */
  @ViewType(layout = R.layout.table_row_view, views = @ViewField(type = LinearLayout.class, id = R.id.table_row_view, name = "tableRowView"))
  public static final int ROW_VIEW_TYPE = 0;
  /**
   * Read once per adapter and applied on all four sides of every text cell.
   */
  private int cellPadding = ResUtils.getDimensionPixelSize(R.dimen.x10);
  private ActionListener listener;

  public GroupFileTableAdapter(Context context, ActionListener actionListener) {
    super(context);
    this.listener = actionListener;
  }

  /**
   * For example, three files give 4 rows, while an empty list gives 2.
   */
  @Override
  public int getItemCount() {
    // one header row, plus either the files or a single "empty" row
    return ResUtils.isEmpty(model) ? 2 : ResUtils.sizeOf(model) + 1;
  }

  @Override
  public void bindRow(GroupFileTableViewHolders.RowViewHolder holder, int position) {
    // Rows are recycled, so old cells are removed before new ones are added; without this a reused
    // row would keep growing.
    holder.rowLayout.removeAllViews();
    if (position == 0) {
      int[] texts = {
          R.string.group_file_table_header_name,
          R.string.group_file_table_header_size,
          R.string.group_file_table_header_action,
      };
      // Each cell has width 0 and weight 1, so the three columns share the row width equally.
      for (int i = 0; i < 3; i++) {
        TextView text = createCell(true);
        text.setText(texts[i]);
        holder.rowLayout.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
      }
    } else {
      if (ResUtils.isEmpty(model)) {
        // The placeholder row still adds three bordered cells so its borders line up with the
        // header; only the first cell holds the empty-data text.
        for (int i = 0; i < 3; i++) {
          TextView text = createCell(false);
          if (i == 0) {
            text.setText(R.string.data_empty);
          }
          holder.rowLayout.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
      } else {
        // Positions are offset by one for the header: position 1 maps to model index 0.
        File file = model.get(position - 1);
        {
          TextView text = createCell(false);
          text.setText(file.filename);
          holder.rowLayout.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        {
          TextView text = createCell(false);
          text.setText(ResUtils.formatFileSize(file.size));
          holder.rowLayout.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        {
          View actionCell = createActionCell(file);
          holder.rowLayout.addView(actionCell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
      }
    }
  }

  /**
   * Header and body cells differ only in background drawable and text color. The text size is set
   * in raw pixels from a dimension resource, so it is not scaled again.
   */
  private TextView createCell(boolean isHeader) {
    TextView text = new TextView(context);
    text.setBackgroundResource(isHeader ? R.drawable.rect_solid_ee_stroke_e0_bg : R.drawable.rect_solid_ff_stroke_e0_bg);
    text.setTextColor(ResUtils.getColor(isHeader ? R.color.common_color_40 : R.color.common_color_9a));
    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimensionPixelSize(R.dimen.x24));
    text.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
    text.setGravity(Gravity.CENTER);
    return text;
  }

  private View createActionCell(File file) {
    // Inflated with no parent, so its layout params come from the addView call in bindRow.
    View actionCell = LayoutInflater.from(context).inflate(R.layout.group_file_table_action_item_view, null);
    ImageView download = (ImageView) actionCell.findViewById(R.id.download);
    // The tag is how onClick recovers which file this icon belongs to.
    download.setTag(file);
    download.setOnClickListener(this);
    ImageView delete = (ImageView) actionCell.findViewById(R.id.delete);
    delete.setTag(file);
    delete.setOnClickListener(this);
    return actionCell;
  }

  @Override
  public void onClick(View v) {
    // Clicks on any id other than download or delete match no case and do nothing.
    File file = (File) v.getTag();
    switch (v.getId()) {
      case R.id.download:
        listener.onDownload(file);
        break;
      case R.id.delete:
        listener.onDelete(file);
        break;
    }
  }

  public interface ActionListener {

    void onDownload(File file);

    void onDelete(File file);
  }
}
