/*
 * Looks up the fragment's card radio group and empty-state text in a root view, stores them on the
 * fragment, and puts a click listener on each of four views. unbind drops all of it again, and it
 * may run only once.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

/**
 * Binds the card list views and wires the four click targets to the fragment's onClick.
 */
public class RespEditCardFragment_ViewBinding implements Unbinder {
  private RespEditCardFragment target;

  /**
   * Kept only so that unbind can detach each listener, because the fragment holds no reference to
   * these four views.
   */
  private View selectFriendView;
  private View refreshView;
  private View confirmView;
  private View deleteView;

  @UiThread
  public RespEditCardFragment_ViewBinding(RespEditCardFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the required lookup throw here during
    // construction.
    target.mCardListGroup = Utils.findRequiredViewAsType(source, R.id.resp_card_radio_group, "field 'mCardListGroup'", RadioGroup.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", TextView.class);

    selectFriendView = Utils.findRequiredView(source, R.id.card_select_friend, "method 'onClick'");
    selectFriendView.setOnClickListener(new RespEditCardClickListenerA(this, target));
    refreshView = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
    refreshView.setOnClickListener(new RespEditCardClickListenerB(this, target));
    confirmView = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView.setOnClickListener(new RespEditCardClickListenerC(this, target));
    deleteView = Utils.findRequiredView(source, R.id.card_delete, "method 'onClick'");
    deleteView.setOnClickListener(new RespEditCardClickListenerD(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RespEditCardFragment target = this.target;
    // A second call finds target already null and throws, so the binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardListGroup = null;
    target.mEmpty = null;

    // Each listener was built with the fragment, so clearing it lets the views drop their
    // reference to it.
    selectFriendView.setOnClickListener(null);
    selectFriendView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
