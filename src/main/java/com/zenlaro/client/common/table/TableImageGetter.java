/*
 * Resolves img sources in table cell HTML by reading each source as a drawable resource id and
 * returning that drawable as a square of the x32 dimension.
 */
package com.zenlaro.client.common.table;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;

class TableImageGetter implements Html.ImageGetter {

    final TableAdapter adapter;

    TableImageGetter(TableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Drawable getDrawable(String source) {
        try {
            int imageSize = ResUtils.getDimensionPixelSize(R.dimen.x32);
            // The source must be a decimal resource id. Non-numeric text or a missing resource is
            // caught, and null is returned instead of an exception.
            Drawable drawable = ResUtils.getDrawable(Integer.parseInt(source));
            drawable.setBounds(0, 0, imageSize, imageSize);
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }

}
