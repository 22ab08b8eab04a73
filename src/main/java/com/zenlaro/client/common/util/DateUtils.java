package com.zenlaro.client.common.util;

import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times in the device's time zone. Times of day are epoch milliseconds of today at that
 * hour and minute; server dates are epoch seconds.
 */
public class DateUtils {

    /**
     * Indexed from Sunday, so Calendar.SUNDAY..SATURDAY (1..7) map to 0..6.
     */
    private static final String[] WEEKDAY_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    /**
     * A new SimpleDateFormat on each call, because one instance is not thread-safe.
     */
    public static String format(String pattern, long timeMillis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * A server date (epoch seconds) as the API takes it, e.g. "2019-05-31".
     */
    public static String formatDate(long timeSeconds) {
        // Seconds to milliseconds, e.g. 90 gives 90000.
        return format("yyyy-MM-dd", timeSeconds * 1000L);
    }

    /**
     * A time of day as "HH:mm".
     */
    public static String formatTime(long timeMillis) {
        return format("HH:mm", timeMillis);
    }

    /**
     * Today at hourOfDay:minute.
     */
    public static long getTime(int hourOfDay, int minute) {
        Calendar calendar = getCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed, so the same hour and minute give the same value all
        // day.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getTodayStartMillis() {
        return getTime(0, 0);
    }

    /**
     * The start of the day after the one timeMillis falls in.
     */
    public static long getNextDayStart(long timeMillis) {
        Calendar calendar = getCalendar();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Adds a calendar day after zeroing the time, so a 23- or 25-hour day still ends on
        // midnight.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * dayOfWeek as Calendar.DAY_OF_WEEK gives it (Calendar.SUNDAY is 1).
     */
    public static String weekdayName(int dayOfWeek) {
        // A dayOfWeek outside 1..7 throws ArrayIndexOutOfBoundsException. E.g. Calendar.MONDAY (2)
        // gives index 1.
        return WEEKDAY_NAMES[dayOfWeek - Calendar.SUNDAY];
    }

    public static void setDatePickerRange(DatePicker datePicker, long minMillis, long maxMillis) {
        datePicker.setMinDate(minMillis);
        datePicker.setMaxDate(maxMillis);
    }
}
