/*
 * ButterKnife view binding for the group picker. It copies the name box, empty text and radio
 * group into the activity's fields. It routes clicks on close, search, refresh and add to the
 * activity's onClick through one listener object per button. unbind reverses this once, nulling
 * the fields and removing the listeners; a second call throws.
 */
package com.zenlaro.client.feature.main.content.reply.edit.groupedit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class GroupEditActivity_ViewBinding implements Unbinder {
  private GroupEditActivity target;

  private View closeView;

  private View refreshView;

  private View searchView;

  private View addView;

  @UiThread
  public GroupEditActivity_ViewBinding(GroupEditActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupEditActivity_ViewBinding(final GroupEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has the wrong type, so a layout
    // change breaks binding at creation rather than at first use.
    target.mGroupNameInput = Utils.findRequiredViewAsType(source, R.id.group_name_input, "field 'mGroupNameInput'", EditText.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    // Each clickable view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new GroupEditCloseListener(this, target));
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new GroupEditSearchListener(this, target));
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
    refreshView = view;
    view.setOnClickListener(new GroupEditRefreshListener(this, target));
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new GroupEditAddListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupEditActivity target = this.target;
    // A null target marks a binding that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupNameInput = null;
    target.mEmpty = null;
    target.mRadioGroup = null;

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
