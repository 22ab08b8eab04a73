/*
 * Connects the kick-out members fragment to its layout. The constructor looks up each view by id,
 * stores it in the fragment's fields and installs click listeners on fourteen views, and unbind
 * reverses both steps. The clickable views are also kept in this binding's own fields, because the
 * save and cancel buttons have no fragment field and unbind needs a reference to detach their
 * listeners. unbind may run only once per instance, and a second call throws.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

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
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.SwitchItemView;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyKeywordContainerView;

public final class KickOutMembersFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private KickOutMembersFragment target;

  /**
   * Held so unbind can remove the owner-check button's listener.
   */
  private View checkOwnerView;

  /**
   * Edit-icon views for the keyword, scamper, normal and admin sections, held here for listener
   * removal in unbind.
   */
  private View keywordTextEditView;

  private View scamperTextEditView;

  /**
   * The series save button, kept for the same reason.
   */
  private View seriesSaveView;

  private View normalTextEditView;

  private View adminTextEditView;

  /**
   * Save and cancel views for the four text editors; the fragment has no fields for these, so
   * these references are the only way unbind can reach them.
   */
  private View keywordTextSaveView;

  private View keywordTextCancelView;

  private View scamperTextSaveView;

  private View scamperTextCancelView;

  private View normalTextSaveView;

  private View normalTextCancelView;

  private View adminTextSaveView;

  private View adminTextCancelView;

  /**
   * Must run on the main thread, with source as the root searched for each id; a missing id or a
   * wrong view type stops binding with an IllegalStateException that names the field.
   */
  @UiThread
  public KickOutMembersFragment_ViewBinding(final KickOutMembersFragment target, View source) {
    // target is stored first so unbind can later find the fragment to clear.
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, castView checks its type for
    // the fragment field, and the same object then gets the listener.
    View view;
    target.mTrialView = Utils.findRequiredViewAsType(source, R.id.trial_view, "field 'mTrialView'", TrialView.class);
    target.mKickOutTips = Utils.findRequiredViewAsType(source, R.id.kick_out_tips, "field 'mKickOutTips'", TextView.class);
    target.mRobotIcon = Utils.findRequiredViewAsType(source, R.id.robot_icon, "field 'mRobotIcon'", ImageView.class);
    target.mRobot = Utils.findRequiredViewAsType(source, R.id.robot, "field 'mRobot'", TextView.class);
    // The description names both the field and the method, so a failed lookup points at either use
    // of check_owner.
    view = Utils.findRequiredView(source, R.id.check_owner, "field 'mCheckOwner' and method 'onClick'");
    target.mCheckOwner = Utils.castView(view, R.id.check_owner, "field 'mCheckOwner'", Button.class);
    checkOwnerView = view;
    // Each listener receives this binding and the fragment; the same pattern repeats for every
    // clickable view below.
    view.setOnClickListener(new CheckOwnerClickListener(this, target));
    // Keyword section: toggle, content container, trigger-type radio group, blacklist and auto-out
    // check boxes, keyword container, and a text line with its edit box and edit icon.
    target.mKeywordKickOutToggle = Utils.findRequiredViewAsType(source, R.id.keyword_kick_out_toggle, "field 'mKeywordKickOutToggle'", SwitchItemView.class);
    target.mKeywordKickOutContent = Utils.findRequiredViewAsType(source, R.id.keyword_kick_out_content, "field 'mKeywordKickOutContent'", LinearLayout.class);
    target.mTriggerTypeGroup = Utils.findRequiredViewAsType(source, R.id.trigger_type_group, "field 'mTriggerTypeGroup'", RadioGroup.class);
    target.mKeywordKickOutBlacklistLayout = Utils.findRequiredViewAsType(source, R.id.keyword_kick_out_blacklist_layout, "field 'mKeywordKickOutBlacklistLayout'", LinearLayout.class);
    target.mKeywordKickOutBlacklist = Utils.findRequiredViewAsType(source, R.id.keyword_kick_out_blacklist, "field 'mKeywordKickOutBlacklist'", CheckBox.class);
    target.mKeywordKickOutAutoOut = Utils.findRequiredViewAsType(source, R.id.keyword_kick_out_auto_out, "field 'mKeywordKickOutAutoOut'", CheckBox.class);
    // mKeywordContainer is a ReplyKeywordContainerView from the reply feature, and it is
    // type-checked the same way as the standard widgets.
    target.mKeywordContainer = Utils.findRequiredViewAsType(source, R.id.keyword_container, "field 'mKeywordContainer'", ReplyKeywordContainerView.class);
    target.mKeywordKickOutText = Utils.findRequiredViewAsType(source, R.id.keyword_kick_out_text, "field 'mKeywordKickOutText'", TextView.class);
    target.mKeywordKickOutEditText = Utils.findRequiredViewAsType(source, R.id.keyword_kick_out_edit_text, "field 'mKeywordKickOutEditText'", EditText.class);
    target.mKeywordKickOutTextEditBox = Utils.findRequiredViewAsType(source, R.id.keyword_kick_out_text_edit_box, "field 'mKeywordKickOutTextEditBox'", LinearLayout.class);
    // Keyword edit icon: an ImageView that is both stored in the fragment and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.keyword_kick_out_text_edit, "field 'mKeywordKickOutTextEdit' and method 'onClick'");
    target.mKeywordKickOutTextEdit = Utils.castView(view, R.id.keyword_kick_out_text_edit, "field 'mKeywordKickOutTextEdit'", ImageView.class);
    keywordTextEditView = view;
    view.setOnClickListener(new KeywordTextEditClickListener(this, target));
    // The scamper section follows the keyword section's toggle, content, text and edit-box layout,
    // without the keyword-only controls.
    target.mScamperKickOutContent = Utils.findRequiredViewAsType(source, R.id.scamper_kick_out_content, "field 'mScamperKickOutContent'", LinearLayout.class);
    target.mScamperKickOutToggle = Utils.findRequiredViewAsType(source, R.id.scamper_kick_out_toggle, "field 'mScamperKickOutToggle'", SwitchItemView.class);
    target.mScamperKickOutText = Utils.findRequiredViewAsType(source, R.id.scamper_kick_out_text, "field 'mScamperKickOutText'", TextView.class);
    target.mScamperKickOutEditText = Utils.findRequiredViewAsType(source, R.id.scamper_kick_out_edit_text, "field 'mScamperKickOutEditText'", EditText.class);
    target.mScamperKickOutTextEditBox = Utils.findRequiredViewAsType(source, R.id.scamper_kick_out_text_edit_box, "field 'mScamperKickOutTextEditBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.scamper_kick_out_text_edit, "field 'mScamperKickOutTextEdit' and method 'onClick'");
    target.mScamperKickOutTextEdit = Utils.castView(view, R.id.scamper_kick_out_text_edit, "field 'mScamperKickOutTextEdit'", ImageView.class);
    scamperTextEditView = view;
    view.setOnClickListener(new ScamperTextEditClickListener(this, target));
    // Message-limit controls: two check boxes with time inputs, then the series check box with
    // time and strip inputs and the series_save button.
    target.mOneMessage = Utils.findRequiredViewAsType(source, R.id.one_message, "field 'mOneMessage'", CheckBox.class);
    target.mOneMessageTime = Utils.findRequiredViewAsType(source, R.id.one_message_time, "field 'mOneMessageTime'", EditText.class);
    target.mOneMessageChar = Utils.findRequiredViewAsType(source, R.id.one_message_char, "field 'mOneMessageChar'", CheckBox.class);
    target.mOneMessageCharTime = Utils.findRequiredViewAsType(source, R.id.one_message_char_time, "field 'mOneMessageCharTime'", EditText.class);
    target.mSeriesOperation = Utils.findRequiredViewAsType(source, R.id.series_operation, "field 'mSeriesOperation'", CheckBox.class);
    target.mSeriesTime = Utils.findRequiredViewAsType(source, R.id.series_time, "field 'mSeriesTime'", EditText.class);
    target.mSeriesStrip = Utils.findRequiredViewAsType(source, R.id.series_strip, "field 'mSeriesStrip'", EditText.class);
    // series_save is the only button in the message-limit block, and it is typed as a Button for
    // mSeriesSave.
    view = Utils.findRequiredView(source, R.id.series_save, "field 'mSeriesSave' and method 'onClick'");
    target.mSeriesSave = Utils.castView(view, R.id.series_save, "field 'mSeriesSave'", Button.class);
    seriesSaveView = view;
    view.setOnClickListener(new SeriesSaveClickListener(this, target));
    // The normal and admin sections repeat the scamper section's set of views.
    target.mNormalKickOutContent = Utils.findRequiredViewAsType(source, R.id.normal_kick_out_content, "field 'mNormalKickOutContent'", LinearLayout.class);
    target.mNormalKickOutToggle = Utils.findRequiredViewAsType(source, R.id.normal_kick_out_toggle, "field 'mNormalKickOutToggle'", SwitchItemView.class);
    target.mNormalKickOutText = Utils.findRequiredViewAsType(source, R.id.normal_kick_out_text, "field 'mNormalKickOutText'", TextView.class);
    target.mNormalKickOutEditText = Utils.findRequiredViewAsType(source, R.id.normal_kick_out_edit_text, "field 'mNormalKickOutEditText'", EditText.class);
    target.mNormalKickOutTextEditBox = Utils.findRequiredViewAsType(source, R.id.normal_kick_out_text_edit_box, "field 'mNormalKickOutTextEditBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.normal_kick_out_text_edit, "field 'mNormalKickOutTextEdit' and method 'onClick'");
    target.mNormalKickOutTextEdit = Utils.castView(view, R.id.normal_kick_out_text_edit, "field 'mNormalKickOutTextEdit'", ImageView.class);
    normalTextEditView = view;
    view.setOnClickListener(new NormalTextEditClickListener(this, target));
    target.mAdminKickOutContent = Utils.findRequiredViewAsType(source, R.id.admin_kick_out_content, "field 'mAdminKickOutContent'", LinearLayout.class);
    target.mAdminKickOutToggle = Utils.findRequiredViewAsType(source, R.id.admin_kick_out_toggle, "field 'mAdminKickOutToggle'", SwitchItemView.class);
    target.mAdminKickOutText = Utils.findRequiredViewAsType(source, R.id.admin_kick_out_text, "field 'mAdminKickOutText'", TextView.class);
    target.mAdminKickOutEditText = Utils.findRequiredViewAsType(source, R.id.admin_kick_out_edit_text, "field 'mAdminKickOutEditText'", EditText.class);
    target.mAdminKickOutTextEditBox = Utils.findRequiredViewAsType(source, R.id.admin_kick_out_text_edit_box, "field 'mAdminKickOutTextEditBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.admin_kick_out_text_edit, "field 'mAdminKickOutTextEdit' and method 'onClick'");
    target.mAdminKickOutTextEdit = Utils.castView(view, R.id.admin_kick_out_text_edit, "field 'mAdminKickOutTextEdit'", ImageView.class);
    adminTextEditView = view;
    view.setOnClickListener(new AdminTextEditClickListener(this, target));
    // These save and cancel buttons are looked up only to attach listeners; the description names
    // just the method because no field receives them.
    view = Utils.findRequiredView(source, R.id.keyword_kick_out_text_save, "method 'onClick'");
    keywordTextSaveView = view;
    view.setOnClickListener(new KeywordTextSaveClickListener(this, target));
    // Cancel buttons pair with the save buttons, one pair per text editor, in keyword, scamper,
    // normal, admin order.
    view = Utils.findRequiredView(source, R.id.keyword_kick_out_text_cancel, "method 'onClick'");
    keywordTextCancelView = view;
    view.setOnClickListener(new KeywordTextCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.scamper_kick_out_text_save, "method 'onClick'");
    scamperTextSaveView = view;
    view.setOnClickListener(new ScamperTextSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.scamper_kick_out_text_cancel, "method 'onClick'");
    scamperTextCancelView = view;
    view.setOnClickListener(new ScamperTextCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.normal_kick_out_text_save, "method 'onClick'");
    normalTextSaveView = view;
    view.setOnClickListener(new NormalTextSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.normal_kick_out_text_cancel, "method 'onClick'");
    normalTextCancelView = view;
    view.setOnClickListener(new NormalTextCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.admin_kick_out_text_save, "method 'onClick'");
    adminTextSaveView = view;
    view.setOnClickListener(new AdminTextSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.admin_kick_out_text_cancel, "method 'onClick'");
    adminTextCancelView = view;
    view.setOnClickListener(new AdminTextCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    KickOutMembersFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work means even an unbind that fails partway cannot
    // be repeated.
    this.target = null;

    // Clears every fragment field assigned in the constructor, so the fragment keeps no view after
    // unbind.
    target.mTrialView = null;
    target.mKickOutTips = null;
    target.mRobotIcon = null;
    target.mRobot = null;
    target.mCheckOwner = null;
    target.mKeywordKickOutToggle = null;
    target.mKeywordKickOutContent = null;
    target.mTriggerTypeGroup = null;
    target.mKeywordKickOutBlacklistLayout = null;
    target.mKeywordKickOutBlacklist = null;
    target.mKeywordKickOutAutoOut = null;
    target.mKeywordContainer = null;
    target.mKeywordKickOutText = null;
    target.mKeywordKickOutEditText = null;
    target.mKeywordKickOutTextEditBox = null;
    target.mKeywordKickOutTextEdit = null;
    target.mScamperKickOutContent = null;
    target.mScamperKickOutToggle = null;
    target.mScamperKickOutText = null;
    target.mScamperKickOutEditText = null;
    target.mScamperKickOutTextEditBox = null;
    target.mScamperKickOutTextEdit = null;
    target.mOneMessage = null;
    target.mOneMessageTime = null;
    target.mOneMessageChar = null;
    target.mOneMessageCharTime = null;
    target.mSeriesOperation = null;
    target.mSeriesTime = null;
    target.mSeriesStrip = null;
    target.mSeriesSave = null;
    target.mNormalKickOutContent = null;
    target.mNormalKickOutToggle = null;
    target.mNormalKickOutText = null;
    target.mNormalKickOutEditText = null;
    target.mNormalKickOutTextEditBox = null;
    target.mNormalKickOutTextEdit = null;
    target.mAdminKickOutContent = null;
    target.mAdminKickOutToggle = null;
    target.mAdminKickOutText = null;
    target.mAdminKickOutEditText = null;
    target.mAdminKickOutTextEditBox = null;
    // Fields are nulled before listeners are removed; the order does not matter because both steps
    // only drop references.
    target.mAdminKickOutTextEdit = null;

    // Detaches each listener installed in the constructor, then drops the view so the binding also
    // releases its layout.
    checkOwnerView.setOnClickListener(null);
    checkOwnerView = null;
    // There are no null checks because the constructor either set all fourteen views or threw, so
    // unbind assumes each one is present.
    keywordTextEditView.setOnClickListener(null);
    keywordTextEditView = null;
    scamperTextEditView.setOnClickListener(null);
    scamperTextEditView = null;
    seriesSaveView.setOnClickListener(null);
    seriesSaveView = null;
    normalTextEditView.setOnClickListener(null);
    normalTextEditView = null;
    adminTextEditView.setOnClickListener(null);
    adminTextEditView = null;
    keywordTextSaveView.setOnClickListener(null);
    keywordTextSaveView = null;
    keywordTextCancelView.setOnClickListener(null);
    keywordTextCancelView = null;
    scamperTextSaveView.setOnClickListener(null);
    scamperTextSaveView = null;
    scamperTextCancelView.setOnClickListener(null);
    scamperTextCancelView = null;
    normalTextSaveView.setOnClickListener(null);
    normalTextSaveView = null;
    normalTextCancelView.setOnClickListener(null);
    normalTextCancelView = null;
    adminTextSaveView.setOnClickListener(null);
    adminTextSaveView = null;
    adminTextCancelView.setOnClickListener(null);
    adminTextCancelView = null;
  }
}
