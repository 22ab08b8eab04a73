/*
 * Binds the group record fragment's day label and three navigation buttons. Each button gets its
 * own listener class (previous day, calendar, next day), and all three end up calling the
 * fragment's onClick(View) with the tapped view. The fragment tells them apart by that view. This
 * binding holds the button references until unbind, which can run only once.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public final class MassMessageRecordFragmentTypeGroup_ViewBinding implements Unbinder {

    private MassMessageRecordFragmentTypeGroup target;

    private View prevDayView;

    private View calendarView;

    private View nextDayView;

    @UiThread
    public MassMessageRecordFragmentTypeGroup_ViewBinding(final MassMessageRecordFragmentTypeGroup target, View source) {
        this.target = target;

        View view;
        // mDay is the only view stored in the fragment; the buttons below exist only in this
        // binding.
        target.mDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'mDay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.prev_day, "method 'onClick'");
        prevDayView = view;
        // RecordPrevDayClickListener is built with this binding and the fragment, and it forwards
        // accepted taps to onClick(View).
        view.setOnClickListener(new RecordPrevDayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.calendar, "method 'onClick'");
        calendarView = view;
        // The calendar and next_day buttons repeat the same pattern, each with its own listener
        // class.
        view.setOnClickListener(new RecordCalendarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.next_day, "method 'onClick'");
        nextDayView = view;
        view.setOnClickListener(new RecordNextDayClickListener(this, target));
    }

    @Override
    public void unbind() {
        MassMessageRecordFragmentTypeGroup target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDay = null;

        // The listeners are removed after mDay is cleared, and each removal drops a view's
        // reference to the fragment through its listener.
        prevDayView.setOnClickListener(null);
        prevDayView = null;
        calendarView.setOnClickListener(null);
        calendarView = null;
        nextDayView.setOnClickListener(null);
        nextDayView = null;
    }
}
