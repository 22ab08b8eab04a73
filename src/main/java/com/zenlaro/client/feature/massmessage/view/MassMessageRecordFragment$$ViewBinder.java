/*
 * Attaches MassMessageRecordFragment to its layout. bind stores the day TextView in mDay and gives
 * prev_day, calendar and next_day listeners that all forward to onClick(View), where the view id
 * picks the action. unbind clears only mDay, the one field set here.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class MassMessageRecordFragment$$ViewBinder<T extends MassMessageRecordFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.day, "field 'mDay'");
        target.mDay = (TextView) finder.castView(view, R.id.day, "field 'mDay'");
        // These three views are wired for clicks only and never stored, so unbind has nothing to
        // clear for them.
        view = (View) finder.findRequiredView(source, R.id.prev_day, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.calendar, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.next_day, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mDay = null;
    }
}
