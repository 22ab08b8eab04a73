/*
 * Uses ButterKnife to bind the private-message edit fragment's layout. Fourteen views go into
 * fragment fields, and nine views get debounced listeners that all call the fragment's
 * onClick(View). Six of the clicked views also back fields (the three radio buttons, the date row,
 * save and delete); time_select, cancel and select_friends are click-only. Each clicked view is
 * also kept in this binding so that unbind, which must run exactly once, can detach the listeners
 * after nulling the fields.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyWeekdayContainerView;

public final class MassMessageEditFragmentTypePrivate_ViewBinding implements Unbinder {

    private MassMessageEditFragmentTypePrivate target;

    private View noRepeatView;

    private View repeatPeriodicalView;

    private View sendNowView;

    private View dateSelectView;

    private View saveView;

    private View deleteView;

    private View timeSelectView;

    private View cancelView;

    private View selectFriendsView;

    /**
     * source is the root searched for every id. A missing required id throws IllegalStateException
     * whose message carries the quoted field or method description.
     */
    @UiThread
    public MassMessageEditFragmentTypePrivate_ViewBinding(final MassMessageEditFragmentTypePrivate target, View source) {
        this.target = target;

        View view;
        target.mRespContainer = Utils.findRequiredViewAsType(source, R.id.resp_container, "field 'mRespContainer'", ReplyRespContainerView.class);
        // The friends list is bound as a RecyclerView field only; this binding attaches no adapter
        // or listener to it.
        target.mFriendsContainer = Utils.findRequiredViewAsType(source, R.id.friends_container, "field 'mFriendsContainer'", RecyclerView.class);
        // mRepeatCondition is looked up and cast to LinearLayout, with no listener attached.
        target.mRepeatCondition = Utils.findRequiredViewAsType(source, R.id.repeat_condition, "field 'mRepeatCondition'", LinearLayout.class);
        // The view is found once, cast for the field, and then the listener is attached to that
        // same view object.
        view = Utils.findRequiredView(source, R.id.no_repeat, "field 'mNoRepeat' and method 'onClick'");
        target.mNoRepeat = Utils.castView(view, R.id.no_repeat, "field 'mNoRepeat'", RadioButton.class);
        noRepeatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // repeat_periodical and send_now follow the same pattern, giving three radio buttons that
        // each pass themselves to onClick(View). For example, tapping send_now passes the view
        // stored in mSendNow.
        view = Utils.findRequiredView(source, R.id.repeat_periodical, "field 'mRepeatPeriodical' and method 'onClick'");
        target.mRepeatPeriodical = Utils.castView(view, R.id.repeat_periodical, "field 'mRepeatPeriodical'", RadioButton.class);
        repeatPeriodicalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_now, "field 'mSendNow' and method 'onClick'");
        target.mSendNow = Utils.castView(view, R.id.send_now, "field 'mSendNow'", RadioButton.class);
        sendNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The weekday container is a field only; it has no listener.
        target.mWeekdayContainer = Utils.findRequiredViewAsType(source, R.id.weekday_container, "field 'mWeekdayContainer'", ReplyWeekdayContainerView.class);
        // The date row is where the date is tapped. mDate and mTime below are text fields only,
        // and taps for the time go to time_select, which is bound later without a field.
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
        // Cast to Button for the field; if another widget class uses this id, castView throws.
        view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onClick'");
        target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
        target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", Button.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title input and the selected-friends tip are plain fields; this binding neither
        // reads nor writes their content.
        target.mMassTitle = Utils.findRequiredViewAsType(source, R.id.mass_title, "field 'mMassTitle'", EditText.class);
        target.mSelectedFriendsTip = Utils.findRequiredViewAsType(source, R.id.selected_friends_tip, "field 'mSelectedFriendsTip'", TextView.class);
        // This is a listener-only binding: nothing in the fragment is assigned, so this binding
        // holds the only reference it creates to the view.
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
        // select_friends is bound last. If an earlier lookup throws, the constructor stops before
        // this listener and the other later ones are set.
        view = Utils.findRequiredView(source, R.id.select_friends, "method 'onClick'");
        selectFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MassMessageEditFragmentTypePrivate target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared through the local copy, because this.target has already been set
        // to null.
        target.mRespContainer = null;
        target.mFriendsContainer = null;
        target.mRepeatCondition = null;
        target.mNoRepeat = null;
        target.mRepeatPeriodical = null;
        target.mSendNow = null;
        target.mWeekdayContainer = null;
        target.mDateSelect = null;
        target.mDate = null;
        target.mTime = null;
        target.mSave = null;
        target.mDelete = null;
        target.mMassTitle = null;
        target.mSelectedFriendsTip = null;

        // Removing each listener ends that view's reference to the fragment, and then the binding
        // drops its own reference to the view.
        noRepeatView.setOnClickListener(null);
        noRepeatView = null;
        repeatPeriodicalView.setOnClickListener(null);
        repeatPeriodicalView = null;
        sendNowView.setOnClickListener(null);
        sendNowView = null;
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
        selectFriendsView.setOnClickListener(null);
        selectFriendsView = null;
    }
}
