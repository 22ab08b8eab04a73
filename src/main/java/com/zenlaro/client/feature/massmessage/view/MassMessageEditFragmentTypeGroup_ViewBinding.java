/*
 * Uses ButterKnife to connect the group-message edit fragment to its layout. The constructor looks
 * up sixteen views into the fragment's fields and attaches debounced listeners to eight views,
 * each of which calls the fragment's onClick(View), so the fragment must tell them apart by the
 * view it receives. Five of the clicked views also back fields, while time_select, cancel and
 * tutorial are click-only. The binding keeps its own reference to every clicked view, so unbind
 * can remove the listeners after nulling the fields; unbind may run only once.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyWeekdayContainerView;

public final class MassMessageEditFragmentTypeGroup_ViewBinding implements Unbinder {

    private MassMessageEditFragmentTypeGroup target;

    private View noRepeatView;

    private View repeatEverydayView;

    private View dateSelectView;

    private View saveView;

    private View deleteView;

    private View timeSelectView;

    private View cancelView;

    private View tutorialView;

    /**
     * No decor-view constructor exists here, so the caller passes the root to search. Every lookup
     * below is required and throws IllegalStateException naming the field or method if its id is
     * missing.
     */
    @UiThread
    public MassMessageEditFragmentTypeGroup_ViewBinding(final MassMessageEditFragmentTypeGroup target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step, so a resp_container that is not a
        // ReplyRespContainerView fails here rather than at first use.
        target.mRespContainer = Utils.findRequiredViewAsType(source, R.id.resp_container, "field 'mRespContainer'", ReplyRespContainerView.class);
        target.mGroupContainer = Utils.findRequiredViewAsType(source, R.id.group_container, "field 'mGroupContainer'", RecyclerView.class);
        // A view that is both a field and a click target is found once as a plain View, then cast
        // for the field. The listener is attached to that same object.
        view = Utils.findRequiredView(source, R.id.no_repeat, "field 'mNoRepeat' and method 'onClick'");
        target.mNoRepeat = Utils.castView(view, R.id.no_repeat, "field 'mNoRepeat'", RadioButton.class);
        // The view is kept here so unbind can still remove its listener after the fragment's
        // mNoRepeat has been set to null.
        noRepeatView = view;
        // All eight listeners pass the clicked view to the same onClick(View); the fragment
        // decides what to do from that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A tap on repeat_everyday reaches onClick with that RadioButton as its argument, just as
        // no_repeat does.
        view = Utils.findRequiredView(source, R.id.repeat_everyday, "field 'mRepeatEveryday' and method 'onClick'");
        target.mRepeatEveryday = Utils.castView(view, R.id.repeat_everyday, "field 'mRepeatEveryday'", RadioButton.class);
        repeatEverydayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The weekday container and the tips text become fields only, with no listener attached.
        target.mWeekdayContainer = Utils.findRequiredViewAsType(source, R.id.weekday_container, "field 'mWeekdayContainer'", ReplyWeekdayContainerView.class);
        target.mSendTips = Utils.findRequiredViewAsType(source, R.id.send_tips, "field 'mSendTips'", TextView.class);
        // date_select is bound as a LinearLayout, so the whole row takes the tap. The date itself
        // is shown through the separate mDate field.
        view = Utils.findRequiredView(source, R.id.date_select, "field 'mDateSelect' and method 'onClick'");
        target.mDateSelect = Utils.castView(view, R.id.date_select, "field 'mDateSelect'", LinearLayout.class);
        dateSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        // The three tutorial views are only assigned to fields. Taps on tutorial content are
        // handled by the listener on the tutorial id further down.
        target.mTutorialTitle = Utils.findRequiredViewAsType(source, R.id.tutorial_title, "field 'mTutorialTitle'", TextView.class);
        target.mTutorialMessage = Utils.findRequiredViewAsType(source, R.id.tutorial_message, "field 'mTutorialMessage'", TextView.class);
        target.mTutorialThumb = Utils.findRequiredViewAsType(source, R.id.tutorial_thumb, "field 'mTutorialThumb'", ImageView.class);
        // Save and delete are cast to Button. If the layout uses another widget class for either
        // id, castView throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onClick'");
        target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Delete follows the same pattern as save: one lookup, a cast for mDelete, and a listener
        // on that same view.
        view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
        target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", Button.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mAtAll and mMassTitle are plain fields; this binding never reads the checkbox state or
        // the title text.
        target.mAtAll = Utils.findRequiredViewAsType(source, R.id.at_all, "field 'mAtAll'", CheckBox.class);
        target.mMassTitle = Utils.findRequiredViewAsType(source, R.id.mass_title, "field 'mMassTitle'", EditText.class);
        // time_select, cancel and tutorial are listener-only. Their descriptions name just the
        // method, and no fragment field is assigned.
        view = Utils.findRequiredView(source, R.id.time_select, "method 'onClick'");
        timeSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last required lookup. If any earlier lookup throws, the constructor stops
        // and the views after it get no listener.
        view = Utils.findRequiredView(source, R.id.tutorial, "method 'onClick'");
        tutorialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MassMessageEditFragmentTypeGroup target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the views be released while the fragment object itself stays
        // alive.
        target.mRespContainer = null;
        target.mGroupContainer = null;
        target.mNoRepeat = null;
        target.mRepeatEveryday = null;
        target.mWeekdayContainer = null;
        target.mSendTips = null;
        target.mDateSelect = null;
        target.mDate = null;
        target.mTime = null;
        target.mTutorialTitle = null;
        target.mTutorialMessage = null;
        target.mTutorialThumb = null;
        target.mSave = null;
        target.mDelete = null;
        target.mAtAll = null;
        target.mMassTitle = null;

        // Each listener holds the fragment. Removing it ends the view's reference to the fragment,
        // and then this binding drops its own reference to the view, in the same order the views
        // were bound.
        noRepeatView.setOnClickListener(null);
        noRepeatView = null;
        repeatEverydayView.setOnClickListener(null);
        repeatEverydayView = null;
        dateSelectView.setOnClickListener(null);
        dateSelectView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        timeSelectView.setOnClickListener(null);
        timeSelectView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        tutorialView.setOnClickListener(null);
        tutorialView = null;
    }
}
