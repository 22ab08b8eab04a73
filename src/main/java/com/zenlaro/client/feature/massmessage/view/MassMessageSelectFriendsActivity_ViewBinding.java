/*
 * Binds the friend picker activity's search input, friend-type radio group and selected-count
 * label, and wires three buttons. The back button calls the activity's no-argument onClick, while
 * search and confirm call onClick(View), so the activity needs both overloads. Views are searched
 * in the decor view unless a root is given. unbind, allowed once, nulls the three fields and
 * detaches all three listeners.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.ClearableEditText;

public final class MassMessageSelectFriendsActivity_ViewBinding implements Unbinder {

    private MassMessageSelectFriendsActivity target;

    private View backView;

    private View searchView;

    private View confirmView;

    @UiThread
    public MassMessageSelectFriendsActivity_ViewBinding(MassMessageSelectFriendsActivity target) {
        // This delegates with the decor view as the root, so calling it before the content view is
        // set would make the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MassMessageSelectFriendsActivity_ViewBinding(final MassMessageSelectFriendsActivity target, View source) {
        this.target = target;

        View view;
        // friend_name_input must be a ClearableEditText, otherwise the cast fails here.
        target.mFriendNameInput = Utils.findRequiredViewAsType(source, R.id.friend_name_input, "field 'mFriendNameInput'", ClearableEditText.class);
        // The mFriendsTypeGroup field is bound to the trigger_type_friends id, which does not
        // match its name.
        target.mFriendsTypeGroup = Utils.findRequiredViewAsType(source, R.id.trigger_type_friends, "field 'mFriendsTypeGroup'", RadioGroup.class);
        target.mSelectedCount = Utils.findRequiredViewAsType(source, R.id.selected_count, "field 'mSelectedCount'", TextView.class);
        // Unlike the other two buttons, back passes no view to the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        // Search and confirm share onClick(View), so the activity tells them apart by the view it
        // receives, whose id is either R.id.search or R.id.confirm.
        view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MassMessageSelectFriendsActivity target = this.target;
        // Throws if unbind is called again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFriendNameInput = null;
        target.mFriendsTypeGroup = null;
        target.mSelectedCount = null;

        // The listeners come off only after the fields are nulled; both steps use references saved
        // during binding.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
