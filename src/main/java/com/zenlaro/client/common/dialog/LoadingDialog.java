/*
 * Square loading-indicator dialog whose side length comes from the loading_dialog_size dimension.
 */
package com.zenlaro.client.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.TransparentDialog);
        // Because it is non-cancelable, back and outside touches do nothing, so the code that
        // shows it must also dismiss it.
        setCancelable(false);
        Resources resources = context.getResources();
        int size = resources.getDimensionPixelSize(R.dimen.loading_dialog_size);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        // Inflating with a null parent drops the root's layout params, so the square size is
        // supplied here.
        setContentView(contentView, new ViewGroup.LayoutParams(size, size));
    }
}
