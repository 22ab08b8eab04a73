/*
 * Lists the full ranking passed from CheckInDetailActivity. Nothing is loaded from the server, so
 * the screen shows exactly the list it was started with, and the back button closes it.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.feature.main.content.reply.checkin.CheckInKeys;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInDetailRankingAdapter;
import com.zenlaro.client.model.bean.reply.checkin.CheckInDetailUser;

import java.util.List;

/**
 * The whole ranking of a check-in, handed over by the detail screen as the "ranking" extra.
 */
public class CheckInDetailRankingActivity extends BaseActivity {

    @BindView(R.id.ranking_list)
    RecyclerView mRankingList;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_in_detail_ranking_activity);
        ButterKnife.bind(this);

        CheckInDetailRankingAdapter adapter = new CheckInDetailRankingAdapter(this, true);
        // The extra is cast back to a list without a type check, hence the suppressed warning. The
        // adapter gets true here, where the detail screen passes false.
        adapter.setModel((List<CheckInDetailUser>) getIntent().getSerializableExtra(CheckInKeys.RANKING));
        mRankingList.setLayoutManager(new LinearLayoutManager(this));
        mRankingList.setAdapter(adapter);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
