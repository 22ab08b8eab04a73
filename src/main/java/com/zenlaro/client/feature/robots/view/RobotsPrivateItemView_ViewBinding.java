/*
 * Looks up the five views of RobotsPrivateItemView inside a source view and stores them in its
 * fields. None of them gets a listener, so unbind() only clears the fields and the target, and it
 * throws when repeated.
 */
package com.zenlaro.client.feature.robots.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class RobotsPrivateItemView_ViewBinding implements Unbinder {
    private RobotsPrivateItemView target;

    @UiThread
    public RobotsPrivateItemView_ViewBinding(RobotsPrivateItemView target) {
        // The item view serves as its own search root, so the ids must be in the layout inflated
        // into it.
        this(target, target);
    }

    @UiThread
    public RobotsPrivateItemView_ViewBinding(RobotsPrivateItemView target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException with the quoted field description when the id
        // is missing or the view has another type.
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mNewTag = Utils.findRequiredViewAsType(source, R.id.new_tag, "field 'mNewTag'", ImageView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
        target.mComing = Utils.findRequiredViewAsType(source, R.id.coming, "field 'mComing'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RobotsPrivateItemView target = this.target;
        // A null target means this binding was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mTitle = null;
        target.mNewTag = null;
        target.mDescription = null;
        target.mComing = null;
    }
}
