// Stand-in for MPAndroidChart's HorizontalBarChart: a plain view holding the chart settings; it draws only the stacked bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Unlike MPAndroidChart, whose HorizontalBarChart is a BarChart that also draws axes, labels and
 * legend, this stub is a plain View drawing only the first data set's bars.
 */
public class HorizontalBarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private BarData data;
    private boolean touchEnabled = true;

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    /**
     * Stored but never read; in MPAndroidChart this flag turns chart gestures on or off.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** One row per x, bottom to top, each segment as long as its value on a 0..max scale. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        IBarDataSet set = data.getDataSets().get(0);
        int rows = set.getEntries().size();
        float max = 0f;
        for (BarEntry e : set.getEntries()) {
            max = Math.max(max, e.getY());
        }
        if (rows == 0 || max <= 0f) {
            return;
        }
        float rowHeight = getHeight() / (float) rows;
        float barHeight = rowHeight * data.getBarWidth();
        for (BarEntry e : set.getEntries()) {
            float top = getHeight() - (e.getX() + 1) * rowHeight + (rowHeight - barHeight) / 2;
            float left = 0f;
            float[] vals = e.getYVals();
            for (int i = 0; i < vals.length; i++) {
                float right = left + vals[i] / max * getWidth();
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, top + barHeight, paint);
                left = right;
            }
        }
    }
}
