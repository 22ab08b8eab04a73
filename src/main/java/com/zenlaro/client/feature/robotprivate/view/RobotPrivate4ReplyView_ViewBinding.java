/*
 * Wires a RobotPrivate4ReplyView to its layout. ButterKnife.bind(this) in that view's constructor
 * is served by the two-argument constructor, with the view as its own source. Each required child
 * is found by id, cast and stored in the view's fields. The seven ids the view lists in @OnClick
 * also get a click listener per view, made from this binding and the view. unbind clears those
 * fields, detaches the listeners through views kept here, and throws if it is called again.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.reply.view.ReplyGroupContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyKeywordContainerView;

public class RobotPrivate4ReplyView_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by unbind; null means the bindings are gone.
   */
  private RobotPrivate4ReplyView target;

  /**
   * Kept apart from the target's fields so the listeners can still be removed after those fields
   * are nulled.
   */
  private View switchView;
  private View editView;
  private View deleteView;
  private View openButtonView;
  private View saveButtonView;
  private View cancelButtonView;
  private View deleteButtonView;

  @UiThread
  public RobotPrivate4ReplyView_ViewBinding(RobotPrivate4ReplyView target) {
    // The view searches itself for its children.
    this(target, target);
  }

  @UiThread
  public RobotPrivate4ReplyView_ViewBinding(final RobotPrivate4ReplyView target, View source) {
    this.target = target;

    View view;
    // Required lookups throw at bind time when an id is absent or the view has another class, and
    // the message names the field.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mActionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'mActionContainer'", LinearLayout.class);
    // Clickable children are fetched as a plain View first; that instance is both cast into the
    // field and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.switch_view, "field 'mSwitchView' and method 'onClick'");
    target.mSwitchView = Utils.castView(view, R.id.switch_view, "field 'mSwitchView'", ImageView.class);
    this.switchView = view;
    // Each clickable child gets a separate listener object holding this binding and the target.
    view.setOnClickListener(new RobotPrivate4ReplyViewClick1(this, target));
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", ImageView.class);
    this.editView = view;
    view.setOnClickListener(new RobotPrivate4ReplyViewClick2(this, target));
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageView.class);
    this.deleteView = view;
    view.setOnClickListener(new RobotPrivate4ReplyViewClick3(this, target));
    target.mEditContainer = Utils.findRequiredViewAsType(source, R.id.edit_container, "field 'mEditContainer'", LinearLayout.class);
    target.mKeywordContainer = Utils.findRequiredViewAsType(source, R.id.keyword_container, "field 'mKeywordContainer'", ReplyKeywordContainerView.class);
    // Group container, which showDraft fills with the first group's name.
    target.mGroupContainer = Utils.findRequiredViewAsType(source, R.id.group_container, "field 'mGroupContainer'", ReplyGroupContainerView.class);
    target.mTriggerTypeGroup = Utils.findRequiredViewAsType(source, R.id.trigger_type_group, "field 'mTriggerTypeGroup'", RadioGroup.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_button, "field 'mOpenButton' and method 'onClick'");
    target.mOpenButton = Utils.castView(view, R.id.open_button, "field 'mOpenButton'", Button.class);
    this.openButtonView = view;
    view.setOnClickListener(new RobotPrivate4ReplyViewClick4(this, target));
    view = Utils.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onClick'");
    target.mSaveButton = Utils.castView(view, R.id.save_button, "field 'mSaveButton'", Button.class);
    this.saveButtonView = view;
    view.setOnClickListener(new RobotPrivate4ReplyViewClick5(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onClick'");
    target.mCancelButton = Utils.castView(view, R.id.cancel_button, "field 'mCancelButton'", Button.class);
    this.cancelButtonView = view;
    view.setOnClickListener(new RobotPrivate4ReplyViewClick6(this, target));
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onClick'");
    target.mDeleteButton = Utils.castView(view, R.id.delete_button, "field 'mDeleteButton'", Button.class);
    this.deleteButtonView = view;
    view.setOnClickListener(new RobotPrivate4ReplyViewClick7(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RobotPrivate4ReplyView target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the guard trips on any repeated call.
    this.target = null;

    // After this the view holds no handles to its children, so it must not be rendered again
    // through showDraft.
    target.mLabel = null;
    target.mActionContainer = null;
    target.mSwitchView = null;
    target.mEdit = null;
    target.mDelete = null;
    target.mEditContainer = null;
    target.mKeywordContainer = null;
    target.mGroupContainer = null;
    target.mTriggerTypeGroup = null;
    target.mTips = null;
    target.mOpenButton = null;
    target.mSaveButton = null;
    target.mCancelButton = null;
    target.mDeleteButton = null;

    // The listeners are detached through the saved views because the target's fields are already
    // null here.
    this.switchView.setOnClickListener(null);
    this.switchView = null;
    this.editView.setOnClickListener(null);
    this.editView = null;
    this.deleteView.setOnClickListener(null);
    this.deleteView = null;
    this.openButtonView.setOnClickListener(null);
    this.openButtonView = null;
    this.saveButtonView.setOnClickListener(null);
    this.saveButtonView = null;
    this.cancelButtonView.setOnClickListener(null);
    this.cancelButtonView = null;
    this.deleteButtonView.setOnClickListener(null);
    this.deleteButtonView = null;
  }
}
