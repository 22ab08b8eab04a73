/*
 * Edit text with a tap-to-clear icon in the right compound-drawable slot. Text and focus changes
 * show the icon only while the field is focused and not empty. A touch-up inside the icon's
 * horizontal band clears the text and notifies an optional listener. Updating the icon keeps
 * whatever drawables occupy the other three slots.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;

public class ClearableEditText extends AppCompatEditText {

    /**
     * Indices into getCompoundDrawables(), which returns drawables in left, top, right, bottom
     * order.
     */
    private static final int COMPOUND_LEFT = 0;
    private static final int COMPOUND_TOP = 1;
    private static final int COMPOUND_RIGHT = 2;
    private static final int COMPOUND_BOTTOM = 3;

    private Drawable clearIcon;
    private OnTextClearedListener textClearedListener = null;

    public ClearableEditText(Context context) {
        super(context);
        initClearIcon();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    public void setTextClearedListener(OnTextClearedListener listener) {
        textClearedListener = listener;
    }

    private void initClearIcon() {
        clearIcon = getResources().getDrawable(R.drawable.close);
        // Bounds must be set here because setCompoundDrawables uses each drawable's own bounds,
        // unlike the WithIntrinsicBounds variant.
        clearIcon.setBounds(0, 0, ResUtils.getDimensionPixelSize(R.dimen.x30),
                ResUtils.getDimensionPixelSize(R.dimen.x30));
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Typing into an unfocused field does not show the icon; it appears when the field gains
        // focus with text.
        setClearIconVisible(hasFocus() && text.length() > 0);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus always hides the icon, and gaining focus shows it only if text is already
        // present.
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only the release of a touch is checked, so a drag that ends over the icon also clears
        // the text.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = getCompoundDrawables()[COMPOUND_RIGHT];
            // The hit band is the drawable's width left of the right padding. For example, width
            // 500, right padding 20 and drawable width 30 accept x from 450 to 480. Vertical
            // position is not checked.
            if (drawable != null && event.getX() <= (getWidth() - getPaddingRight()) &&
                    (event.getX() >= (getWidth() - getPaddingRight() - drawable.getBounds().width()))) {
                this.setText("");
                if (textClearedListener != null) {
                    textClearedListener.onTextCleared();
                }
            }
        }

        // The event still reaches the base class, so normal cursor and focus handling also happens
        // after a clear.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        // Only the right slot changes; the left, top and bottom drawables are read back and kept.
        setCompoundDrawables(getCompoundDrawables()[COMPOUND_LEFT],
                getCompoundDrawables()[COMPOUND_TOP],
                visible ? clearIcon : null,
                getCompoundDrawables()[COMPOUND_BOTTOM]);
    }

    public interface OnTextClearedListener {

        void onTextCleared();

    }

}
