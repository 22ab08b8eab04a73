/*
 * Binds RobotPrivate2ReplyFragment's annotated view fields from its inflated layout and sends
 * clicks on four views to the fragment's onClick. The constructor looks up each view as required,
 * so a view missing from the layout makes ButterKnife throw. It keeps the clicked views so that
 * unbind can detach their listeners. unbind sets the fragment's view fields and these references
 * to null, and a second call throws IllegalStateException.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class RobotPrivate2ReplyFragment_ViewBinding implements Unbinder {
    private RobotPrivate2ReplyFragment target;

    /**
     * These are kept only so unbind can clear their click listeners.
     */
    private View friendStatusView;
    private View startTimeView;
    private View endTimeView;
    private View friendAddView;

    @UiThread
    public RobotPrivate2ReplyFragment_ViewBinding(final RobotPrivate2ReplyFragment target, View source) {
        this.target = target;

        target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
        target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTime'", TextView.class);
        target.mFriendCount = Utils.findRequiredViewAsType(source, R.id.friend_count, "field 'mFriendCount'", TextView.class);
        target.mFriendRecyclerView = Utils.findRequiredViewAsType(source, R.id.friend_recycler_view, "field 'mFriendRecyclerView'", RecyclerView.class);
        // friend_status is both a bound field and a click target, so it is found once as a View
        // and then cast to CheckBox.
        View view = Utils.findRequiredView(source, R.id.friend_status, "field 'mFriendStatus' and method 'onClick'");
        target.mFriendStatus = Utils.castView(view, R.id.friend_status, "field 'mFriendStatus'", CheckBox.class);
        friendStatusView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The reply list is looked up by a literal resource id, and the lookup fails unless the
        // inflated layout holds a view with that id.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131231249, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.start_time_select, "method 'onClick'");
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time_select, "method 'onClick'");
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.friend_add, "method 'onClick'");
        friendAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RobotPrivate2ReplyFragment target = this.target;
        // Guards against unbinding twice: target is cleared on the next line, so a second call
        // reaches this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStartTime = null;
        target.mEndTime = null;
        target.mFriendCount = null;
        target.mFriendRecyclerView = null;
        target.mFriendStatus = null;
        target.mRecyclerView = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the fragment.
        friendStatusView.setOnClickListener(null);
        friendStatusView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        friendAddView.setOnClickListener(null);
        friendAddView = null;
    }
}
