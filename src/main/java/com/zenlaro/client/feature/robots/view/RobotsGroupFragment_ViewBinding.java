/*
 * Binds the three views of RobotsGroupFragment from a given root and attaches the add button's
 * click listener. unbind() clears those fields and the listener, and throws if it is called a
 * second time.
 */
package com.zenlaro.client.feature.robots.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class RobotsGroupFragment_ViewBinding implements Unbinder {
    private RobotsGroupFragment target;

    /**
     * Kept so unbind() can still detach the listener after the fragment's mRobotGroupAdd has been
     * nulled.
     */
    private View robotGroupAddView;

    @UiThread
    public RobotsGroupFragment_ViewBinding(final RobotsGroupFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException with the quoted description when the id is
        // missing or the view has the wrong type.
        target.mRobotGroupTips = Utils.findRequiredViewAsType(source, R.id.robot_group_tips, "field 'mRobotGroupTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.robot_group_add, "field 'mRobotGroupAdd' and method 'onClick'");
        target.mRobotGroupAdd = Utils.castView(view, R.id.robot_group_add, "field 'mRobotGroupAdd'", Button.class);
        robotGroupAddView = view;
        view.setOnClickListener(new RobotGroupAddClickListener(this, target));
        target.mGroupContainer = Utils.findRequiredViewAsType(source, R.id.group_container, "field 'mGroupContainer'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RobotsGroupFragment target = this.target;
        // The target doubles as the bound flag: null here means unbind() has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRobotGroupTips = null;
        target.mRobotGroupAdd = null;
        target.mGroupContainer = null;

        // Removes the listener, and with it its references to this binding and the fragment, from
        // a view that may outlive both.
        robotGroupAddView.setOnClickListener(null);
        robotGroupAddView = null;
    }
}
