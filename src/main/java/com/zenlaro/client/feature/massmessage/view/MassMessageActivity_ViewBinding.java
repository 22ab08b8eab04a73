/*
 * Uses ButterKnife to wire the mass-message activity's views. The constructor finds the sliding
 * tab view and the back button in the given root. It stores the tab view in the activity and sends
 * back taps to the activity's no-argument onClick. unbind undoes this exactly once.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;

public final class MassMessageActivity_ViewBinding implements Unbinder {

    private MassMessageActivity target;

    private View backView;

    @UiThread
    public MassMessageActivity_ViewBinding(MassMessageActivity target) {
        // When no root is given, the window's decor view is searched, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MassMessageActivity_ViewBinding(final MassMessageActivity target, View source) {
        this.target = target;

        View view;
        // This is a required lookup: if sliding_tab_view is missing or is not a SlidingTabView,
        // IllegalStateException is thrown with the quoted field description.
        target.mSlidingTabView = Utils.findRequiredViewAsType(source, R.id.sliding_tab_view, "field 'mSlidingTabView'", SlidingTabView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        // The back view is kept in this binding because the activity has no field for it, and
        // unbind needs it to detach the listener.
        backView = view;
        // The listener is debounced: a second tap that arrives before the first tap's posted
        // re-enable has run is ignored. That enable flag is shared by every
        // DebouncingOnClickListener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MassMessageActivity target = this.target;
        // Clearing target before anything else means a second unbind throws instead of working on
        // views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
