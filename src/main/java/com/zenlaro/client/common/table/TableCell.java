/*
 * Mutable settings for one table cell. The defaults give weight 1, wrapping text, no icon, no
 * images and truncation at the end.
 */
package com.zenlaro.client.common.table;

import android.text.TextUtils;

public class TableCell {

    public int weight = 1;
    public boolean singleLine = false;
    public int iconResId;
    public String text;
    public int[] imageResIds = new int[0];
    public TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;

}
