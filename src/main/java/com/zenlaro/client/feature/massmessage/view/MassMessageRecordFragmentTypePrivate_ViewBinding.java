/*
 * Binds the private record fragment's day label and its previous-day, calendar and next-day
 * buttons. Each button gets an anonymous debounced listener that passes the tapped view to the
 * fragment's onClick(View). Only mDay becomes a fragment field; this binding holds the three
 * buttons so that unbind, allowed once, can remove their listeners.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public final class MassMessageRecordFragmentTypePrivate_ViewBinding implements Unbinder {

    private MassMessageRecordFragmentTypePrivate target;

    private View prevDayView;

    private View calendarView;

    private View nextDayView;

    @UiThread
    public MassMessageRecordFragmentTypePrivate_ViewBinding(final MassMessageRecordFragmentTypePrivate target, View source) {
        this.target = target;

        View view;
        // This lookup is required and cast. If the day id is missing, binding stops with
        // IllegalStateException before any listener is set.
        target.mDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'mDay'", TextView.class);
        // prev_day has no field in the fragment; its description names only the method.
        view = Utils.findRequiredView(source, R.id.prev_day, "method 'onClick'");
        prevDayView = view;
        // Because the listener is debounced, a quick double tap on prev_day reaches onClick only
        // once, until the first tap's posted re-enable has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A calendar tap uses the same onClick(View), and the view passed to it has the id
        // R.id.calendar.
        view = Utils.findRequiredView(source, R.id.calendar, "method 'onClick'");
        calendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // next_day is bound last, with a listener like the other two.
        view = Utils.findRequiredView(source, R.id.next_day, "method 'onClick'");
        nextDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MassMessageRecordFragmentTypePrivate target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDay = null;

        // The three buttons are detached and released in the order they were bound.
        prevDayView.setOnClickListener(null);
        prevDayView = null;
        calendarView.setOnClickListener(null);
        calendarView = null;
        nextDayView.setOnClickListener(null);
        nextDayView = null;
    }
}
