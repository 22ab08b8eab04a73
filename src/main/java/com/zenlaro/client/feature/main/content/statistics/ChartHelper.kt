/*
 * Builds statistics charts from model beans using two libraries: hellocharts pie, column and line
 * views, and one MPAndroidChart horizontal bar chart. Each public init method takes the data and
 * the target view, builds that library's data model, assigns it to the view, and then sets
 * interaction, axes or viewport. The palette, text color, text size and legend block sizes are
 * read from resources once, when the object is first used, and all methods share them. The pie and
 * line legends are rebuilt by clearing the given container and adding one TextView per series,
 * with a colored square drawable. mLastHealthEntryX is mutable state that the bar chart's value
 * formatter keeps between calls.
 */
package com.zenlaro.client.feature.main.content.statistics

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.widget.TextView
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.zenlaro.client.R
import com.zenlaro.client.common.util.DateUtils
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.view.WrapLinearLayout
import com.zenlaro.client.model.bean.statistics.all.HealthDetail
import com.zenlaro.client.model.bean.statistics.all.Type
import com.zenlaro.client.model.bean.statistics.history.ChartData
import com.zenlaro.client.model.bean.statistics.history.PointData
import lecho.lib.hellocharts.model.Axis
import lecho.lib.hellocharts.model.AxisValue
import lecho.lib.hellocharts.model.Column
import lecho.lib.hellocharts.model.ColumnChartData
import lecho.lib.hellocharts.model.Line
import lecho.lib.hellocharts.model.LineChartData
import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.PointValue
import lecho.lib.hellocharts.model.SliceValue
import lecho.lib.hellocharts.model.SubcolumnValue
import lecho.lib.hellocharts.view.ColumnChartView
import lecho.lib.hellocharts.view.LineChartView
import lecho.lib.hellocharts.view.PieChartView

object ChartHelper {

    /**
     * Palette indexed by series position, so series i is drawn in the i-th color of
     * pie_chart_colors. The legend and the chart read the same entry, so their colors match.
     */
    private val mColorResIds = ResUtils.getResourceIds(R.array.pie_chart_colors)
    private val mTextColor = ResUtils.getColor(R.color.common_color_9a)
    private val mTextSize = ResUtils.getDimensionPixelSize(R.dimen.x24)
    private val mLegendColorBlockSize = ResUtils.getDimensionPixelSize(R.dimen.x24)
    private val mLegendColorBlockPadding = ResUtils.getDimensionPixelSize(R.dimen.x8)

    /**
     * Starts at -1 so the first formatter call for x = 0 does not match, and the label waits for
     * that entry's second segment. It lives on the object, so its value carries over from one bar
     * chart setup to the next.
     */
    private var mLastHealthEntryX = -1

    /**
     * Draws the score as a two-slice ring on a 0 to 100 scale. A score of 72 gives slices of 72
     * and 28, and the center text is the truncated integer, so 72.9 shows as "72".
     */
    fun initAllHealthPieChart(score: Float, pieChartView: PieChartView) {
        val values = ArrayList<SliceValue>()
        values.add(SliceValue(score, ResUtils.getColor(R.color.common_blue_color)))
        values.add(SliceValue(100 - score, ResUtils.getColor(R.color.common_blue_color_alpha_60)))

        val data = PieChartData()
        data.setValues(values)
        data.setSlicesSpacing(0)
        data.setHasCenterCircle(true)
        data.setCenterCircleColor(ResUtils.getColor(R.color.common_blue_color_alpha_40))
        data.setCenterCircleScale(.87f)
        data.setCenterText1(score.toInt().toString())
        data.setCenterText1Color(Color.WHITE)
        data.setCenterText1FontSize(ResUtils.getDimensionPixelSize(R.dimen.x70))

        pieChartView.pieChartData = data
        pieChartView.isChartRotationEnabled = false
        // Rotates the chart by -90 degrees and turns off touch selection, so the ring is static.
        pieChartView.setChartRotation(-90, false)
        pieChartView.setValueTouchEnabled(false)
    }

    /**
     * Each health detail becomes one stacked horizontal bar: the filled part is score, and the
     * rest up to fscore is greyed. The total bar length therefore equals fscore, on a fixed 0 to
     * 25 value axis.
     */
    fun initAllHealthHorizontalBarChart(healthDetails: List<HealthDetail>, horizontalBarChart: HorizontalBarChart) {
        val barEntries = ArrayList<BarEntry>()
        val count = ResUtils.sizeOf(healthDetails)
        (0..count - 1).mapTo(barEntries) {
            // Entries are filled in reverse. With 3 details, x = 0 holds detail 2 and x = 2 holds
            // detail 0, so the first detail gets the largest x.
            val indexReverse = count - 1 - it
            // Stack values are score and fscore - score. For example, score 12 and fscore 20 give
            // segments 12 and 8. The entry's data object is the "score/fscore" label string that
            // the value formatter returns.
            BarEntry(it.toFloat(), floatArrayOf(healthDetails[indexReverse].score, healthDetails[indexReverse].fscore - healthDetails[indexReverse].score),
                    ResUtils.getFormattedString(R.string.statistics_health_horizontal_bar_chart_label, healthDetails[indexReverse].score.toInt(), healthDetails[indexReverse].fscore.toInt()))
        }

        // The dataset has no label; the legend is disabled further down.
        val dataSet = BarDataSet(barEntries, null)
        dataSet.setColors(*intArrayOf(ResUtils.getColor(R.color.common_blue_color), ResUtils.getColor(R.color.common_color_ee)))
        dataSet.setValueTextColor(mTextColor)
        // Each stacked segment of an entry is formatted in turn; only the second call for the same x shows the label
        dataSet.setValueFormatter(IValueFormatter { _, entry, _, _ ->
            if (entry.x == mLastHealthEntryX.toFloat()) {
                entry.data.toString()
            } else {
                mLastHealthEntryX = entry.x.toInt()
                ""
            }
        })

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(dataSet)

        val chartData = BarData(dataSets)
        chartData.setBarWidth(.25f)

        horizontalBarChart.data = chartData

        val xAxis = horizontalBarChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setLabelCount(count)
        xAxis.setTextColor(mTextColor)
        // Category names come from the same list and count, so the formatter can resolve each
        // reversed x back to its detail.
        xAxis.setValueFormatter(HealthNameAxisFormatter(healthDetails, count))

        val yLeftAxis = horizontalBarChart.axisLeft
        yLeftAxis.setEnabled(false)
        yLeftAxis.setAxisMinimum(0f)
        // Bars are plotted against the left axis, which is hidden. Giving it the same 0 to 25
        // range as the visible right axis keeps bar lengths in line with the right axis labels,
        // which step by 5.
        yLeftAxis.setAxisMaximum(25f)

        val yRightAxis = horizontalBarChart.axisRight
        yRightAxis.setAxisMinimum(0f)
        yRightAxis.setAxisMaximum(25f)
        yRightAxis.setGranularity(5f)
        yRightAxis.setTextColor(mTextColor)

        horizontalBarChart.description = null
        horizontalBarChart.setTouchEnabled(false)

        val legend = horizontalBarChart.legend
        legend.setEnabled(false)
    }

    /**
     * Fills a pie chart with one slice per type that has a nonzero percentage, and adds a legend
     * row for every type, including zero ones.
     */
    fun initAllTypesPieChart(context: Context, types: List<Type>, legendContainer: WrapLinearLayout, pieChartView: PieChartView) {
        val values = ArrayList<SliceValue>()

        // Cleared first, so calling this again replaces the legend instead of appending to it.
        legendContainer.removeAllViews()
        val count = ResUtils.sizeOf(types)

        (0..count - 1).forEach {
            val type = types[it]
            // The legend square and the slice use the same palette entry, found by the type's
            // position in the list.
            val color = ResUtils.getColor(mColorResIds[it])

            val legendTextView = TextView(context)
            legendTextView.text = type.type
            val colorBlockDrawable = ColorDrawable(color)
            colorBlockDrawable.setBounds(0, 0, mLegendColorBlockSize, mLegendColorBlockSize)
            legendTextView.setCompoundDrawables(colorBlockDrawable, null, null, null)
            legendTextView.compoundDrawablePadding = mLegendColorBlockPadding
            legendTextView.setTextColor(mTextColor)
            legendTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
            legendContainer.addView(legendTextView)

            // Zero-percent types get a legend row but no slice, so they take up no arc.
            if (type.percentage != 0f) {
                val slice = SliceValue()
                slice.setLabel(ResUtils.formatPercent(type.percentage))
                slice.setValue(type.percentage)
                slice.setColor(color)
                values.add(slice)
            }
        }

        // If the list is empty or every percentage is zero, a single full slice labeled data_empty
        // in the first palette color is shown instead of an empty pie.
        if (ResUtils.isEmpty(values)) {
            val slice = SliceValue()
            slice.setLabel(ResUtils.getString(R.string.data_empty))
            slice.setValue(100f)
            slice.setColor(ResUtils.getColor(mColorResIds[0]))
            values.add(slice)
        }

        val data = PieChartData()
        data.setValues(values)
        data.setHasLabels(true)
        data.setValueLabelBackgroundEnabled(false)

        pieChartView.pieChartData = data
        pieChartView.isChartRotationEnabled = false
        pieChartView.setChartRotation(-90, false)
        pieChartView.isValueSelectionEnabled = true
        pieChartView.isZoomEnabled = false
        pieChartView.isScrollEnabled = false
    }

    /**
     * Plots one column per array index, read as an hour of the day. Each column's value is the
     * count for that hour. Y axis labels are integers from 0 up to the largest count.
     */
    fun initActiveTimeColumnChart(activeTime: IntArray, columnChartView: ColumnChartView) {
        var size = activeTime.size
        val columns = ArrayList<Column>()
        val axisValuesX = ArrayList<AxisValue>()
        val axisValuesY = ArrayList<AxisValue>()
        // Stays at Integer.MIN_VALUE for an empty array, so neither Y axis branch below adds
        // labels.
        var maxY = Integer.MIN_VALUE

        (0..size - 1).forEach {
            val y = activeTime[it]
            maxY = Math.max(maxY, y)

            val values = ArrayList<SubcolumnValue>()

            val value = SubcolumnValue(y.toFloat())
            value.setColor(ResUtils.getColor(R.color.common_blue_color))
            // For index 5 with count 12, the label reads "05:00-06:00 12". It shows only when the
            // column is selected.
            value.setLabel(String.format("%02d", it) + ":00-" + String.format("%02d", it + 1) + ":00 " + y)
            values.add(value)

            val column = Column(values)
            column.setHasLabelsOnlyForSelected(true)
            columns.add(column)

            axisValuesX.add(AxisValue(it.toFloat()).setLabel(String.format("%02d", it) + ":00"))
        }

        // A maximum of 0 gives a single "0" label. A positive maximum gives one label per integer,
        // so maxY 3 gives 0, 1, 2, 3. A negative or unset maximum gives none.
        if (maxY == 0) {
            axisValuesY.add(AxisValue(0f).setLabel("0"))
        } else if (maxY >= 0) {
            (0..maxY).forEach { axisValuesY.add(AxisValue(it.toFloat()).setLabel(it.toString())) }
        }

        val data = ColumnChartData(columns)
        data.setAxisYLeft(Axis().setValues(axisValuesY).setHasLines(true))
        data.setAxisXBottom(Axis().setValues(axisValuesX).setHasTiltedLabels(true))

        columnChartView.columnChartData = data
        columnChartView.isValueSelectionEnabled = true
        columnChartView.isZoomEnabled = false
        columnChartView.isScrollEnabled = false
        columnChartView.currentViewport.apply {
            left = 0f
            // The viewport is 4 units wider than the column count; 24 hours gives a width of 28.
            right = (size + 4).toFloat()
            // One unit of headroom above the tallest column, or above 0 for an empty array.
            top =  (Math.max(maxY, 0) + 1).toFloat()
            bottom = 0f
        }
    }

    /**
     * Draws one line per series in chartData.data. Each series gets its own legend row and palette
     * color, and the values are picked by type through getPointValue. The Y axis labels and
     * viewport follow the smallest and largest values over all series.
     */
    fun initLineChart(context: Context, chartData: ChartData, legendContainer: WrapLinearLayout, lineChartView: LineChartView, type: Int) {
        val dates = chartData.dates

        val dataList = chartData.data
        val count = ResUtils.sizeOf(dataList)

        val lines = ArrayList<Line>()

        legendContainer.removeAllViews()

        var maxY = Integer.MIN_VALUE
        var minY = Integer.MAX_VALUE

        (0..count - 1).forEach {
            val lineData = dataList[it]
            val color = ResUtils.getColor(mColorResIds[it])

            val legendTextView = TextView(context)
            legendTextView.text = lineData.name
            val colorBlockDrawable = ColorDrawable(color)
            colorBlockDrawable.setBounds(0, 0, mLegendColorBlockSize, mLegendColorBlockSize)
            legendTextView.setCompoundDrawables(colorBlockDrawable, null, null, null)
            legendTextView.compoundDrawablePadding = mLegendColorBlockPadding
            legendTextView.setTextColor(mTextColor)
            legendTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
            legendContainer.addView(legendTextView)

            val values = ArrayList<PointValue>()
            val pointsData = lineData.data
            val pointCount = ResUtils.sizeOf(pointsData)

            (0..pointCount - 1).forEach {
                val pointData = pointsData[it]
                val y = getPointValue(pointData, type)

                maxY = Math.max(maxY, y)
                minY = Math.min(minY, y)

                // X is the position of the point's date in the shared dates list, so lines with
                // missing days still line up. A date that is not in the list gets index -1.
                val value = PointValue(dates.indexOf(pointData.date).toFloat(), y.toFloat())
                // Dates are stored in seconds and multiplied by 1000 for formatting. The label
                // reads like "03/14 name:5" and shows only when the point is selected.
                value.setLabel(DateUtils.format("MM/dd", pointData.date * 1000) +  " " + lineData.name + ":" + y)
                values.add(value)
            }

            lines.add(Line(values).setColor(color).setHasLabelsOnlyForSelected(true))
        }

        val lineChartData = LineChartData().setLines(lines)

        val axisValuesX = ArrayList<AxisValue>()
        // X axis labels come from dates alone, not from the points, so every date gets a tick even
        // if no series has a value on it.
        val count2 = ResUtils.sizeOf(dates)
        (0..count2 - 1).forEach {
            axisValuesX.add(AxisValue(it.toFloat()).setLabel(DateUtils.format("MM/dd", dates[it] * 1000)))
        }
        lineChartData.setAxisXBottom(Axis().setValues(axisValuesX).setHasTiltedLabels(true))

        val axisValuesY = ArrayList<AxisValue>()
        // Integer labels from minY to maxY: min 2 and max 5 give 2, 3, 4, 5. When there are no
        // points, minY stays above maxY and no labels are added.
        if (minY == maxY) {
            axisValuesY.add(AxisValue(minY.toFloat()).setLabel(minY.toString()))
        } else if (minY <= maxY) {
            (minY..maxY).forEach {
                axisValuesY.add(AxisValue(it.toFloat()).setLabel(it.toString()))
            }
        }
        lineChartData.setAxisYLeft(Axis().setValues(axisValuesY).setHasLines(true))

        lineChartView.lineChartData = lineChartData
        lineChartView.isValueSelectionEnabled = true
        lineChartView.isZoomEnabled = false
        lineChartView.isScrollEnabled = false
        lineChartView.currentViewport.apply {
            // One unit of padding on each side so the first and last dates are not clipped; the
            // same for Y with minY - 1 and maxY + 1, around 0 when there are no points.
            left = -1f
            right = (count2 + 1).toFloat()
            if (minY > maxY) {
                minY = 0
                maxY = 0
            }
            top =  (maxY + 1).toFloat()
            bottom = (minY - 1).toFloat()
        }
    }

    /**
     * Health history plots the value rounded to the nearest integer, so 3.5 becomes 4. Message and
     * user history plot the raw count, and any other type plots 0.
     */
    private fun getPointValue(data: PointData, chartType: Int) = when (chartType) {
        ChartConstant.CHART_TYPE_HISTORY_HEALTH -> Math.round(data.value)
        ChartConstant.CHART_TYPE_HISTORY_MESSAGE -> data.count
        ChartConstant.CHART_TYPE_HISTORY_USER -> data.count
        else -> 0
    }

}
