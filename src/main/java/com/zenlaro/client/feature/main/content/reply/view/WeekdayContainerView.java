/*
 * Shows one check box per entry of the weekdays array and reports the checked days to a listener
 * as a sorted, comma-separated list of 1-based positions. selectedWeekdays changes only inside
 * onCheckedChanged, so user taps and setWeekdays reach it the same way. Each box that flips fires
 * the listener once with the rebuilt text.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.WrapLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeekdayContainerView extends WrapLinearLayout implements CompoundButton.OnCheckedChangeListener {

    public interface OnWeekdayChangedListener {
        void onWeekdayChanged(String weekdays);
    }

    private OnWeekdayChangedListener listener;

    /**
     * Holds 1-based day numbers in the order they were checked; getWeekdayText sorts it in place.
     */
    private List<Integer> selectedWeekdays = new ArrayList<>();

    public WeekdayContainerView(Context context) {
        this(context, null);
    }

    public WeekdayContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekdayContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final int[] WEEKDAYS = ResUtils.getResourceIds(R.array.weekdays);
        final int COUNT = WEEKDAYS.length;
        for (int i = 0; i < COUNT; i++) {
            CheckBox checkBox = (CheckBox) LayoutInflater.from(context)
                    .inflate(R.layout.weekday_container_item_view, null);
            checkBox.setText(ResUtils.getString(WEEKDAYS[i]));
            checkBox.setOnCheckedChangeListener(this);
            addView(checkBox);
        }
    }

    public void setOnWeekdaySelectedChangeListener(OnWeekdayChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Checks box i when the text contains the digit i + 1, so "1,3,5" checks the first, third and
     * fifth boxes; null or empty text unchecks all seven. Only boxes whose state changes trigger
     * onCheckedChanged.
     */
    public void setWeekdays(String weekdays) {
        // The loop reads seven children, so the weekdays array must yield at least seven boxes.
        for (int i = 0; i < 7; i++) {
            CheckBox checkBox = (CheckBox) getChildAt(i);
            boolean checked = false;
            if (!TextUtils.isEmpty(weekdays)) {
                checked = weekdays.contains(String.valueOf(i + 1));
            }
            checkBox.setChecked(checked);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean checked) {
        // Kept as an Integer so that remove takes the value, not a list position.
        Integer weekday = indexOfChild(checkBox) + 1;
        if (checked) {
            selectedWeekdays.add(weekday);
        } else {
            selectedWeekdays.remove(weekday);
        }
        if (listener != null) {
            listener.onWeekdayChanged(getWeekdayText());
        }
    }

    private String getWeekdayText() {
        // Checking day 5 then day 2 stores [5, 2]; sorting gives the text "2,5", and no selection
        // gives an empty string.
        Collections.sort(selectedWeekdays);
        StringBuilder builder = new StringBuilder();
        for (Integer weekday : selectedWeekdays) {
            builder.append(weekday).append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }
}
