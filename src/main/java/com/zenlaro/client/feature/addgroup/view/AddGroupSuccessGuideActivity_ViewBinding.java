/*
 * Wires the success-guide activity to its layout. The constructor looks up four required views
 * into the activity's fields and attaches debounced click listeners to the back, confirm and share
 * views, each forwarding to the activity's onClick. The clicked views are kept so that unbind can
 * detach their listeners. unbind clears the activity fields and views once, and a second call
 * throws, so it must be called exactly once per binding.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class AddGroupSuccessGuideActivity_ViewBinding implements Unbinder {
    private AddGroupSuccessGuideActivity activity;
    private View backView;
    private View confirmView;
    private View shareView;

    /**
     * This convenience constructor searches the whole window through its decor view, so the
     * activity's content view must already be set.
     */
    @UiThread
    public AddGroupSuccessGuideActivity_ViewBinding(AddGroupSuccessGuideActivity add_group_activity) {
        this(add_group_activity, add_group_activity.getWindow().getDecorView());
    }

    @UiThread
    public AddGroupSuccessGuideActivity_ViewBinding(AddGroupSuccessGuideActivity add_group_activity, View view) {
        activity = add_group_activity;
        // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
        // string names the field in that error.
        add_group_activity.mRegisterProgress = Utils.findRequiredViewAsType(view, R.id.register_progress, "field 'mRegisterProgress'", ImageView.class);
        add_group_activity.mAnswer1 = Utils.findRequiredViewAsType(view, R.id.answer1, "field 'mAnswer1'", TextView.class);
        add_group_activity.mAnswer2 = Utils.findRequiredViewAsType(view, R.id.answer2, "field 'mAnswer2'", TextView.class);
        add_group_activity.mQrCode = Utils.findRequiredViewAsType(view, R.id.qr_code, "field 'mQrCode'", ImageView.class);
        View view2 = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        backView = view2;
        view2.setOnClickListener(new GuideFirstClickListener(this, add_group_activity));
        View view3 = Utils.findRequiredView(view, R.id.confirm, "method 'onClick'");
        confirmView = view3;
        view3.setOnClickListener(new GuideConfirmClickListener(this, add_group_activity));
        View view4 = Utils.findRequiredView(view, R.id.share, "method 'onClick'");
        shareView = view4;
        view4.setOnClickListener(new GuideSecondClickListener(this, add_group_activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddGroupSuccessGuideActivity add_group_activity = activity;
        // A null activity means unbind has already run, so this check also acts as the once-only
        // guard.
        if (add_group_activity != null) {
            activity = null;
            add_group_activity.mRegisterProgress = null;
            add_group_activity.mAnswer1 = null;
            add_group_activity.mAnswer2 = null;
            add_group_activity.mQrCode = null;
            backView.setOnClickListener(null);
            backView = null;
            confirmView.setOnClickListener(null);
            confirmView = null;
            shareView.setOnClickListener(null);
            shareView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
