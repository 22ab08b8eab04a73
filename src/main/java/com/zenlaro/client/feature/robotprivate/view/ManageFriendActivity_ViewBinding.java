/*
 * ButterKnife binding for ManageFriendActivity. The constructor looks up each required view,
 * assigns the five view fields on the activity and installs a click listener on the back, search,
 * refresh, select_all and confirm views. unbind reverses this: it clears the fields and listeners
 * and drops the target, so a second call fails.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class ManageFriendActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null also marks the bindings as no longer live.
     */
    private ManageFriendActivity target;

    /**
     * The listener-bearing views are kept so unbind can detach their listeners.
     */
    private View selectAllView;
    private View backView;
    private View searchView;
    private View refreshView;
    private View confirmView;

    @UiThread
    public ManageFriendActivity_ViewBinding(ManageFriendActivity target) {
        // Binding against the window's decor view reaches every view in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageFriendActivity_ViewBinding(final ManageFriendActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has the wrong type; the quoted text
        // names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
        target.mFriendNameInput = Utils.findRequiredViewAsType(source, R.id.friend_name_input, "field 'mFriendNameInput'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // select_all is both a field and a click target, so it is fetched once, cast for the
        // field, then kept for the listener.
        view = Utils.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'onClick'");
        target.mSelectAll = Utils.castView(view, R.id.select_all, "field 'mSelectAll'", CheckBox.class);
        selectAllView = view;
        selectAllView.setOnClickListener(new ManageFriendClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        backView.setOnClickListener(new ManageFriendActivityClick1(this, target));
        view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        searchView = view;
        searchView.setOnClickListener(new ManageFriendActivityClick2(this, target));
        view = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
        refreshView = view;
        refreshView.setOnClickListener(new ManageFriendActivityClick3(this, target));
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        confirmView = view;
        confirmView.setOnClickListener(new ManageFriendActivityClick4(this, target));
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        ManageFriendActivity target = this.target;
        // A second unbind throws IllegalStateException instead of failing on views that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTips = null;
        target.mFriendNameInput = null;
        target.mRecyclerView = null;
        target.mSelectAll = null;

        // Each listener was built with this binding and the target, so listeners are detached
        // before the view references are dropped.
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
