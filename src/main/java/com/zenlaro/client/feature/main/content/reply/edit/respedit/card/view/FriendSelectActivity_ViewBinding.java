/*
 * Wires FriendSelectActivity to its layout. The constructor fills the three view fields from the
 * given root and gives close, search, refresh and add each their own listener, which leads to the
 * activity's onClick. unbind reverses every assignment, nulling the fields and removing the
 * listeners, and may be called only once.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

/**
 * Binds the search input, list and empty text, and wires close, search, refresh and add to the
 * activity's onClick.
 */
public class FriendSelectActivity_ViewBinding implements Unbinder {
  private FriendSelectActivity target;

  private View closeView;
  private View searchView;
  private View refreshView;
  private View addView;

  @UiThread
  public FriendSelectActivity_ViewBinding(FriendSelectActivity target) {
    // Binding against the decor view needs the layout to be set first, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendSelectActivity_ViewBinding(final FriendSelectActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type,
    // instead of leaving a null field.
    target.mNameInput = Utils.findRequiredViewAsType(source, R.id.friend_name_input, "field 'mNameInput'", EditText.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);

    closeView = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView.setOnClickListener(new FriendSelectClickListenerA(this, target));
    searchView = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView.setOnClickListener(new FriendSelectClickListenerB(this, target));
    refreshView = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
    refreshView.setOnClickListener(new FriendSelectClickListenerC(this, target));
    addView = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    addView.setOnClickListener(new FriendSelectClickListenerD(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendSelectActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameInput = null;
    target.mEmpty = null;
    target.mRadioGroup = null;

    // The four clickable views are kept only so their listeners can be removed here.
    closeView.setOnClickListener(null);
    closeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
