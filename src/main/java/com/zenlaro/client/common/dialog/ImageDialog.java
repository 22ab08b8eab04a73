/*
 * Transparent dialog that shows a given bitmap inside a FrameLayout root, with no close control of
 * its own; back closes it.
 */
package com.zenlaro.client.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenlaro.client.R;

/**
 * @description: 图片dialog
 */
public class ImageDialog extends Dialog {
    private FrameLayout root;
    private ImageView image;

    public ImageDialog(Context context, Bitmap bitmap) {
        super(context, R.style.TransparentDialog);
        root = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.image_dialog, null);
        image = (ImageView) root.findViewById(R.id.image);
        image.setImageBitmap(bitmap);
        setContentView(root);
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Mutates the image's existing params in place; the cast requires the image to be a direct
     * child of a FrameLayout, and calling before show lets the first layout pick up the size.
     */
    public void setSize(int width, int height) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
        params.width = width;
        params.height = height;
    }

    /**
     * Dismisses unconditionally, so back closes the dialog even when it was made non-cancelable.
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }
}
