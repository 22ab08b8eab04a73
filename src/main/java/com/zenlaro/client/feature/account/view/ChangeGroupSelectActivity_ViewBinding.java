/*
 * Binds ChangeGroupSelectActivity's title, keyword field and group list as fields through
 * ButterKnife. It attaches a listener, built from this binding and the activity, to each of five
 * buttons. The buttons are not fields on the activity; the binding holds them only so unbind can
 * remove their listeners. unbind nulls the three fields and the button references, and a binding
 * can be unbound just once.
 */
package com.zenlaro.client.feature.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class ChangeGroupSelectActivity_ViewBinding implements Unbinder {
    private ChangeGroupSelectActivity target;
    private View backView;
    private View helpView;
    private View searchView;
    private View clearView;
    private View confirmView;

    @UiThread
    public ChangeGroupSelectActivity_ViewBinding(ChangeGroupSelectActivity target) {
        // The decor view is the root, so ids anywhere in the activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeGroupSelectActivity_ViewBinding(final ChangeGroupSelectActivity target, View source) {
        this.target = target;
        View view;
        // Throws IllegalStateException if the id is missing or the view has another type, and the
        // message carries the quoted description.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mKeyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'mKeyword'", EditText.class);
        target.mGroupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mGroupList'", ListView.class);
        // A missing button id throws the same way, since every one of them is required.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new ChangeGroupSelectClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
        helpView = view;
        view.setOnClickListener(new ChangeGroupSelectClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new ChangeGroupSelectClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.clear, "method 'onClick'");
        clearView = view;
        view.setOnClickListener(new ChangeGroupSelectClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new ChangeGroupSelectClickListener5(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeGroupSelectActivity target = this.target;
        // this.target is nulled on the first call, so unbinding twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitle = null;
        target.mKeyword = null;
        target.mGroupList = null;
        // The listeners hold the binding and the activity. Detaching them drops those references
        // from the views.
        backView.setOnClickListener(null);
        backView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
