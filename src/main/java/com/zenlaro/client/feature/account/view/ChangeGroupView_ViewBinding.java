/*
 * Binds a ChangeGroupView row through ButterKnife. The old group, new group and delete views are
 * each stored as a field on the row and given a click listener built from this binding and the
 * row. unbind undoes both steps, and can run only once.
 */
package com.zenlaro.client.feature.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class ChangeGroupView_ViewBinding implements Unbinder {
    private ChangeGroupView target;
    private View oldGroupView;
    private View newGroupView;
    private View deleteView;

    @UiThread
    public ChangeGroupView_ViewBinding(ChangeGroupView target) {
        // The row is its own source root, since ChangeGroupView inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public ChangeGroupView_ViewBinding(final ChangeGroupView target, View source) {
        this.target = target;
        View view;
        // Each view must exist and cast to the named type. Otherwise IllegalStateException names
        // the quoted field.
        view = Utils.findRequiredView(source, R.id.old_group, "field 'mOldGroup' and method 'onClick'");
        target.mOldGroup = Utils.castView(view, R.id.old_group, "field 'mOldGroup'", TextView.class);
        oldGroupView = view;
        view.setOnClickListener(new ChangeGroupClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.new_group, "field 'mNewGroup' and method 'onClick'");
        target.mNewGroup = Utils.castView(view, R.id.new_group, "field 'mNewGroup'", TextView.class);
        newGroupView = view;
        view.setOnClickListener(new ChangeGroupClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
        target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new ChangeGroupClickListener3(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeGroupView target = this.target;
        // Guards against a second unbind, because the target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mOldGroup = null;
        target.mNewGroup = null;
        target.mDelete = null;
        // The listeners are detached before the references are dropped, because otherwise the
        // views would still hold them.
        oldGroupView.setOnClickListener(null);
        oldGroupView = null;
        newGroupView.setOnClickListener(null);
        newGroupView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
