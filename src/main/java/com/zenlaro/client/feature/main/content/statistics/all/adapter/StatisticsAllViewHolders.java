/*
 * Holds one RecyclerView.ViewHolder for each section of the all-statistics list. Each holder
 * caches the child views of its section layout so binding doesn't search the view tree again.
 * StatisticsAllDelegate builds the holders from inflated layouts, and the StatisticsAllBinder
 * methods fill them. findViewById returns null when an id is absent from the inflated layout, so a
 * mismatch only shows up when a binder uses that field.
 */
package com.zenlaro.client.feature.main.content.statistics.all.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.zenlaro.client.R;
import com.zenlaro.client.common.view.SwitchItemView;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.WrapLinearLayout;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.PieChartView;

public class StatisticsAllViewHolders {

    /**
     * Private constructor: the outer class only groups the nested holders and is never
     * instantiated.
     */
    private StatisticsAllViewHolders() {}

    @SuppressLint("ResourceType")
    public static class TrialViewHolder extends RecyclerView.ViewHolder {

        /**
         * The only child this section's binder gets is the TrialView.
         */
        public TrialView trialView;

        public TrialViewHolder(View itemView) {
            super(itemView);
            trialView = (TrialView) itemView.findViewById(R.id.trial_view);
        }
    }

    @SuppressLint("ResourceType")
    public static class DiagnosticSendViewHolder extends RecyclerView.ViewHolder {

        /**
         * Switch row found by its own id. The two buttons are looked up separately in the same
         * itemView.
         */
        public SwitchItemView switchItem;

        public Button syncGroupingButton;
        public Button syncButton;

        public DiagnosticSendViewHolder(View itemView) {
            super(itemView);

            switchItem = (SwitchItemView) itemView.findViewById(R.id.diagnostic_send_switch_item_view);

            syncGroupingButton = (Button) itemView.findViewById(R.id.sync_grouping);
            syncButton = (Button) itemView.findViewById(R.id.sync);
        }
    }

    @SuppressLint("ResourceType")
    public static class HealthViewHolder extends RecyclerView.ViewHolder {

        /**
         * The pie chart comes from hellocharts and the horizontal bar chart from MPAndroidChart,
         * so the two are configured through different APIs.
         */
        public PieChartView pieChart;
        public HorizontalBarChart horizontalBarChart;

        public TextView valueText;
        public TextView averageText;
        public TextView diagnosticTimeText;

        public HealthViewHolder(View itemView) {
            super(itemView);
            pieChart = (PieChartView) itemView.findViewById(R.id.pie_chart_view);
            valueText = (TextView) itemView.findViewById(R.id.value);
            averageText = (TextView) itemView.findViewById(R.id.average);
            diagnosticTimeText = (TextView) itemView.findViewById(R.id.diagnostic_time);
            horizontalBarChart = (HorizontalBarChart) itemView.findViewById(R.id.horizontal_bar_chart);
        }
    }

    @SuppressLint("ResourceType")
    public static class OverviewViewHolder extends RecyclerView.ViewHolder {

        /**
         * Nested list inside this single row of the outer list.
         */
        public RecyclerView overviewTable;

        public OverviewViewHolder(View itemView) {
            super(itemView);
            overviewTable = (RecyclerView) itemView.findViewById(R.id.overview_list);
        }
    }

    @SuppressLint("ResourceType")
    public static class KeywordsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Nested list for the keyword rows.
         */
        public RecyclerView keywordTable;

        public KeywordsViewHolder(View itemView) {
            super(itemView);
            keywordTable = (RecyclerView) itemView.findViewById(R.id.keyword_table);
        }
    }

    @SuppressLint("ResourceType")
    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        /**
         * The message and user sections share the ids pie_chart_view, legend_container, average
         * and type_table. Each lookup searches only its own itemView, so the shared ids don't
         * collide.
         */
        public WrapLinearLayout legendContainer;
        public PieChartView pieChart;
        public TextView averageText;
        public RecyclerView typeTable;

        public MessageViewHolder(View itemView) {
            super(itemView);
            pieChart = (PieChartView) itemView.findViewById(R.id.pie_chart_view);
            legendContainer = (WrapLinearLayout) itemView.findViewById(R.id.legend_container);
            averageText = (TextView) itemView.findViewById(R.id.average);
            typeTable = (RecyclerView) itemView.findViewById(R.id.type_table);
        }
    }

    @SuppressLint("ResourceType")
    public static class UserViewHolder extends RecyclerView.ViewHolder {

        public WrapLinearLayout legendContainer;
        public PieChartView pieChart;
        public TextView averageText;
        public RecyclerView typeTable;
        /**
         * Two extra nested lists, found by the enter and exit member ids, set this holder apart
         * from MessageViewHolder.
         */
        public RecyclerView enterMemberTable;
        public RecyclerView exitMemberTable;

        public UserViewHolder(View itemView) {
            super(itemView);
            pieChart = (PieChartView) itemView.findViewById(R.id.pie_chart_view);
            legendContainer = (WrapLinearLayout) itemView.findViewById(R.id.legend_container);
            averageText = (TextView) itemView.findViewById(R.id.average);
            typeTable = (RecyclerView) itemView.findViewById(R.id.type_table);
            enterMemberTable = (RecyclerView) itemView.findViewById(R.id.enter_member_table);
            exitMemberTable = (RecyclerView) itemView.findViewById(R.id.exit_member_table);
        }
    }

    @SuppressLint("ResourceType")
    public static class ActiveTimeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Column chart from hellocharts, with an average label and a nested RecyclerView for the
         * time rows.
         */
        public ColumnChartView chart;
        public TextView averageText;
        public RecyclerView timeTable;

        public ActiveTimeViewHolder(View itemView) {
            super(itemView);
            chart = (ColumnChartView) itemView.findViewById(R.id.column_chart_view);
            averageText = (TextView) itemView.findViewById(R.id.average);
            timeTable = (RecyclerView) itemView.findViewById(R.id.time_table);
        }
    }

}
