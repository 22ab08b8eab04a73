/*
 * Connects MassMessageEditFragment to its inflated layout. bind looks up each required view in
 * source by id, casts it to the type of the matching field and stores it on the target. For
 * clickable ids it also installs a listener that forwards the click to the target. Most listeners
 * call onClick(View), so the fragment tells the buttons apart by view id; the tutorial view calls
 * the no-argument onClick() instead. unbind undoes only the field half, setting every stored field
 * back to null, and the listeners stay on the views.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyWeekdayContainerView;

/**
 * T is bounded by MassMessageEditFragment so the package-level fields and both onClick overloads
 * can be reached without casts.
 */
public class MassMessageEditFragment$$ViewBinder<T extends MassMessageEditFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each found view is needed only until it is
        // cast and, where a listener applies, given its click handler.
        View view;
        // findRequiredView fails for a missing id instead of returning null, and the text names
        // the binding so the failure says which field or method needed the view.
        view = (View) finder.findRequiredView(source, R.id.resp_container, "field 'mRespContainer'");
        target.mRespContainer = (ReplyRespContainerView) finder.castView(view, R.id.resp_container, "field 'mRespContainer'");
        view = (View) finder.findRequiredView(source, R.id.group_container, "field 'mGroupContainer'");
        target.mGroupContainer = (RecyclerView) finder.castView(view, R.id.group_container, "field 'mGroupContainer'");
        // no_repeat both fills a field and takes a click listener, so the uncast view is kept and
        // used for setOnClickListener after castView.
        view = (View) finder.findRequiredView(source, R.id.no_repeat, "field 'mNoRepeat' and method 'onClick'");
        target.mNoRepeat = (RadioButton) finder.castView(view, R.id.no_repeat, "field 'mNoRepeat'");
        // target is final so the anonymous listener can capture it; the clicked view is passed
        // through unchanged, which the fragment's switch on getId relies on.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.repeat_everyday, "field 'mRepeatEveryday' and method 'onClick'");
        target.mRepeatEveryday = (RadioButton) finder.castView(view, R.id.repeat_everyday, "field 'mRepeatEveryday'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.weekday_container, "field 'mWeekdayContainer'");
        target.mWeekdayContainer = (ReplyWeekdayContainerView) finder.castView(view, R.id.weekday_container, "field 'mWeekdayContainer'");
        view = (View) finder.findRequiredView(source, R.id.send_tips, "field 'mSendTips'");
        target.mSendTips = (TextView) finder.castView(view, R.id.send_tips, "field 'mSendTips'");
        view = (View) finder.findRequiredView(source, R.id.date_select, "field 'mDateSelect' and method 'onClick'");
        target.mDateSelect = (LinearLayout) finder.castView(view, R.id.date_select, "field 'mDateSelect'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.date, "field 'mDate'");
        target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");
        view = (View) finder.findRequiredView(source, R.id.time, "field 'mTime'");
        target.mTime = (TextView) finder.castView(view, R.id.time, "field 'mTime'");
        view = (View) finder.findRequiredView(source, R.id.tutorial_title, "field 'mTutorialTitle'");
        target.mTutorialTitle = (TextView) finder.castView(view, R.id.tutorial_title, "field 'mTutorialTitle'");
        view = (View) finder.findRequiredView(source, R.id.tutorial_message, "field 'mTutorialMessage'");
        target.mTutorialMessage = (TextView) finder.castView(view, R.id.tutorial_message, "field 'mTutorialMessage'");
        view = (View) finder.findRequiredView(source, R.id.tutorial_thumb, "field 'mTutorialThumb'");
        target.mTutorialThumb = (ImageView) finder.castView(view, R.id.tutorial_thumb, "field 'mTutorialThumb'");
        view = (View) finder.findRequiredView(source, R.id.save, "field 'mSave' and method 'onClick'");
        target.mSave = (Button) finder.castView(view, R.id.save, "field 'mSave'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // time_select, cancel and tutorial get a listener but no field, so unbind has nothing to
        // clear for them.
        view = (View) finder.findRequiredView(source, R.id.time_select, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tutorial, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other listeners, this one calls the no-argument onClick, which opens
                // the tutorial page.
                target.onClick();
            }
        });
    }

    /**
     * Nulls exactly the thirteen fields set in bind, so the fragment must not touch those views
     * after this; the three listener-only views are never stored here.
     */
    @Override
    public void unbind(T target) {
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
    }
}
