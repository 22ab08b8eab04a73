/*
 * Connects a RobotPrivate2ReplyView to the child views of its layout. The constructor looks up
 * each required id under source, casts it to the field's type and stores it in the target's
 * fields. Seven of those views also get a click listener built from this binding and the target,
 * and the binding keeps those views itself. unbind reverses all of it: it clears every target
 * field, detaches each listener and drops its own references, and it may run only once per
 * binding.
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
import com.zenlaro.client.feature.main.content.reply.view.ReplyKeywordContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;

public class RobotPrivate2ReplyView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private RobotPrivate2ReplyView target;

  /**
   * Views that received click listeners, kept here so unbind can still remove the listeners after
   * the target's fields are cleared.
   */
  private View switchView;
  private View editView;
  private View deleteView;
  private View openButtonView;
  private View saveButtonView;
  private View cancelButtonView;
  private View deleteButtonView;

  @UiThread
  public RobotPrivate2ReplyView_ViewBinding(RobotPrivate2ReplyView target) {
    // Single-argument form for a view that binds itself: the target is also the root searched for
    // child ids.
    this(target, target);
  }

  @UiThread
  public RobotPrivate2ReplyView_ViewBinding(final RobotPrivate2ReplyView target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class fails here, at bind time, with the quoted field
    // name in the message, instead of leaving a null field.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mActionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'mActionContainer'", LinearLayout.class);
    // For clickable views the raw View is fetched first and then cast for the field; the uncast
    // view is the one that holds the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.switch_view, "field 'mSwitchView' and method 'onClick'");
    target.mSwitchView = Utils.castView(view, R.id.switch_view, "field 'mSwitchView'", ImageView.class);
    this.switchView = view;
    // Every clickable view gets its own listener instance, and both the binding and the target are
    // handed to it.
    view.setOnClickListener(new RobotPrivate2ReplyViewClick1(this, target));
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", ImageView.class);
    this.editView = view;
    view.setOnClickListener(new RobotPrivate2ReplyViewClick2(this, target));
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageView.class);
    this.deleteView = view;
    view.setOnClickListener(new RobotPrivate2ReplyViewClick3(this, target));
    target.mEditContainer = Utils.findRequiredViewAsType(source, R.id.edit_container, "field 'mEditContainer'", LinearLayout.class);
    target.mKeywordContainer = Utils.findRequiredViewAsType(source, R.id.keyword_container, "field 'mKeywordContainer'", ReplyKeywordContainerView.class);
    target.mRespContainer = Utils.findRequiredViewAsType(source, R.id.resp_container, "field 'mRespContainer'", ReplyRespContainerView.class);
    target.mTriggerTypeGroup = Utils.findRequiredViewAsType(source, R.id.trigger_type_group, "field 'mTriggerTypeGroup'", RadioGroup.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_button, "field 'mOpenButton' and method 'onClick'");
    target.mOpenButton = Utils.castView(view, R.id.open_button, "field 'mOpenButton'", Button.class);
    this.openButtonView = view;
    view.setOnClickListener(new RobotPrivate2ReplyViewClick4(this, target));
    view = Utils.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onClick'");
    target.mSaveButton = Utils.castView(view, R.id.save_button, "field 'mSaveButton'", Button.class);
    this.saveButtonView = view;
    view.setOnClickListener(new RobotPrivate2ReplyViewClick5(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onClick'");
    target.mCancelButton = Utils.castView(view, R.id.cancel_button, "field 'mCancelButton'", Button.class);
    this.cancelButtonView = view;
    view.setOnClickListener(new RobotPrivate2ReplyViewClick6(this, target));
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onClick'");
    target.mDeleteButton = Utils.castView(view, R.id.delete_button, "field 'mDeleteButton'", Button.class);
    this.deleteButtonView = view;
    view.setOnClickListener(new RobotPrivate2ReplyViewClick7(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RobotPrivate2ReplyView target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above trips on any later call.
    this.target = null;

    target.mLabel = null;
    target.mActionContainer = null;
    target.mSwitchView = null;
    target.mEdit = null;
    target.mDelete = null;
    target.mEditContainer = null;
    target.mKeywordContainer = null;
    target.mRespContainer = null;
    target.mTriggerTypeGroup = null;
    target.mTips = null;
    target.mOpenButton = null;
    target.mSaveButton = null;
    target.mCancelButton = null;
    target.mDeleteButton = null;

    // Listeners are removed through the stored views, not through the target's fields, which are
    // already null at this point.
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
