/*
 * Shows one check-in's statistics through the load-content-error cycle of BaseLceActivity.
 * onCreate reads the cid and wires two lists, and loadData puts the cid into the request params
 * for CheckInDetailPresenter. The presenter hands the result to setData, which fills the text
 * fields, the today table and the short ranking. setData also keeps the whole response so the
 * "more" button can pass the full ranking to CheckInDetailRankingActivity.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseLceActivity;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.main.content.reply.checkin.CheckInKeys;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInDetailRankingAdapter;
import com.zenlaro.client.feature.main.content.reply.checkin.presenter.CheckInDetailPresenter;
import com.zenlaro.client.model.bean.reply.checkin.CheckInDetail;
import com.zenlaro.client.model.bean.reply.checkin.CheckInDetailData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Statistics of one check-in: its rule, totals, today's check-ins and the top of the ranking. The
 * check-in comes as the "cid" extra.
 */
public class CheckInDetailActivity extends BaseLceActivity<ScrollView, CheckInDetail, CheckInDetailView, CheckInDetailPresenter>
        implements CheckInDetailView {

    @BindView(R.id.trigger)
    TextView mTrigger;
    @BindView(R.id.summary)
    TextView mSummary;
    @BindView(R.id.date_range)
    TextView mDateRange;
    @BindView(R.id.time_range)
    TextView mTimeRange;
    @BindView(R.id.total_count)
    TextView mTotalCount;
    @BindView(R.id.today_table)
    RecyclerView mTodayTable;
    @BindView(R.id.ranking_list)
    RecyclerView mRankingList;

    private String cid;
    private TableAdapter todayAdapter;
    private CheckInDetailRankingAdapter rankingAdapter;
    /**
     * Null until the first setData; onClick uses it to tell whether anything has loaded yet.
     */
    private CheckInDetail detail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_in_detail_activity);
        ButterKnife.bind(this);
        // Read once here and reused by every loadData, including pull-to-refresh. A missing extra
        // leaves it null, and the request is then sent with a null cid.
        cid = getIntent().getStringExtra(CheckInKeys.CID);

        todayAdapter = new TableAdapter(this);
        mTodayTable.setLayoutManager(new FullyLinearLayoutManager(this));
        mTodayTable.setAdapter(todayAdapter);
        // Only the first five are shown here; the full list has its own screen.
        rankingAdapter = new CheckInDetailRankingAdapter(this, false);
        mRankingList.setLayoutManager(new FullyLinearLayoutManager(this));
        mRankingList.setAdapter(rankingAdapter);

        // The first load runs after both adapters exist, because setData writes into them.
        loadData(false);
    }

    @Override
    public CheckInDetailPresenter createPresenter() {
        return new CheckInDetailPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put(CheckInKeys.CID, cid);
        presenter.loadData(pullToRefresh, params);
    }

    @Override
    public void setData(CheckInDetail data) {
        detail = data;
        CheckInDetailData d = data.data;
        mTrigger.setText(d.trigger);
        mSummary.setText(d.summary);
        // Dates are in seconds, times of day in milliseconds.
        mDateRange.setText(DateUtils.formatDate(d.startDate) + " ~ " + DateUtils.formatDate(d.endDate));
        mTimeRange.setText(DateUtils.formatTime(d.startTime) + " ~ " + DateUtils.formatTime(d.endTime));
        // Three counts are passed in this order: totalPersonCount, totalCheckinCount,
        // todayPersonCount. The placeholders of R.string.check_in_detail_total must follow the
        // same order.
        mTotalCount.setText(ResUtils.getFormattedString(R.string.check_in_detail_total,
                d.totalPersonCount, d.totalCheckinCount, d.todayPersonCount));
        // Today's list goes through ContentTableBuilder to become table rows, while the ranking is
        // given to its adapter as it is. Each adapter is told to redraw after its model changes.
        todayAdapter.setModel(ContentTableBuilder.buildCheckInTable(d.todayList));
        todayAdapter.notifyDataSetChanged();
        rankingAdapter.setModel(d.rankList);
        rankingAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back, R.id.ranking_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ranking_more:
                // Nothing to show before the detail has loaded.
                if (detail == null || detail.data == null) return;
                Intent intent = new Intent(this, CheckInDetailRankingActivity.class);
                // Copied into an ArrayList so it travels as a Serializable extra, which
                // CheckInDetailRankingActivity reads back with getSerializableExtra. A null
                // ranking becomes an empty list, so the next screen gets a list rather than null.
                intent.putExtra(CheckInKeys.RANKING, detail.data.rankList == null
                        ? new ArrayList<>() : new ArrayList<>(detail.data.rankList));
                startActivity(intent);
                break;
        }
    }
}
