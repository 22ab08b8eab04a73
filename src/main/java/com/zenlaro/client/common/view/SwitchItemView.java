/*
 * Inflates a label, a checkbox and a description, then sets them from XML attributes. Check-state
 * changes made by code are not posted; only user clicks on the checkbox post SwitchItemViewEvent.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlaro.client.R;

/**
 * A view that provides a checkbox and a description of an item. Clicks on
 * the checkbox are posted as events carrying the view id and the new state.
 */
public class SwitchItemView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.label)
    TextView mLabel;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.description)
    TextView mDescription;

    public SwitchItemView(Context context) {
        this(context, null);
    }

    public SwitchItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.switch_item_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);

        // Reads attributes by index: 1 is the label, 3 the initial checked state (default false),
        // 0 the description, and 2 whether the description is shown (default true).
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView);
        mLabel.setText(array.getString(1));
        mCheckbox.setChecked(array.getBoolean(3, false));
        mDescription.setText(array.getString(0));
        if (!array.getBoolean(2, true)) {
            mDescription.setVisibility(GONE);
        }

        // The TypedArray must be recycled once it has been read.
        array.recycle();
        mCheckbox.setOnClickListener(this);
    }

    public void setHtmlDescription(String description) {
        mDescription.setText(Html.fromHtml(description));
    }

    /**
     * Show description with image
     */
    public void setDescriptionWithImage(String description, int resId) {
        // Runs the HTML through ItemImageGetter, built with this view and resId, to resolve images
        // in the text.
        mDescription.setText(Html.fromHtml(description, new ItemImageGetter(this, resId), null));
    }

    /**
     * Set description line spacing multiplier
     */
    public void setDescriptionLineSpacingMultiplier(float spacingMult) {
        // No extra spacing is added; only the multiplier changes.
        mDescription.setLineSpacing(0, spacingMult);
    }

    public void setSwitchOn(boolean isChecked) {
        // No event is posted, because posting happens only in onClick.
        mCheckbox.setChecked(isChecked);
    }

    @Override
    public void onClick(View view) {
        // The cast holds because this listener is attached only to mCheckbox.
        CheckBox checkBox = (CheckBox) view;
        // CompoundButton toggles its state before calling the click listener, so this is the new
        // state.
        boolean isChecked = checkBox.isChecked();
        // The event carries this view's own id, so listeners can tell several SwitchItemViews
        // apart; a view without an id sends NO_ID.
        org.greenrobot.eventbus.EventBus.getDefault().post(new SwitchItemViewEvent(getId(), isChecked));
    }

}
