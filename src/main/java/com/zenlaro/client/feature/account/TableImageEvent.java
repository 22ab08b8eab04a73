package com.zenlaro.client.feature.account;

import android.graphics.Bitmap;

/**
 * The loaded comparison table image for PaymentVersionTable.
 */
public class TableImageEvent {
    public final Bitmap bitmap;

    public TableImageEvent(Bitmap bitmap) {
        // The event keeps the given bitmap itself, not a copy.
        this.bitmap = bitmap;
    }
}
