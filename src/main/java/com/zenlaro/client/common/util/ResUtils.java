/*
 * Reads resources through the application instance and turns numbers, byte sizes, second counts
 * and string lists into display text. The list helpers treat a null list like an empty one.
 */
package com.zenlaro.client.common.util;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;

import com.zenlaro.client.WechatHelperApplication;

import java.text.DecimalFormat;
import java.util.List;

public class ResUtils {
    /**
     * A null list counts as empty here, and sizeOf gives 0 for it.
     */
    public static boolean isEmpty(List l) {
        return l == null || l.isEmpty();
    }

    public static int sizeOf(List l) {
        return l == null ? 0 : l.size();
    }

    public static String getString(int resId) {
        return WechatHelperApplication.getInstance().getString(resId);
    }

    public static String getFormattedString(@StringRes int resId, Object... formatArgs) {
        return WechatHelperApplication.getInstance().getResources().getString(resId, formatArgs);
    }

    public static int getColor(int resId) {
        return WechatHelperApplication.getInstance().getResources().getColor(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return WechatHelperApplication.getInstance().getResources().getDimensionPixelSize(resId);
    }

    public static Drawable getDrawable(int resId) {
        return WechatHelperApplication.getInstance().getResources().getDrawable(resId);
    }

    public static int[] getResourceIds(int resId) {
        // Copies an array resource of references into plain ids, and entries that are not
        // references become 0. The TypedArray is recycled only after the copy, so it must not be
        // used past that point.
        TypedArray ta = WechatHelperApplication.getInstance().getResources().obtainTypedArray(resId);
        int n = ta.length();
        int ids[] = new int[n];
        for (int i = 0; i < n; ++i) {
            ids[i] = ta.getResourceId(i, 0);
        }
        ta.recycle();
        return ids;
    }

    public static String formatPercent(float ratio) {
        // Rounds to one decimal place: 1000 times the ratio is rounded, then divided by 10 as a
        // double. For example, 0.1234 gives 123, then 12.3, so "12.3%", and 0.5 gives "50.0%".
        return (double) Math.round(1000 * ratio) / 10 + "%";
    }

    public static String formatFileSize(float fileSize) {
        // Units step at 1024, and each branch picks the first unit whose bound the size is below.
        // The "#" pattern prints no fraction digits and rounds half-even, so 1023 gives "1023B",
        // 1024 gives "1K" and 1536 gives "2K".
        DecimalFormat df = new DecimalFormat("#");
        if (Float.compare(fileSize, 1024) == -1) {
            return df.format(fileSize) + "B";
        } else if (Float.compare(fileSize, 1024 * 1024) == -1) {
            return df.format(fileSize / 1024) + "K";
        } else if (Float.compare(fileSize, 1024 * 1024 * 1024) == -1) {
            return df.format(fileSize / 1024 / 1024) + "M";
        } else {
            return df.format(fileSize / 1024 / 1024 / 1024) + "G";
        }
    }

    public static String formatTwoDecimals(float number) {
        // Always prints two fraction digits, so 3 prints "3.00" and 3.456 prints "3.46".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(number);
    }

    /**
     * Returns null for a null list but the empty string for an empty one. The glue goes only
     * between elements, so [a, b, c] with "," gives "a,b,c", and a null element is appended as
     * "null".
     */
    public static String join(List<String> strings, String glue) {
        if (strings == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        boolean hasPreviousElement = false;
        for (String s : strings) {
            if (hasPreviousElement) {
                sb.append(glue);
            } else {
                hasPreviousElement = true;
            }
            sb.append(s);
        }
        return sb.toString();
    }

    public static String formatDuration(int durationSecond) {
        // Zero and negative durations both show 00:00. Minutes are not capped at 59, so 3725
        // seconds gives 62:05.
        if (durationSecond <= 0) {
            return "00:00";
        } else {
            int minute = durationSecond / 60;
            int second = durationSecond % 60;
            return padTwoDigits(minute) + ":" + padTwoDigits(second);
        }
    }

    private static String padTwoDigits(int n) {
        // Only 0 to 9 get a leading zero, and 100 or more prints in full.
        return (n >= 0 && n < 10) ? "0" + Integer.toString(n) : "" + n;
    }
}
