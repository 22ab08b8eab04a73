/*
 * Shows a group's history statistics as a fixed vertical list: an optional trial row, a date-range
 * row, then overview, health, message, active-time, keyword and user rows. Each row's view type is
 * computed from its position, and each type's bind method fills its holder from the shared
 * StatisticsHistory in data. The selected range lives here as startTime and endTime in seconds;
 * date picker dialogs change them and redraw every row. The query button calls
 * OnQueryClickListener without arguments, so a listener has to read startTime and endTime from
 * this adapter.
 */
package com.zenlaro.client.feature.main.content.statistics.history.adapter

import android.app.DatePickerDialog
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.hannesdorfmann.annotatedadapter.annotation.ViewField
import com.hannesdorfmann.annotatedadapter.annotation.ViewType
import com.zenlaro.client.R
import com.zenlaro.client.basekt.AnnotatedAdapter
import com.zenlaro.client.common.table.TableAdapter
import com.zenlaro.client.common.util.DateUtils
import com.zenlaro.client.common.view.TrialView
import com.zenlaro.client.common.view.WrapLinearLayout
import com.zenlaro.client.common.view.decoration.OverviewItemDecoration
import com.zenlaro.client.common.view.recyclerviewmanager.FullyGridLayoutManager
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager
import com.zenlaro.client.feature.main.content.ContentTableBuilder
import com.zenlaro.client.feature.main.content.statistics.ChartHelper
import com.zenlaro.client.feature.main.content.statistics.adapter.OverviewAdapter
import com.zenlaro.client.model.bean.statistics.history.StatisticsHistory
import com.zenlaro.client.model.bean.userdata.Group
import java.util.Calendar
import lecho.lib.hellocharts.view.ColumnChartView
import lecho.lib.hellocharts.view.LineChartView

/**
 * The trial row appears when mTrial is true or mGroup is expiring; mPermId is only passed on to
 * the TrialView.
 */
class StatisticsHistoryAdapter(context: Context, private val mGroup: Group, private val mTrial: Boolean, private val mPermId: Int, private val mOnQueryClickListener: OnQueryClickListener) : AnnotatedAdapter<StatisticsHistory>(context), View.OnClickListener, StatisticsHistoryAdapterBinder {

    /**
     * One decoration instance is reused for every overview bind, which lets bindOverview remove it
     * before adding it again.
     */
    private val mOverviewItemDecoration = OverviewItemDecoration()

    /**
     * As a lateinit property, reading it before assignment throws, and every row after the date
     * row reads it while binding.
     */
    override lateinit var data: StatisticsHistory

    /** default to last week, in seconds */
    var startTime: Long
        /**
         * Changed only by init and the start date picker callback.
         */
        private set
    /** default to yesterday, in seconds */
    var endTime: Long
        /**
         * Changed only by init and the end date picker callback.
         */
        private set

    /**
     * With now = 1,000,000 s, startTime becomes 1,000,000 − 604,800 = 395,200 and endTime becomes
     * 1,000,000 − 86,400 = 913,600; the division by 1000 drops the milliseconds.
     */
    init {
        val now = DateUtils.currentTimeMillis() / 1000
        startTime = now - 7 * 24 * 60 * 60
        endTime = now - 24 * 60 * 60
    }

    private fun getTrialCount(): Int = if (shouldShowTrial()) 1 else 0

    /**
     * Seven fixed rows plus the trial row gives 8 items, or 7 without it.
     */
    override fun getItemCount(): Int = 7 + getTrialCount()

    /**
     * The trial row, when shown, sits at position 0 with VIEW_TYPE_ITEM_TRIAL = 0; without it,
     * position 0 gives VIEW_TYPE_DATE = 1 and position 6 gives VIEW_TYPE_USER = 7.
     */
    private fun shouldShowTrial(): Boolean = mTrial || mGroup.isExpiring

    // without the trial row every position maps to the view type after it
    override fun getItemViewType(position: Int): Int = if (!shouldShowTrial()) position + 1 else position

    override fun bindTrial(vh: StatisticsHistoryViewHolders.TrialHolder, position: Int) {
        vh.trialView.updateState(mGroup, mTrial, mPermId)
    }

    /**
     * The times are in seconds, so they are multiplied by 1000 for the millisecond formatter; all
     * three views share this adapter as their click listener, and onClick tells them apart by view
     * id.
     */
    override fun bindDate(vh: StatisticsHistoryViewHolders.DateHolder, position: Int) {
        vh.startDate.text = formatDate(startTime * 1000)
        vh.startDate.setOnClickListener(this)
        vh.endDate.text = formatDate(endTime * 1000)
        vh.endDate.setOnClickListener(this)
        vh.queryButton.setOnClickListener(this)
    }

    /**
     * Returns two lines, the date as yyyy/MM/dd and below it the weekday name for the
     * Calendar.DAY_OF_WEEK value of the same instant.
     */
    private fun formatDate(timeInMillis: Long): String {
        val calendar = DateUtils.getCalendar()
        calendar.timeInMillis = timeInMillis
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        return "${DateUtils.format("yyyy/MM/dd", timeInMillis)}\n${DateUtils.weekdayName(dayOfWeek)}"
    }

    /**
     * Each bind builds a new three-column grid manager and a new OverviewAdapter over
     * data.overview.
     */
    override fun bindOverview(vh: StatisticsHistoryViewHolders.OverviewHolder, position: Int) {
        vh.overviewList.layoutManager = FullyGridLayoutManager(context, 3)
        // Removing first means a rebound holder ends up with the decoration only once instead of
        // stacking a copy per bind.
        vh.overviewList.removeItemDecoration(mOverviewItemDecoration)
        vh.overviewList.addItemDecoration(mOverviewItemDecoration)
        val adapter = OverviewAdapter(context, false)
        adapter.model = data.overview
        vh.overviewList.adapter = adapter
    }

    override fun bindHealth(vh: StatisticsHistoryViewHolders.HealthHolder, position: Int) {
        // Health, message and user charts go through the same helper and differ only in their data
        // and in the trailing 0, 1 or 2.
        ChartHelper.initLineChart(context, data.health, vh.legendContainer, vh.lineChartView, 0)
    }

    override fun bindMessage(vh: StatisticsHistoryViewHolders.MessageHolder, position: Int) {
        ChartHelper.initLineChart(context, data.message, vh.legendContainer, vh.lineChartView, 1)
    }

    override fun bindActiveTime(vh: StatisticsHistoryViewHolders.ActiveTimeHolder, position: Int) {
        ChartHelper.initActiveTimeColumnChart(data.activeTime, vh.columnChartView)
    }

    override fun bindKeywords(vh: StatisticsHistoryViewHolders.KeywordsHolder, position: Int) {
        // A new TableAdapter is built from the keywords on every bind.
        vh.keywordTable.layoutManager = FullyLinearLayoutManager(context)
        val adapter = TableAdapter(context)
        adapter.model = ContentTableBuilder.buildKeywordTable(data.keywords)
        vh.keywordTable.adapter = adapter
    }

    override fun bindUser(vh: StatisticsHistoryViewHolders.UserHolder, position: Int) {
        // The user row holds one line chart and three member tables, each table built from its own
        // data list.
        ChartHelper.initLineChart(context, data.user, vh.legendContainer, vh.lineChartView, 2)

        vh.activeMemberTable.layoutManager = FullyLinearLayoutManager(context)
        val adapter1 = TableAdapter(context)
        adapter1.model = ContentTableBuilder.buildActiveMemberTable(data.activeMembers)
        vh.activeMemberTable.adapter = adapter1

        vh.enterMemberTable.layoutManager = FullyLinearLayoutManager(context)
        val adapter2 = TableAdapter(context)
        adapter2.model = ContentTableBuilder.buildEnterTable(data.enterMembers)
        vh.enterMemberTable.adapter = adapter2

        vh.exitMemberTable.layoutManager = FullyLinearLayoutManager(context)
        val adapter3 = TableAdapter(context)
        // Unlike the active and enter tables, the exit table builder takes an extra false
        // argument.
        adapter3.model = ContentTableBuilder.buildExitTable(data.exitMembers, false)
        vh.exitMemberTable.adapter = adapter3
    }

    /**
     * The calendar is set to the current value before the dialog is built, so the picker opens on
     * the date already shown.
     */
    override fun onClick(v: View) {
        val calendar = DateUtils.getCalendar()
        when (v.id) {
            R.id.start_date -> {
                calendar.timeInMillis = startTime * 1000
                val dialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    // calendar.set(year, month, day) keeps the calendar's time of day, so the new
                    // startTime keeps the clock time of the old one; notifyDataSetChanged then
                    // rebinds every row, charts included, to refresh the date text.
                    startTime = calendar.timeInMillis / 1000
                    notifyDataSetChanged()
                },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH))
                val datePicker = dialog.datePicker
                // Only an upper bound is set: the latest selectable start is one day before now.
                datePicker.maxDate = DateUtils.currentTimeMillis() - 24 * 60 * 60 * 1000L
                dialog.show()
            }
            R.id.end_date -> {
                calendar.timeInMillis = endTime * 1000
                val dialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    // Same conversion as for the start date: the old time of day is kept and the
                    // value is stored in seconds.
                    endTime = calendar.timeInMillis / 1000
                    notifyDataSetChanged()
                },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH))
                // The end date can range from the current startTime up to one day before now.
                DateUtils.setDatePickerRange(dialog.datePicker, startTime * 1000, DateUtils.currentTimeMillis() - 24 * 60 * 60 * 1000L)
                dialog.show()
            }
            R.id.query -> {
                // No dates are passed; the listener reads them from this adapter.
                mOnQueryClickListener.onQueryClick()
            }
        }
    }

    /**
     * Implemented by the owner of this adapter to run the query for the selected range.
     */
    interface OnQueryClickListener {
        fun onQueryClick()
    }

    companion object {
        @ViewType(layout = R.layout.trial_item_view,
                views = arrayOf(ViewField(id = R.id.trial_view, name = "trialView", type = TrialView::class)))
        /**
         * The constants run 0 to 7 in display order, and getItemViewType depends on that order to
         * map positions to types.
         */
        const val VIEW_TYPE_ITEM_TRIAL = 0

        @ViewType(layout = R.layout.statistics_history_date_view,
                views = arrayOf(ViewField(id = R.id.start_date, name = "startDate", type = TextView::class),
                        ViewField(id = R.id.end_date, name = "endDate", type = TextView::class),
                        ViewField(id = R.id.query, name = "query", type = Button::class)))
        const val VIEW_TYPE_DATE = 1

        @ViewType(layout = R.layout.statistics_overview_view,
                views = arrayOf(ViewField(id = R.id.overview_list, type = RecyclerView::class, name = "recyclerView")))
        const val VIEW_TYPE_OVERVIEW = 2

        @ViewType(layout = R.layout.statistics_history_health_view,
                views = arrayOf(ViewField(id = R.id.line_chart_view, type = LineChartView::class, name = "lineChartView"),
                        ViewField(id = R.id.legend_container, type = WrapLinearLayout::class, name = "legendContainer")))
        const val VIEW_TYPE_HEALTH = 3

        @ViewType(layout = R.layout.statistics_history_message_view,
                views = arrayOf(ViewField(id = R.id.line_chart_view, type = LineChartView::class, name = "lineChartView"),
                        ViewField(id = R.id.legend_container, type = WrapLinearLayout::class, name = "legendContainer")))
        const val VIEW_TYPE_MESSAGE = 4

        @ViewType(layout = R.layout.statistics_history_active_time_view,
                views = arrayOf(ViewField(id = R.id.column_chart_view, type = ColumnChartView::class, name = "columnChartView")))
        const val VIEW_TYPE_ACTIVE_TIME = 5

        @ViewType(layout = R.layout.statistics_keywords_view,
                views = arrayOf(ViewField(id = R.id.keyword_table, type = RecyclerView::class, name = "keywordTable")))
        const val VIEW_TYPE_KEYWORDS = 6

        @ViewType(layout = R.layout.statistics_history_user_view,
                views = arrayOf(ViewField(id = R.id.line_chart_view, type = LineChartView::class, name = "lineChartView"),
                        ViewField(id = R.id.legend_container, type = WrapLinearLayout::class, name = "legendContainer"),
                        ViewField(id = R.id.active_member_table, type = RecyclerView::class, name = "activeMemberTable"),
                        ViewField(id = R.id.enter_member_table, type = RecyclerView::class, name = "enterMemberTable"),
                        ViewField(id = R.id.exit_member_table, type = RecyclerView::class, name = "exitMemberTable")))
        const val VIEW_TYPE_USER = 7
    }
}
