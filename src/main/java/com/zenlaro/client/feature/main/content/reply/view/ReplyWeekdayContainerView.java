/*
 * Puts one check box per entry of the weekdays array resource into a wrapping layout and keeps the
 * numbers of the checked days. A day's number is its child position plus one. setWeekdays checks
 * boxes from a string of digits. Every change, whether from the user or from setWeekdays, passes
 * through onCheckedChanged, which updates the list and reports it to the listener as sorted
 * comma-separated text.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.WrapLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReplyWeekdayContainerView extends WrapLinearLayout implements CompoundButton.OnCheckedChangeListener {

  /**
   * Holds boxed day numbers in the order they were checked until getWeekdayText sorts the list in
   * place.
   */
  private List<Integer> selectedWeekdays = new ArrayList<>();

  private WeekdaysChangeListener listener;

  public ReplyWeekdayContainerView(Context context) {
    this(context, null);
  }

  public ReplyWeekdayContainerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ReplyWeekdayContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    int[] weekdayIds = ResUtils.getResourceIds(R.array.weekdays);
    for (int index = 0; index < weekdayIds.length; index++) {
      int weekdayId = weekdayIds[index];
      // Only the check box is added to this layout, not the inflated item, so child index i maps
      // to day i+1.
      View view = inflate(context, R.layout.reply_weekday_container_item_view, null);
      CheckBox weekdayView = view.findViewById(R.id.checkbox);
      weekdayView.setText(ResUtils.getString(weekdayId));
      weekdayView.setOnCheckedChangeListener(this);
      addView(weekdayView);
    }
  }

  public void setOnWeekdaySelectedChangeListener(WeekdaysChangeListener listener) {
    this.listener = listener;
  }

  public void setWeekdays(String weekdays) {
    // Expects seven children in day order. A value such as "1,3,5" checks days 1, 3 and 5, and
    // null or empty unchecks all of them. setChecked calls onCheckedChanged only when a box
    // actually changes, so repeated calls add no duplicates.
    for (int index = 0; index < 7; index++) {
      int weekday = index + 1;
      CheckBox weekdayView = (CheckBox) getChildAt(index);
      boolean checked = TextUtils.isEmpty(weekdays) ? false : weekdays.contains(String.valueOf(weekday));
      weekdayView.setChecked(checked);
    }
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // weekdays are numbered from 1 by the position of their check box
    Integer weekday = indexOfChild(buttonView) + 1;
    if (isChecked) {
      selectedWeekdays.add(weekday);
    } else {
      // weekday is an Integer, so remove(Object) deletes that value rather than the element at
      // that index.
      selectedWeekdays.remove(weekday);
    }
    if (listener != null) {
      listener.onWeekdaysChanged(getWeekdayText());
    }
  }

  private String getWeekdayText() {
    // Sorting in place keeps the stored list ordered as well: checking 5, then 1, then 3 yields
    // "1,3,5".
    Collections.sort(selectedWeekdays);
    StringBuilder sb = new StringBuilder();

    for (Integer weekday : selectedWeekdays) {
      sb.append(weekday).append(",");
    }
    // Drops the trailing comma; with nothing selected the result is an empty string.
    if (sb.length() > 0) {
      sb.deleteCharAt(sb.length() - 1);
    }
    return sb.toString();
  }

  public interface WeekdaysChangeListener {
    void onWeekdaysChanged(String weekdays);
  }
}
