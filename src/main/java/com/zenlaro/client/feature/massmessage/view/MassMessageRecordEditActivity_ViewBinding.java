/*
 * Binds the record edit activity's title text and its back button. Back taps go through a
 * RecordEditClickListener, which calls the activity's no-argument onClick. unbind can run only
 * once and clears both.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public final class MassMessageRecordEditActivity_ViewBinding implements Unbinder {

    private MassMessageRecordEditActivity target;

    private View backView;

    @UiThread
    public MassMessageRecordEditActivity_ViewBinding(MassMessageRecordEditActivity target) {
        // With no root passed, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MassMessageRecordEditActivity_ViewBinding(final MassMessageRecordEditActivity target, View source) {
        this.target = target;

        View view;
        // The title is required and must be a TextView, otherwise IllegalStateException is thrown.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // The back view is only a click target and gets no field. It is stored here so unbind can
        // take its listener away.
        view = Utils.findRequiredView(source, com.zenlaro.client.R.id.back, "method 'onClick'");
        backView = view;
        // The listener receives both this binding and the activity. Because it is a
        // DebouncingOnClickListener, it ignores taps while an earlier tap's re-enable is still
        // pending.
        view.setOnClickListener(new RecordEditClickListener(this, target));
    }

    @Override
    public void unbind() {
        MassMessageRecordEditActivity target = this.target;
        // Throws if unbind is called again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;

        // Detaching the listener ends the back view's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
