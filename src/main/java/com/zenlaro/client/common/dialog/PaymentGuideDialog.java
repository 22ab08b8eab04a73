/*
 * Configurable prompt dialog with an icon, a close button, a title, a message and two optional
 * buttons. The constructor inflates the layout at a fixed width from the x600 dimension with
 * wrapping height, and wires only the close button, which dismisses. Callers then fill the icon,
 * texts and buttons through the setters before showing. Each text setter has a string-resource
 * twin that resolves the id and delegates to it, and all texts are parsed as HTML.
 */
package com.zenlaro.client.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;

/**
 * @description: 充值引导对话框
 */
public class PaymentGuideDialog extends Dialog implements View.OnClickListener {

    private ImageView icon;
    private ImageView closeButton;
    private TextView titleView;
    private TextView messageView;
    private Button leftButton;
    private Button rightButton;

    public PaymentGuideDialog(Context context) {
        super(context, R.style.TransparentDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.payment_guide_dialog_view, null);
        icon = (ImageView) view.findViewById(R.id.icon);
        closeButton = (ImageView) view.findViewById(R.id.close);
        // The dialog itself is the listener, and its onClick dismisses for any view; only the
        // close button is given it here.
        closeButton.setOnClickListener(this);
        titleView = (TextView) view.findViewById(R.id.title);
        messageView = (TextView) view.findViewById(R.id.message);
        leftButton = (Button) view.findViewById(R.id.left_button);
        rightButton = (Button) view.findViewById(R.id.right_button);
        setContentView(view, new ViewGroup.LayoutParams(ResUtils.getDimensionPixelSize(R.dimen.x600),
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setIconResource(@DrawableRes int resId) {
        icon.setImageResource(resId);
    }

    public void setIconDrawable(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    /**
     * Overrides the platform title so the id reaches the custom title view instead of the window
     * title.
     */
    @Override
    public void setTitle(@StringRes int resId) {
        setTitleText(ResUtils.getString(resId));
    }

    /**
     * The string is parsed as HTML, so tags are rendered and a literal < or & must be escaped to
     * appear as text.
     */
    public void setTitleText(String title) {
        titleView.setText(Html.fromHtml(title));
    }

    public void setMessageResource(@StringRes int resId) {
        setMessageText(ResUtils.getString(resId));
    }

    public void setMessageText(String message) {
        messageView.setText(Html.fromHtml(message));
    }

    public void setLeftButtonResource(@StringRes int resId, View.OnClickListener clickListener) {
        setLeftButtonText(ResUtils.getString(resId), clickListener);
    }

    /**
     * Showing the button is tied to setting its text, and nothing here hides it again. The given
     * listener replaces any dismissal, so it must dismiss the dialog itself if a click should
     * close it.
     */
    public void setLeftButtonText(String text, View.OnClickListener clickListener) {
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(Html.fromHtml(text));
        leftButton.setOnClickListener(clickListener);
    }

    public void setRightButtonResource(@StringRes int resId, View.OnClickListener clickListener) {
        setRightButtonText(ResUtils.getString(resId), clickListener);
    }

    /**
     * Same rules as the left button: it becomes visible, its text is HTML, and the listener alone
     * decides whether the dialog closes.
     */
    public void setRightButtonText(String text, View.OnClickListener clickListener) {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(Html.fromHtml(text));
        rightButton.setOnClickListener(clickListener);
    }

    @Override
    public void onClick(View v) {
        this.dismiss();
    }
}
