/*
 * Feeds a RecyclerView with a ranked list of check-in users held as the BasePresenter model, or
 * with one placeholder row when that list has no entries. getItemCount decides how many rows show,
 * getItemViewType picks the row type, and CheckInDetailRankingDelegate creates the holders and
 * routes binding back to the bind methods here. The expanded flag is fixed at construction and
 * controls both the five-row cap and the rank column width.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

import android.content.Context;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInDetailViewHolders.EmptyDetailViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInDetailViewHolders.RankingDetailViewHolder;
import com.zenlaro.client.model.bean.reply.checkin.CheckInDetailUser;

import java.util.List;

public class CheckInDetailRankingAdapter extends BasePresenter<List<CheckInDetailUser>> implements CheckInDetailRankingBinder {
    /**
     * The int values are the view types returned by getItemViewType and compared in
     * CheckInDetailRankingDelegate, so the two must change together.
     */
    @ViewType(layout = R.layout.check_in_detail_ranking_item_view,
            views = {
                    @ViewField(type = TextView.class, id = R.id.rank, name = "rank"),
                    @ViewField(type = TextView.class, id = R.id.name, name = "name"),
                    @ViewField(type = TextView.class, id = R.id.days, name = "days")
            })
    public static final int TYPE_RANKING = 0;
    @ViewType(layout = R.layout.empty_item_view, views = @ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
    public static final int TYPE_EMPTY = 1;

    private boolean expanded;

    public CheckInDetailRankingAdapter(Context context, boolean expanded) {
        super(context);
        this.expanded = expanded;
    }

    @Override
    public int getItemCount() {
        // Example: 12 users show 5 rows when collapsed and 12 when expanded; 0 users give 1 row,
        // the empty placeholder.
        int size = ResUtils.sizeOf(model);
        if (size == 0) {
            size = 1;
        } else if (!expanded) {
            size = Math.min(size, 5);
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // One type fits every position, because the empty case only ever has a single row.
        if (ResUtils.isEmpty(model)) {
            return TYPE_EMPTY;
        } else {
            return TYPE_RANKING;
        }
    }

    @Override
    public void bindRankingViewHolder(RankingDetailViewHolder vh, int position) {
        CheckInDetailUser user = model.get(position);

        // rank view
        vh.rankView.setText(String.valueOf(position + 1)); // rank number = position + 1
        // Positions 0 to 2 are ranks 1 to 3 and are shown in red; every later rank uses the grey
        // color.
        vh.rankView.setTextColor(ResUtils.getColor(position < 3 ? R.color.common_red_color : R.color.common_color_9a)); // first three value set to red color
        // There is no else branch that resets the width; expanded never changes after
        // construction, so a recycled holder is never bound in the other mode.
        if (expanded) {
            vh.rankView.setWidth(ResUtils.getDimensionPixelSize(R.dimen.x50));
        }

        // name view
        vh.nameView.setText(user.nickname);

        // days view
        vh.daysView.setText(ResUtils.getFormattedString(R.string.check_in_days, user.count));
    }

    /**
     * Nothing is bound; the row shows whatever its layout holds.
     */
    @Override
    public void bindEmptyViewHolder(EmptyDetailViewHolder vh, int position) {
    }
}
