/*
 * Labels a chart axis with health item names, reading the list backwards from the end.
 */
package com.zenlaro.client.feature.main.content.statistics

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.zenlaro.client.model.bean.statistics.all.HealthDetail

class HealthNameAxisFormatter(private val items: List<HealthDetail>,
                              private val count: Int) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // The index counts back from count - 1: with count 5, value 0.0 gives items[4] and 4.0
        // gives items[0], so value must stay within 0 to count - 1.
        return items[count - 1 - value.toInt()].name
    }
}
