/*
 * Binds ChangeGroupActivity's views and clicks through ButterKnife. The constructor looks up each
 * view by id under the source root and stores the ones the activity uses as fields on it. It gives
 * five clickable views a listener built from this binding and the activity. The binding keeps its
 * own reference to each clickable view so that unbind can detach those listeners. unbind clears
 * the activity's fields and these references, and a binding can be unbound only once.
 */
package com.zenlaro.client.feature.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class ChangeGroupActivity_ViewBinding implements Unbinder {
    private ChangeGroupActivity target;
    private View backView;
    private View helpView;
    private View buyTicketView;
    private View addView;
    private View submitView;

    @UiThread
    public ChangeGroupActivity_ViewBinding(ChangeGroupActivity target) {
        // Uses the window's decor view as the root, so every id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeGroupActivity_ViewBinding(final ChangeGroupActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not a TextView, and the message names the quoted description.
        target.mTicketCount = Utils.findRequiredViewAsType(source, R.id.ticket_count, "field 'mTicketCount'", TextView.class);
        target.mGroupContainer = Utils.findRequiredViewAsType(source, R.id.group_container, "field 'mGroupContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new ChangeGroupFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
        helpView = view;
        view.setOnClickListener(new ChangeGroupSecondClickListener(this, target));
        // buy_ticket and add are both a field and a click target. The found view is cast for the
        // field and also kept for unbinding.
        view = Utils.findRequiredView(source, R.id.buy_ticket, "field 'mBuyTicket' and method 'onClick'");
        target.mBuyTicket = Utils.castView(view, R.id.buy_ticket, "field 'mBuyTicket'", TextView.class);
        buyTicketView = view;
        view.setOnClickListener(new ChangeGroupThirdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onClick'");
        target.mAdd = Utils.castView(view, R.id.add, "field 'mAdd'", TextView.class);
        addView = view;
        view.setOnClickListener(new ChangeGroupFourthClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new ChangeGroupFifthClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeGroupActivity target = this.target;
        // this.target is nulled on the first call, so unbinding a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTicketCount = null;
        target.mGroupContainer = null;
        target.mBuyTicket = null;
        target.mAdd = null;
        backView.setOnClickListener(null);
        backView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        buyTicketView.setOnClickListener(null);
        buyTicketView = null;
        addView.setOnClickListener(null);
        addView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
