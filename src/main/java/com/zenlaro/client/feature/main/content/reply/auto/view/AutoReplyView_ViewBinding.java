/*
 * Binds the child views of an AutoReplyView to its fields and routes their clicks to its onClick,
 * then undoes both in unbind. The constructor finds every view by id and throws at once if one is
 * missing or of the wrong type. Views with a click handler are also kept in private fields of
 * their own so unbind can clear their listeners. The target field doubles as the bound flag and is
 * null after unbind.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.reply.view.ReplyKeywordContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;

/**
 * Binds AutoReplyView's fields and routes the clicks of its @OnClick views to onClick.
 */
public class AutoReplyView_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind throws on this.
   */
  private AutoReplyView target;

  /**
   * This and the other view fields below exist only so unbind can remove the click listeners
   * later.
   */
  private View switchViewView;

  private View editView;

  private View deleteView;

  private View openButtonView;

  private View saveButtonView;

  private View cancelButtonView;

  private View deleteButtonView;

  private View intervalTipView;

  /**
   * The view serves as its own source, so ids are searched within it.
   */
  @UiThread
  public AutoReplyView_ViewBinding(AutoReplyView target) {
    this(target, target);
  }

  @UiThread
  public AutoReplyView_ViewBinding(final AutoReplyView target, View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    // A view with a click handler is found once as a plain View, cast for the field and kept raw
    // for unbind; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", ImageView.class);
    editView = view;
    // edit, delete and switch_view get named listener classes; the other clickable views get
    // anonymous debounced listeners that call target.onClick.
    view.setOnClickListener(new AutoReplyClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new AutoReplyClickListener3(this, target));
    target.mRedDot = Utils.findRequiredViewAsType(source, R.id.red_dot, "field 'mRedDot'", ImageView.class);
    target.mTriggerTypeGroup = Utils.findRequiredViewAsType(source, R.id.trigger_type_group, "field 'mTriggerTypeGroup'", RadioGroup.class);
    target.mKeywordContainer = Utils.findRequiredViewAsType(source, R.id.keyword_container, "field 'mKeywordContainer'", ReplyKeywordContainerView.class);
    target.mRespContainer = Utils.findRequiredViewAsType(source, R.id.resp_container, "field 'mRespContainer'", ReplyRespContainerView.class);
    view = Utils.findRequiredView(source, R.id.open_button, "field 'mOpenButton' and method 'onClick'");
    target.mOpenButton = Utils.castView(view, R.id.open_button, "field 'mOpenButton'", Button.class);
    openButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The four buttons and the interval tip all call target.onClick; the view argument is all
        // that tells them apart here.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onClick'");
    target.mCancelButton = Utils.castView(view, R.id.cancel_button, "field 'mCancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onClick'");
    target.mDeleteButton = Utils.castView(view, R.id.delete_button, "field 'mDeleteButton'", Button.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onClick'");
    target.mSaveButton = Utils.castView(view, R.id.save_button, "field 'mSaveButton'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_view, "field 'mSwitchView' and method 'onClick'");
    target.mSwitchView = Utils.castView(view, R.id.switch_view, "field 'mSwitchView'", ImageView.class);
    switchViewView = view;
    view.setOnClickListener(new AutoReplyClickListener1(this, target));
    target.mEditContainer = Utils.findRequiredViewAsType(source, R.id.edit_container, "field 'mEditContainer'", LinearLayout.class);
    target.mActionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'mActionContainer'", LinearLayout.class);
    target.mRandomContainer = Utils.findRequiredViewAsType(source, R.id.random_container, "field 'mRandomContainer'", LinearLayout.class);
    target.mRandomTitle = Utils.findRequiredViewAsType(source, R.id.random_title, "field 'mRandomTitle'", CheckBox.class);
    target.mRandomImageContainer = Utils.findRequiredViewAsType(source, R.id.random_image_container, "field 'mRandomImageContainer'", LinearLayout.class);
    target.mRandomText = Utils.findRequiredViewAsType(source, R.id.random_text, "field 'mRandomText'", TextView.class);
    target.mIntervalBox = Utils.findRequiredViewAsType(source, R.id.interval_box, "field 'mIntervalBox'", LinearLayout.class);
    target.mIntervalSwitch = Utils.findRequiredViewAsType(source, R.id.interval_switch, "field 'mIntervalSwitch'", CheckBox.class);
    target.mInterval = Utils.findRequiredViewAsType(source, R.id.interval, "field 'mInterval'", EditText.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    // interval_tip has no field, only a click handler, so it appears in the listener cleanup but
    // not among the nulled fields.
    view = Utils.findRequiredView(source, R.id.interval_tip, "method 'onClick'");
    intervalTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoReplyView target = this.target;
    // Clearing target first marks the binding as undone; any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here, 22 in all, so a new field must be added
    // here too.
    target.mLabel = null;
    target.mEdit = null;
    target.mDelete = null;
    target.mRedDot = null;
    target.mTriggerTypeGroup = null;
    target.mKeywordContainer = null;
    target.mRespContainer = null;
    target.mOpenButton = null;
    target.mCancelButton = null;
    target.mDeleteButton = null;
    target.mSaveButton = null;
    target.mSwitchView = null;
    target.mEditContainer = null;
    target.mActionContainer = null;
    target.mRandomContainer = null;
    target.mRandomTitle = null;
    target.mRandomImageContainer = null;
    target.mRandomText = null;
    target.mIntervalBox = null;
    target.mIntervalSwitch = null;
    target.mInterval = null;
    target.mTips = null;

    // Each of the eight click views loses its listener before its reference is dropped; a new
    // @OnClick view needs the same pair of lines.
    switchViewView.setOnClickListener(null);
    switchViewView = null;
    editView.setOnClickListener(null);
    editView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    openButtonView.setOnClickListener(null);
    openButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    intervalTipView.setOnClickListener(null);
    intervalTipView = null;
  }
}
