/*
 * Feeds a statistics overview list. setModel turns an Overview into parallel arrays of row labels,
 * counts and averages, and bindView reads one index of each into an OverviewItemViewHolder. The
 * allType flag, fixed at construction, chooses between six rows and three rows. In six-row mode
 * the rows are users, entering, exiting and active members, messages and last; in three-row mode
 * they are entering members, exiting members and messages. getItemCount reports the matching row
 * count. The label array is only filled in setModel, so setModel must run before any row is bound.
 */
package com.zenlaro.client.feature.main.content.statistics.adapter;

import android.content.Context;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.content.statistics.adapter.OverviewViewHolders.OverviewItemViewHolder;
import com.zenlaro.client.model.bean.statistics.Overview;
import com.zenlaro.client.model.bean.statistics.OverviewAverage;

public class OverviewAdapter extends BasePresenter<Overview> implements OverviewAdapterBinder{

    /**
     * Row view type 0 for the delegate. The annotation names the item layout and its three
     * TextView ids, which OverviewItemViewHolder looks up by the same ids.
     */
    @ViewType(layout = R.layout.statistics_overview_view_item_view, views = {
            @ViewField(type = TextView.class, id = R.id.text, name = "text"),
            @ViewField(type = TextView.class, id = R.id.count, name = "count"),
            @ViewField(type = TextView.class, id = R.id.average, name = "average")})
    public static final int VIEW_TYPE = 0;

    /**
     * String resource ids for the row labels, indexed by row position and loaded from a different
     * array in each mode.
     */
    private int[] typeTextIds;
    /**
     * Row values in the same order as typeTextIds. This stays null until a non-null model arrives,
     * and bindView shows 0 while it is null.
     */
    private int[] counts;
    /**
     * Per-row averages in the same order. This stays null when the model has no OverviewAverage.
     */
    private float[] averages;

    private boolean allType;

    public OverviewAdapter(Context context, boolean allType) {
        super(context);
        this.allType = allType;
    }

    @Override
    public void setModel(Overview overview) {
        super.setModel(overview);

        // Labels load before the null check, so rows still show their captions when the model is
        // null.
        typeTextIds = ResUtils.getResourceIds(allType ? R.array.overview_all_type_texts : R.array.overview_history_type_texts);

        if (model == null) return;

        // This order must match the label array and the averages below, because bindView reads all
        // three at the same position.
        counts = allType ?
                new int[]{model.getUserCount(), model.getEnterMemNum(), model.getExitMemNum(),
                        model.getActiveMemNum(), model.getMsgCount(), model.getLast()} :
                new int[]{model.getEnterMemNum(), model.getExitMemNum(), model.getMsgCount()};

        OverviewAverage average = model.getAverage();

        // Averages are optional: counts are already set by now, so rows show real counts with a 0
        // average.
        if (average == null) return;

        averages = allType ?
                new float[]{average.getUser(), average.getEnterMemNum(), average.getExitMemNum(),
                        average.getActiveMemNum(), average.getMsg(), average.getLast()} :
                new float[]{average.getEnterMemNum(), average.getExitMemNum(), average.getMsg()};
    }

    @Override
    public int getItemCount() {
        // Fixed at 6 or 3 to match the array lengths built in setModel, whether or not a model is
        // present. bindView indexes the label array without a check, so that array must hold at
        // least this many entries.
        return allType ? 6 : 3;
    }

    @Override
    public void bindView(OverviewItemViewHolder holder, int position) {
        holder.typeText.setText(typeTextIds[position]);
        holder.countText.setText(String.valueOf(counts == null ? 0 : counts[position]));
        // Math.round turns the float into an int for the format string, e.g. 12.5f becomes 13 and
        // 2.4f becomes 2. The fallback 0 keeps the same int type.
        holder.averageText.setText(context.getString(R.string.statistics_overview_average, averages == null ? 0 : Math.round(averages[position])));
    }

}
