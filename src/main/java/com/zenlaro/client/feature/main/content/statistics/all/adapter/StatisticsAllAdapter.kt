/*
 * Drives the all-dates statistics list. It chooses which card rows appear and binds each card's
 * charts, text and nested tables from one StatisticsAll value. Three constructor flags set the
 * rows: an optional trial row comes first, then six cards when mIsYesterday is set, four for an
 * admin, otherwise three. getItemCount and getItemViewType must agree on that order. Each
 * VIEW_TYPE constant's ViewType annotation tells the annotated adapter library which layout and
 * views to build before the matching bind method runs.
 */
package com.zenlaro.client.feature.main.content.statistics.all.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.TextView
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.hannesdorfmann.annotatedadapter.annotation.ViewField
import com.hannesdorfmann.annotatedadapter.annotation.ViewType
import com.zenlaro.client.R
import com.zenlaro.client.basekt.AnnotatedAdapter
import com.zenlaro.client.common.table.TableAdapter
import com.zenlaro.client.common.util.DateUtils
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.util.setTextHTML
import com.zenlaro.client.common.view.SwitchItemView
import com.zenlaro.client.common.view.TrialView
import com.zenlaro.client.common.view.WrapLinearLayout
import com.zenlaro.client.common.view.decoration.OverviewItemDecoration
import com.zenlaro.client.common.view.recyclerviewmanager.FullyGridLayoutManager
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager
import com.zenlaro.client.feature.main.content.ContentTableBuilder
import com.zenlaro.client.feature.main.content.statistics.ChartHelper
import com.zenlaro.client.feature.main.content.statistics.adapter.OverviewAdapter
import com.zenlaro.client.model.bean.statistics.all.StatisticsAll
import com.zenlaro.client.model.bean.userdata.Group
import lecho.lib.hellocharts.view.ColumnChartView
import lecho.lib.hellocharts.view.PieChartView

// 全部日期统计列表 Adapter
class StatisticsAllAdapter(
        context: Context,
        private val mGroup: Group,
        private val mTrial: Boolean,
        private val mPermId: Int,
        private val mIsYesterday: Boolean,
        private val mIsAdmin: Boolean,
        private val mOnExitMemberTableItemClickListener: TableAdapter.OnItemClickListener,
        private val mOnSyncListener: OnSyncListener
) : AnnotatedAdapter<StatisticsAll>(context), StatisticsAllBinder {

    /**
     * One decoration is shared by every overview table, so bindOverview removes it before adding
     * it and a recycled table never holds it twice.
     */
    private val mOverviewItemDecoration = OverviewItemDecoration()

    /**
     * The caller must set this before any data-reading row is bound, or reading it throws
     * UninitializedPropertyAccessException. The trial and diagnostic rows never read it.
     */
    override lateinit var data: StatisticsAll

    /**
     * This is 0 or 1. It both adds the trial row to the count and shifts later positions past it.
     */
    private val trialCount: Int
        get() = if (shouldShowTrial()) 1 else 0

    /**
     * This holds the diagnostic switch state, and only bindDiagnosticSend reads it.
     */
    private var mDiagnosticSend = false

    fun setDiagnosticSend(diagnosticSend: Boolean) {
        this.mDiagnosticSend = diagnosticSend
        // Rebinds every row, so the switch is redrawn with the new value.
        notifyDataSetChanged()
    }

    /**
     * The count depends only on the flags, never on data. For example, a trial row with
     * mIsYesterday gives 1 + 6 = 7, an admin without a trial gets 0 + 4 = 4, and a plain user with
     * an expiring group gets 1 + 3 = 4.
     */
    override fun getItemCount(): Int {
        // mIsYesterday is tested before mIsAdmin, so an admin viewing yesterday gets the six-card
        // layout, matching the branch order in getItemViewType.
        return trialCount + if (mIsYesterday) {// 昨日 6 项
            6
        } else {
            // 管理组件 4 项
            if (mIsAdmin) 4 else 3  // 普通用户组件 慎勿随意改动顺序！！！
        }
    }

    /**
     * The trial row shows for a trial group or for one whose group reports isExpiring.
     */
    private fun shouldShowTrial() = mTrial || mGroup.isExpiring

    /**
     * Positions after the trial row are offset by trialCount and then mapped in a fixed order.
     * With a trial row, for an admin, position 2 gives 2 - 1 = 1, which is VIEW_TYPE_OVERVIEW.
     * Out-of-range positions return -1, which matches no declared view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            shouldShowTrial() && position == 0 -> {
                VIEW_TYPE_ITEM_TRIAL
            }
            mIsYesterday -> {
                // The yesterday view runs health, overview, keywords, message, user, then active
                // time. Only this layout shows health, keywords and active time.
                when (position - trialCount) {
                    0 -> VIEW_TYPE_HEALTH
                    1 -> VIEW_TYPE_OVERVIEW
                    2 -> VIEW_TYPE_KEYWORDS
                    3 -> VIEW_TYPE_MESSAGE
                    4 -> VIEW_TYPE_USER
                    5 -> VIEW_TYPE_ACTIVE_TIME
                    else -> -1
                }
            }
            // Admins see the diagnostic card first, followed by the same three cards a plain user
            // sees.
            mIsAdmin -> {
                when (position - trialCount) {
                    0 -> VIEW_TYPE_DIAGNOSTIC_SEND
                    1 -> VIEW_TYPE_OVERVIEW
                    2 -> VIEW_TYPE_MESSAGE
                    3 -> VIEW_TYPE_USER
                    else -> -1
                }
            }
            else -> {
                when (position - trialCount) {
                    0 -> VIEW_TYPE_OVERVIEW
                    1 -> VIEW_TYPE_MESSAGE
                    2 -> VIEW_TYPE_USER
                    else -> -1
                }
            }
        }
    }

    // 试用 ViewHolder 处理
    override fun bindTrial(vh: StatisticsAllViewHolders.TrialViewHolder, position: Int) {
        vh.trialView.updateState(mGroup, mTrial, mPermId)
    }

    // 管理员专属 发送诊断信息 ViewHolder 处理
    override fun bindDiagnosticSend(vh: StatisticsAllViewHolders.DiagnosticSendViewHolder, position: Int) {
        // The switch is drawn from mDiagnosticSend, which setDiagnosticSend updates.
        vh.switchItem.setSwitchOn(mDiagnosticSend)
        // 分群诊断布局
        vh.syncButton.setOnClickListener { mOnSyncListener.doSync(false) }
        // Both buttons call the same listener: the plain sync button passes false and the grouping
        // button passes true.
        vh.syncGroupingButton.setOnClickListener { mOnSyncListener.doSync(true) }
    }

    // 健康度 ViewHolder 处理
    override fun bindHealth(vh: StatisticsAllViewHolders.HealthViewHolder, position: Int) {
        // 健康度圈图
        ChartHelper.initAllHealthPieChart(data.health.score,
                vh.pieChart)

        // 群名称
        vh.valueText.setTextHTML(ResUtils.getFormattedString(R.string.statistics_health_group_name, data.name))
        // 平均值百分比
        vh.averageText.setTextHTML(ResUtils.getFormattedString(R.string.statistics_health_average,
                Math.round(data.health.average)))
        // 诊断时间
        val diagnosticTime = DateUtils.format(ResUtils.getString(R.string.statistics_health_diagnostic_time_format),
                System.currentTimeMillis() - 24 * 60 * 60 * 1000)
        // The shown time is one day before now: current milliseconds minus 24 * 60 * 60 * 1000 =
        // 86,400,000, formatted with the statistics_health_diagnostic_time_format pattern. The
        // average above goes through Math.round, so 72.5 shows as 73.
        vh.diagnosticTimeText.setTextHTML(ResUtils.getFormattedString(R.string.statistics_health_diagnostic_time, diagnosticTime))
        // 健康度信息
        ChartHelper.initAllHealthHorizontalBarChart(data.health.details,
                vh.horizontalBarChart)
    }

    // 日常概览 ViewHolder 处理
    override fun bindOverview(vh: StatisticsAllViewHolders.OverviewViewHolder, position: Int) {
        val overviewTable = vh.overviewTable
        // Three columns per row. A new OverviewAdapter is built on every bind, so the table shows
        // the current data.overview.
        overviewTable.layoutManager = FullyGridLayoutManager(context, 3)
        // Removing before adding keeps exactly one copy of the shared decoration when this holder
        // is rebound.
        overviewTable.removeItemDecoration(mOverviewItemDecoration)
        overviewTable.addItemDecoration(mOverviewItemDecoration)
        val adapter = OverviewAdapter(context, true)
        adapter.model = data.overview
        overviewTable.adapter = adapter
    }

    // 热门关键词 ViewHolder 处理
    override fun bindKeywords(vh: StatisticsAllViewHolders.KeywordsViewHolder, position: Int) {
        val keywordTable = vh.keywordTable
        keywordTable.layoutManager = FullyLinearLayoutManager(context)
        val adapter = TableAdapter(context)
        adapter.model = ContentTableBuilder.buildKeywordTable(data.keywords)
        keywordTable.adapter = adapter
    }

    // 消息分析 ViewHolder 处理
    override fun bindMessage(vh: StatisticsAllViewHolders.MessageViewHolder, position: Int) {
        // One types list feeds both the pie chart with its legend and the detail table, so the two
        // show the same entries.
        val types = data.message.types
        // 消息分析饼状图
        ChartHelper.initAllTypesPieChart(context,
                types,
                vh.legendContainer,
                vh.pieChart)
        // 平均偏差值
        vh.averageText.text = context.getString(R.string.statistics_message_average, ResUtils.formatPercent(data.message.average))
        // 内容分析详情表
        val typeTable = vh.typeTable
        typeTable.layoutManager = FullyLinearLayoutManager(context)
        val adapter = TableAdapter(context)
        adapter.model = ContentTableBuilder.buildTypeTable(types)
        typeTable.adapter = adapter
    }

    // 用户分析 ViewHolder 处理
    override fun bindUser(vh: StatisticsAllViewHolders.UserViewHolder, position: Int) {
        // As in bindMessage, one types list drives the pie chart and the type table. This card
        // adds two member tables.
        val types = data.user.types
        // 用户分析饼状图
        ChartHelper.initAllTypesPieChart(context,
                types,
                vh.legendContainer,
                vh.pieChart)
        // 平均偏差值
        vh.averageText.text = context.getString(R.string.statistics_user_average, ResUtils.formatPercent(data.user.average))
        // 内容分析详情表
        val typeTable = vh.typeTable
        typeTable.layoutManager = FullyLinearLayoutManager(context)
        val adapter = TableAdapter(context)
        adapter.model = ContentTableBuilder.buildTypeTable(types)
        typeTable.adapter = adapter

        // 入群成员详情表
        val enterMemberTable = vh.enterMemberTable
        // No click listener is set on the joiners table.
        enterMemberTable.layoutManager = FullyLinearLayoutManager(context)
        val enterMemberTableAdapter = TableAdapter(context)
        enterMemberTableAdapter.model = ContentTableBuilder.buildEnterTable(data.user.enterMembers)
        enterMemberTable.adapter = enterMemberTableAdapter

        // 退群成员详情表
        val exitMemberTable = vh.exitMemberTable
        exitMemberTable.layoutManager = FullyLinearLayoutManager(context)
        val exitMemberTableAdapter = TableAdapter(context)
        // mIsAdmin goes to the builder and also decides below whether rows respond to clicks. For
        // a plain user, no listener is attached.
        exitMemberTableAdapter.model = ContentTableBuilder.buildExitTable(data.user.exitMembers, mIsAdmin)
        if (mIsAdmin) {
            exitMemberTableAdapter.setOnItemClickListener(mOnExitMemberTableItemClickListener)
        }
        exitMemberTable.adapter = exitMemberTableAdapter
    }

    // 活跃时段 ViewHolder 处理
    override fun bindActiveTime(vh: StatisticsAllViewHolders.ActiveTimeViewHolder, position: Int) {
        // 活跃时段柱状图
        ChartHelper.initActiveTimeColumnChart(data.activeTime.seg,
                vh.chart)

        // 平均时段
        val sb = StringBuilder()
        // The average entries are joined with a fullwidth comma, then the trailing comma is
        // dropped. For example, entries 9 and 20 give "9，20".
        data.activeTime.average.forEach {
            sb.append(it)
            sb.append("，")
        }
        // This guards the empty case: with no entries the builder stays empty, deleteCharAt would
        // throw, and the text instead gets an empty string.
        if (sb.isNotEmpty()) sb.deleteCharAt(sb.length - 1)
        vh.averageText.text = context.getString(R.string.statistics_active_time_average, sb)

        // 时段分析详情表
        val timeTable = vh.timeTable
        timeTable.layoutManager = FullyLinearLayoutManager(context)
        val adapter = TableAdapter(context)
        // The same seg values drive the column chart above and this table.
        adapter.model = ContentTableBuilder.buildActiveTimeTable(data.activeTime.seg)
        timeTable.adapter = adapter
    }

    /**
     * Implemented by the list's owner to run a sync. The flag is true only from the grouping
     * button.
     */
    interface OnSyncListener {
        fun doSync(groupping: Boolean)
    }

    /**
     * Each constant is both the value getItemViewType returns and, through its ViewType
     * annotation, the layout and child views built for that row. The values run 0 to 7, so they
     * must stay distinct and never equal -1.
     */
    companion object {

        @ViewType(layout = R.layout.trial_item_view,
                views = [ViewField(type = TrialView::class, id = R.id.trial_view, name = "trialView")])
        const val VIEW_TYPE_ITEM_TRIAL = 0
        @ViewType(layout = R.layout.statistics_all_diagnostic_send_view,
                views = [ViewField(type = SwitchItemView::class, id = R.id.diagnostic_send_switch_item_view, name = "diagnosticSendSwitchItemView"),
                    ViewField(type = Button::class, id = R.id.sync_grouping, name = "syncGrouping"),
                    ViewField(type = Button::class, id = R.id.sync, name = "sync")])
        const val VIEW_TYPE_DIAGNOSTIC_SEND = 1
        @ViewType(layout = R.layout.statistics_all_health_view,
                views = [ViewField(type = PieChartView::class, id = R.id.pie_chart_view, name = "pieChartView"),
                    ViewField(type = TextView::class, id = R.id.group_name, name = "groupName"),
                    ViewField(type = TextView::class, id = R.id.average, name = "average"),
                    ViewField(type = TextView::class, id = R.id.diagnostic_time, name = "diagnosticTime"),
                    ViewField(type = HorizontalBarChart::class, id = R.id.horizontal_bar_chart, name = "horizontalBarChart")])
        const val VIEW_TYPE_HEALTH = 2
        @ViewType(layout = R.layout.statistics_overview_view,
                views = [ViewField(type = RecyclerView::class, id = R.id.overview_list, name = "recyclerView")])
        const val VIEW_TYPE_OVERVIEW = 3
        @ViewType(layout = R.layout.statistics_keywords_view,
                views = [ViewField(type = RecyclerView::class, id = R.id.keyword_table, name = "keywordTable")])
        const val VIEW_TYPE_KEYWORDS = 4
        @ViewType(layout = R.layout.statistics_all_message_view,
                views = [ViewField(type = PieChartView::class, id = R.id.pie_chart_view, name = "pieChartView"),
                    ViewField(type = WrapLinearLayout::class, id = R.id.legend_container, name = "legendContainer"),
                    ViewField(type = TextView::class, id = R.id.average, name = "average"),
                    ViewField(type = RecyclerView::class, id = R.id.type_table, name = "typeTable")])
        const val VIEW_TYPE_MESSAGE = 5
        @ViewType(layout = R.layout.statistics_all_user_view,
                views = [ViewField(type = PieChartView::class, id = R.id.pie_chart_view, name = "pieChartView"),
                    ViewField(type = WrapLinearLayout::class, id = R.id.legend_container, name = "legendContainer"),
                    ViewField(type = TextView::class, id = R.id.average, name = "average"),
                    ViewField(type = RecyclerView::class, id = R.id.type_table, name = "typeTable"),
                    ViewField(type = RecyclerView::class, id = R.id.enter_member_table, name = "enterMemberTable"),
                    ViewField(type = RecyclerView::class, id = R.id.exit_member_table, name = "exitMemberTable")])
        const val VIEW_TYPE_USER = 6
        @ViewType(layout = R.layout.statistics_all_active_time_view,
                views = [ViewField(type = ColumnChartView::class, id = R.id.column_chart_view, name = "columnChartView"),
                    ViewField(type = TextView::class, id = R.id.average, name = "average"),
                    ViewField(type = RecyclerView::class, id = R.id.time_table, name = "timeTable")])
        const val VIEW_TYPE_ACTIVE_TIME = 7

    }

}
