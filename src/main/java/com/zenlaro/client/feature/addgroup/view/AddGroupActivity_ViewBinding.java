/*
 * Connects AddGroupActivity to its layout: the constructor looks up four views into the activity's
 * fields and gives seven clickable views a listener each. unbind() undoes both, so the activity no
 * longer holds the views and the views no longer hold the listeners. The clickable views are kept
 * in this object's own fields so unbind() can reach them again. The binding can be unbound once,
 * and the target field doubles as the flag that records whether that has happened.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.ClearableEditText;

/**
 * Binds the add-group screen's views and its seven click handlers; unbind() reverses it.
 */
public class AddGroupActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind(); null means the bindings are
     * gone.
     */
    private AddGroupActivity target;

    private View backView;
    private View helpView;
    private View searchView;
    private View refreshView;
    private View confirmView;
    private View emptyRefreshView;
    private View customerServiceView;

    @UiThread
    public AddGroupActivity_ViewBinding(AddGroupActivity target) {
        // Binds against the whole window, so every id looked up below must be somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGroupActivity_ViewBinding(AddGroupActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws an exception naming the quoted field if the id is
        // missing or the view has another type, so a layout mismatch shows up at bind time rather
        // than as a null later.
        target.mRobotName = Utils.findRequiredViewAsType(source, R.id.robot_name, "field 'mRobotName'", TextView.class);
        target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", ClearableEditText.class);
        target.mGroupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mGroupList'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        // The clickable views share the description "method 'onClick'", so a missing one is
        // reported against the click handler rather than a field.
        backView = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView.setOnClickListener(new AddGroupFirstClickListener(this, target));
        helpView = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
        helpView.setOnClickListener(new AddGroupSecondClickListener(this, target));
        searchView = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        searchView.setOnClickListener(new AddGroupThirdClickListener(this, target));
        refreshView = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
        refreshView.setOnClickListener(new AddGroupFourthClickListener(this, target));
        confirmView = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        confirmView.setOnClickListener(new AddGroupFifthClickListener(this, target));
        emptyRefreshView = Utils.findRequiredView(source, R.id.empty_refresh, "method 'onClick'");
        emptyRefreshView.setOnClickListener(new AddGroupSixthClickListener(this, target));
        customerServiceView = Utils.findRequiredView(source, R.id.customer_service, "method 'onClick'");
        customerServiceView.setOnClickListener(new AddGroupSeventhClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddGroupActivity target = this.target;
        // A second unbind() throws instead of passing silently, because the views below would
        // already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRobotName = null;
        target.mSearchText = null;
        target.mGroupList = null;
        target.mEmptyView = null;

        // Listeners are removed before the view references are dropped; otherwise a view that
        // outlives the activity would keep the listeners, which were given the target, reachable.
        backView.setOnClickListener(null);
        backView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        emptyRefreshView.setOnClickListener(null);
        emptyRefreshView = null;
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
    }
}
