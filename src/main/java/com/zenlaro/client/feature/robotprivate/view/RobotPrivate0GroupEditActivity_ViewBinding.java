/*
 * ButterKnife binding for RobotPrivate0GroupEditActivity. The constructor fills the four view
 * fields and installs click listeners on back, search, refresh and add. unbind clears the fields
 * and listeners and drops the target, so it can run only once.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class RobotPrivate0GroupEditActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and tested there to detect a repeated call.
     */
    private RobotPrivate0GroupEditActivity target;

    /**
     * Only the four clickable views are kept, since unbind must detach their listeners.
     */
    private View backView;
    private View searchView;
    private View refreshView;
    private View addView;

    @UiThread
    public RobotPrivate0GroupEditActivity_ViewBinding(RobotPrivate0GroupEditActivity target) {
        // The decor view is the root of the activity window, so every id in its content layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RobotPrivate0GroupEditActivity_ViewBinding(final RobotPrivate0GroupEditActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view class throws during binding, and the quoted text names the
        // field in that error.
        target.mGroupNameInput = Utils.findRequiredViewAsType(source, R.id.group_name_input, "field 'mGroupNameInput'", EditText.class);
        target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", TextView.class);
        target.mGroupsView = Utils.findRequiredViewAsType(source, R.id.groups, "field 'mGroupsView'", LinearLayout.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        backView.setOnClickListener(new RobotPrivate0GroupEditActivityClick1(this, target));
        view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        searchView = view;
        searchView.setOnClickListener(new RobotPrivate0GroupEditActivityClick2(this, target));
        view = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
        refreshView = view;
        refreshView.setOnClickListener(new RobotPrivate0GroupEditActivityClick3(this, target));
        view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
        addView = view;
        addView.setOnClickListener(new RobotPrivate0GroupEditActivityClick4(this, target));
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        RobotPrivate0GroupEditActivity target = this.target;
        // The guard runs before anything is set to null, so a repeated unbind leaves no partial
        // state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGroupNameInput = null;
        target.mEmpty = null;
        target.mGroupsView = null;
        target.mTips = null;

        // Each listener was built with this binding and the activity, so it is detached before its
        // view reference is dropped.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
