/*
 * Counter control with minus and plus buttons around an editable number. Clicks change count, and
 * updateCountView raises it to the floor set by setCount, writes it to the field and notifies the
 * listener at once. Every text change in the field restarts a one-second delay before
 * notifyRunnable runs.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;

public class CountChangeView extends LinearLayout implements TextWatcher, View.OnClickListener {

    @BindView(R.id.count_view)
    EditText mCountView;

    private OnCountChangeListener countChangeListener;
    /**
     * A single instance is kept so removeCallbacks can cancel the pending post before a new one is
     * scheduled.
     */
    private Runnable notifyRunnable = new CountChangeRunnable(this);
    /**
     * Current value; updateCountView keeps it at or above minCount.
     */
    int count;
    int minCount;

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        countChangeListener = listener;
    }

    public CountChangeView(Context context) {
        this(context, null);
    }

    public CountChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.count_change_view, this);
        // Binding must happen before the listener is added, because mCountView is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        mCountView.addTextChangedListener(this);
    }

    public void setCount(int count) {
        // Each call also sets the floor. After setCount(3), a minus click makes the count 2, and
        // updateCountView raises it back to 3.
        minCount = count;
        // When the value is unchanged, the field is not rewritten and the listener is not
        // notified.
        if (this.count != count) {
            this.count = count;
            updateCountView();
        }
    }

    public int getCount() {
        return count;
    }

    @OnClick({R.id.sub_view, R.id.plus_view})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.plus_view:
                count++;
                updateCountView();
                break;
            case R.id.sub_view:
                count--;
                updateCountView();
                break;
        }
    }

    final void updateCountView() {
        if (count < minCount) {
            count = minCount;
        }
        String countTxt = String.valueOf(count);
        // Writing the field also fires afterTextChanged, so every programmatic update restarts the
        // delayed post as well.
        mCountView.setText(countTxt);
        // Puts the cursor after the last digit.
        mCountView.setSelection(countTxt.length());
        if (countChangeListener != null) {
            countChangeListener.onCountChanged(count);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Debounces text changes: each change cancels the pending post and schedules a new one
        // 1000 ms later, so the runnable runs only after one second without edits.
        removeCallbacks(notifyRunnable);
        postDelayed(notifyRunnable, 1000);
    }

    public interface OnCountChangeListener {
        void onCountChanged(int count);
    }

}
