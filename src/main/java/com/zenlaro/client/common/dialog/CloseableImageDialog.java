/*
 * Transparent dialog that shows a given bitmap in a layout that also holds a close button. The
 * constructor inflates the layout, finds both views, sets the bitmap and installs the root as
 * content. Getters expose the views so callers can attach listeners and resize the image before
 * showing; the close button gets no listener here.
 */
package com.zenlaro.client.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenlaro.client.R;

/**
 * @description: 带关闭按钮的图片dialog
 */
public class CloseableImageDialog extends Dialog {
    private RelativeLayout root;
    private ImageView image;
    private ImageView closeButton;

    public CloseableImageDialog(Context context, Bitmap bitmap) {
        super(context, R.style.TransparentDialog);
        root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.closeable_image_dialog, null);
        image = (ImageView) root.findViewById(R.id.image);
        closeButton = (ImageView) root.findViewById(R.id.close_button);
        image.setImageBitmap(bitmap);
        setContentView(root);
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public ImageView getImage() {
        return image;
    }

    public ImageView getCloseButton() {
        return closeButton;
    }

    /**
     * Edits the image's current layout params in place; the cast holds only while the image's
     * direct parent is a RelativeLayout, and calling before show lets the first layout use the new
     * size.
     */
    public void setSize(int width, int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
        params.width = width;
        params.height = height;
    }

    /**
     * Dismisses directly instead of taking the default cancel path, so back closes the dialog even
     * after setCancelable(false).
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }
}
