/*
 * Groups the RecyclerView holders for the statistics history rows, one for each layout created in
 * StatisticsHistoryViewBinder. Each constructor looks up its child views once by id and keeps them
 * in public fields. The binder methods can then fill charts, legends, tables and date fields
 * without searching the view tree on every bind. findViewById yields null when the inflated layout
 * lacks an id, which leaves that field null.
 */
package com.zenlaro.client.feature.main.content.statistics.history.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.WrapLinearLayout;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class StatisticsHistoryViewHolders {

    /**
     * Private, so the outer class serves only as a container for the nested holder types.
     */
    private StatisticsHistoryViewHolders(){}

    /**
     * trialView is cast to TrialView, so the trial_view id in this layout must belong to that view
     * class, or construction throws ClassCastException.
     */
    public static class TrialHolder extends RecyclerView.ViewHolder {
        public TrialView trialView;

        @SuppressLint("ResourceType")
        public TrialHolder(View itemView){
            super(itemView);

            trialView = (TrialView) itemView.findViewById(R.id.trial_view);
        }
    }

    public static class DateHolder extends RecyclerView.ViewHolder {
        public TextView startDate;
        public TextView endDate;
        public Button queryButton;

        @SuppressLint("ResourceType")
        public DateHolder(View itemView) {
            super(itemView);

            startDate = (TextView) itemView.findViewById(R.id.start_date);
            endDate = (TextView) itemView.findViewById(R.id.end_date);
            queryButton = (Button) itemView.findViewById(R.id.query);
        }
    }

    /**
     * Wraps a nested RecyclerView, so the overview row carries its own list, which needs its own
     * adapter and layout manager before it shows items.
     */
    public static class OverviewHolder extends RecyclerView.ViewHolder {

        public RecyclerView overviewList;

        @SuppressLint("ResourceType")
        public OverviewHolder(View itemView) {
            super(itemView);

            overviewList = (RecyclerView) itemView.findViewById(R.id.overview_list);
        }
    }

    /**
     * The health, message and user rows look up the same line_chart_view and legend_container ids,
     * so each of their layouts must define both for these fields to be non-null.
     */
    public static class HealthHolder extends RecyclerView.ViewHolder {
        public LineChartView lineChartView;
        public WrapLinearLayout legendContainer;

        @SuppressLint("ResourceType")
        public HealthHolder(View itemView){
            super(itemView);

            lineChartView = (LineChartView) itemView.findViewById(R.id.line_chart_view);
            legendContainer = (WrapLinearLayout) itemView.findViewById(R.id.legend_container);
        }
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        public LineChartView lineChartView;
        public WrapLinearLayout legendContainer;

        @SuppressLint("ResourceType")
        public MessageHolder(View itemView){
            super(itemView);

            lineChartView = (LineChartView) itemView.findViewById(R.id.line_chart_view);
            legendContainer = (WrapLinearLayout) itemView.findViewById(R.id.legend_container);
        }
    }

    /**
     * Uses a column chart rather than a line chart, so its layout needs column_chart_view and no
     * legend container.
     */
    public static class ActiveTimeHolder extends RecyclerView.ViewHolder {
        public ColumnChartView columnChartView;

        @SuppressLint("ResourceType")
        public ActiveTimeHolder(View itemView){
            super(itemView);

            columnChartView = (ColumnChartView) itemView.findViewById(R.id.column_chart_view);
        }
    }

    public static class KeywordsHolder extends RecyclerView.ViewHolder {
        public RecyclerView keywordTable;

        @SuppressLint("ResourceType")
        public KeywordsHolder(View itemView){
            super(itemView);

            keywordTable = (RecyclerView) itemView.findViewById(R.id.keyword_table);
        }
    }

    /**
     * Carries the most views of any holder: one line chart with its legend, plus three nested
     * lists for active, entering and exiting members, each of which needs its own adapter.
     */
    public static class UserHolder extends RecyclerView.ViewHolder {
        public LineChartView lineChartView;
        public WrapLinearLayout legendContainer;
        public RecyclerView activeMemberTable;
        public RecyclerView enterMemberTable;
        public RecyclerView exitMemberTable;

        @SuppressLint("ResourceType")
        public UserHolder(View itemView){
            super(itemView);

            lineChartView = (LineChartView) itemView.findViewById(R.id.line_chart_view);
            legendContainer = (WrapLinearLayout) itemView.findViewById(R.id.legend_container);
            activeMemberTable = (RecyclerView) itemView.findViewById(R.id.active_member_table);
            enterMemberTable = (RecyclerView) itemView.findViewById(R.id.enter_member_table);
            exitMemberTable = (RecyclerView) itemView.findViewById(R.id.exit_member_table);
        }
    }
}
