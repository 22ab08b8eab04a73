/*
 * Drives the auto-reply list. It splits the model's entries into enabled and disabled rows by
 * status, adds unsaved drafts, and lays them out as an optional trial row, two headed sections,
 * drafts and a footer. The constructor derives the group's role, whether this reply type's feature
 * is permitted, and the display mode used by the trial row, item views and payment page.
 * AutoReplyViewBinder creates holders per view type and calls the bindViewHolder overloads here.
 * Footer buttons route through onClick, and moveItem and removeItem keep the three lists in step
 * after edits.
 */
package com.zenlaro.client.feature.main.content.reply.auto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.main.content.reply.auto.AutoReplyEvent;
import com.zenlaro.client.feature.main.content.reply.auto.draft.AutoReplyDraft;
import com.zenlaro.client.feature.main.content.reply.auto.view.AutoReplyView;
import com.zenlaro.client.model.bean.reply.auto.Auto;
import com.zenlaro.client.model.bean.reply.auto.AutoData;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.PermInfo;

import java.util.ArrayList;
import java.util.List;

public class AutoReplyAdapter extends BasePresenter<Auto> implements View.OnClickListener, ViewHolderBinder {
  /**
   * Each view-type constant carries its layout and the views its holder exposes; the values 0 to 4
   * must stay distinct and match AutoReplyViewBinder's dispatch and getViewTypeCount.
   */
  @ViewType(
      layout = R.layout.trial_item_view,
      views = @ViewField(
          type = TrialView.class,
          id = 2131231451,
          name = "trialView"
      )
  )
  public static final int TYPE_TRIAL = 0;

  @ViewType(
      layout = R.layout.reply_item_header_view,
      views = @ViewField(
          type = TextView.class,
          id = R.id.header,
          name = "header"
      )
  )
  public static final int TYPE_HEADER = 1;

  @ViewType(
      layout = R.layout.reply_item_empty_view,
      views = @ViewField(
          type = TextView.class,
          id = 2131230946,
          name = "empty"
      )
  )
  public static final int TYPE_EMPTY = 2;

  @ViewType(
      layout = R.layout.auto_reply_item_view,
      views = @ViewField(
          type = AutoReplyView.class,
          id = R.id.auto_reply_view,
          name = "autoReplyView"
      )
  )
  public static final int TYPE_AUTO_REPLY = 3;

  @ViewType(
      layout = R.layout.reply_item_footer_view,
      views = {
          @ViewField(
              type = Button.class,
              id = R.id.add,
              name = "add"
          ),
          @ViewField(
              type = TextView.class,
              id = R.id.add_left_count,
              name = "addLeftCount"
          ),
          @ViewField(
              type = Button.class,
              id = R.id.sync_grouping,
              name = "syncGrouping"
          ),
          @ViewField(
              type = Button.class,
              id = R.id.sync,
              name = "sync"
          ),
          @ViewField(
              type = TextView.class,
              id = 2131231428,
              name = "tips"
          ),
          @ViewField(
              type = LinearLayout.class,
              id = R.id.tutorial,
              name = "tutorial"
          ),
          @ViewField(
              type = TextView.class,
              id = R.id.tutorial_title,
              name = "title"
          ),
          @ViewField(
              type = TextView.class,
              id = R.id.tutorial_message,
              name = "message"
          ),
          @ViewField(
              type = ImageView.class,
              id = R.id.tutorial_thumb,
              name = "thumb"
          )
      }
  )
  public static final int TYPE_FOOTER = 4;

  /**
   * Entries whose status is 1.
   */
  private List<AutoReplyDraft> enabledItems = new ArrayList<>();

  /**
   * Entries with any status other than 1.
   */
  private List<AutoReplyDraft> disabledItems = new ArrayList<>();

  /**
   * Unsaved rows added by the add button; setModel discards them.
   */
  private List<AutoReplyDraft> draftItems = new ArrayList<>();

  /**
   * Reply type; it selects the permission code, append mode (type 0) and whether the tutorial
   * shows (types 0 and 3).
   */
  private int type;

  Group group;

  private boolean showAddButton;

  /**
   * Starts as the constructor argument and may be overwritten by initDisplayMode;
   * PaymentGuideClickListener reads it when opening the payment page.
   */
  int mode;

  int role;

  private PermInfo permInfo;

  private String featureName;

  /**
   * Result of hasFeature for this type's permission code; gates onClick and decides the trial row.
   */
  private boolean permitted;

  private int permissionType;

  /**
   * role must be set before permInfo is looked up, and initPermission must run before
   * initDisplayMode, which looks up by permissionType.
   */
  public AutoReplyAdapter(Context context, int type, Group group, boolean showAddButton, int mode) {
    super(context);
    this.type = type;
    this.group = group;
    this.showAddButton = showAddButton;
    this.mode = mode;

    this.role = UserDataManager.getGroupPermissionId(this.group);
    this.permInfo = UserDataManager.findPermInfoById(role);
    initPermission();
    initDisplayMode();
  }

  private void initPermission() {
    // Type 60 shares code 101 with type 3; an unlisted type leaves permissionType at its default 0
    // when hasFeature is called.
    switch (type) {
      case 0:
        permissionType = 102;
        break;
      case 1:
        permissionType = 103;
        break;
      case 2:
        permissionType = 104;
        break;
      case 3:
        permissionType = 101;
        break;
      case 60:
        permissionType = 101;
        break;
      default:
        break;
    }
    permitted = UserDataManager.hasFeature(permInfo, permissionType);
  }

  private void initDisplayMode() {
    PermInfo permInfo = UserDataManager.findPermInfoByBelongId(permissionType);
    // When no permission info exists for the code, id 2 is used instead.
    int permInfoId = permInfo == null ? 2 : permInfo.id;
    // Example: with role 0 and id 6, mode becomes 6. A basic-permission role gives 7 with id 6 and
    // 8 with id 2. Role 6 with id 2 gives 9. Every other combination keeps the mode passed to the
    // constructor.
    if (role == 0) {
      mode = permInfoId;
    } else if (UserDataManager.isBasicPermission(role)) {
      if (permInfoId == 6) {
        mode = 7;
      } else if (permInfoId == 2) {
        mode = 8;
      }
    } else if (role == 6 && permInfoId == 2) {
      mode = 9;
    }
    // featureName follows the resolved id, including the fallback 2; it fills the payment guide
    // message and is passed to each item view.
    featureName = UserDataManager.getPermissionName(permInfoId);
  }

  @Override
  public void setModel(Auto model) {
    super.setModel(model);
    // A null model returns before clearing, so the old lists remain but getItemCount reports 0.
    if (this.model == null) {
      return;
    }

    enabledItems.clear();
    disabledItems.clear();
    // Drafts are dropped on every new model.
    draftItems.clear();
    for (AutoData autoData : this.model.data) {
      // Each entry gets a fresh wrapper with only data set, so wrappers from an earlier model no
      // longer match in moveItem or removeItem.
      AutoReplyDraft item = new AutoReplyDraft();
      item.data = autoData;
      if (autoData.status == 1) {
        enabledItems.add(item);
      } else {
        disabledItems.add(item);
      }
    }
  }

  /**
   * Type 0 shows the add controls and appends moved items at the end of a section; other types
   * insert them at the front.
   */
  private boolean isAppendMode() {
    return type == 0;
  }

  @Override
  public int getItemCount() {
    // Example: a trial row, 2 enabled, 0 disabled and 1 draft give 1 + 3 + 1 + 2 = 7 rows.
    return model == null ? 0 : getTrialCount() + getEnabledCount() + getDisabledCount() + getDraftCount();
  }

  private int getTrialCount() {
    // The trial row appears only when the feature is not permitted and the add button was
    // requested.
    return !permitted && showAddButton ? 1 : 0;
  }

  private int getEnabledCount() {
    int count = ResUtils.sizeOf(enabledItems);
    // Section header plus its items, or the header plus one empty row when there are none: 0 items
    // give 2, 3 items give 4.
    return count == 0 ? 1 + 1 : 1 + count;
  }

  private int getDisabledCount() {
    // Section header plus items; this section has no empty row.
    return 1 + ResUtils.sizeOf(disabledItems);
  }

  private int getDraftCount() {
    // Drafts plus the footer row, which is why the footer is always the last position.
    return 1 + ResUtils.sizeOf(draftItems);
  }

  // Rows: optional trial row, enabled header with items (or an empty row), disabled header with items, drafts, footer.
  @Override
  public int getItemViewType(int position) {
    if (getTrialCount() == 1 && position == 0) {
      return TYPE_TRIAL;
    }
    // The first header sits at trialCount and the second at trialCount + enabledCount. In the
    // 7-row example: 0 trial, 1 header, 2–3 enabled, 4 header, 5 draft, 6 footer.
    if (position == (getTrialCount() == 1 ? 1 : 0) ||
        position == getTrialCount() + getEnabledCount()) {
      return TYPE_HEADER;
    }
    if (ResUtils.sizeOf(enabledItems) == 0 && position == (getTrialCount() == 1 ? 2 : 1)) {
      return TYPE_EMPTY;
    }
    // Tested after the headers and the empty row, so every remaining position except the last is
    // an item.
    if (position == getItemCount() - 1) {
      return TYPE_FOOTER;
    }
    return TYPE_AUTO_REPLY;
  }

  @Override
  public void bindViewHolder(ViewHolders.TrialViewHolder holder, int position) {
    holder.trialView.updateState(group, getTrialCount() == 1, mode);
  }

  @Override
  public void bindViewHolder(ViewHolders.HeaderViewHolder holder, int position) {
    // Only the first section header gets the switched-on text; the second gets the switched-off
    // text.
    holder.header.setText(position == (getTrialCount() == 1 ? 1 : 0) ?
        R.string.reply_switch_on :
        R.string.reply_switch_off);
  }

  @Override
  public void bindViewHolder(ViewHolders.LabelViewHolder holder, int position) {
  }

  @Override
  public void bindViewHolder(ViewHolders.AutoReplyViewHolder holder, int position) {
    AutoReplyDraft item;
    // Subtracting the rows before a section and that section's header gives the list index. Drafts
    // have no header, so only the preceding counts are subtracted. In the example, position 5 maps
    // to draftItems index 5 − 1 − 3 − 1 = 0.
    if (position < getTrialCount() + getEnabledCount()) {
      item = enabledItems.get(position - getTrialCount() - 1);
    } else if (position < getTrialCount() + getEnabledCount() + getDisabledCount()) {
      item = disabledItems.get(position - getTrialCount() - getEnabledCount() - 1);
    } else {
      item = draftItems.get(position - getTrialCount() - getEnabledCount() - getDisabledCount());
    }
    holder.autoReplyView.setData(type, group, getTrialCount() == 1, mode, featureName, permitted, item);
  }

  @Override
  public void bindViewHolder(ViewHolders.FooterViewHolder holder, int position) {
    if (isAppendMode()) {
      holder.add.setVisibility(View.VISIBLE);
      holder.addLeftCount.setVisibility(View.VISIBLE);
      int maxAutoNum = model.max_auto_num;
      // Remaining slots are max_auto_num minus every row, drafts included. Example: a max of 10
      // with 3 enabled, 2 disabled and 1 draft leaves 4.
      int leftCount = maxAutoNum - ResUtils.sizeOf(enabledItems) - ResUtils.sizeOf(disabledItems) - ResUtils.sizeOf(draftItems);
      // Add stays disabled while any draft exists, so this button opens only one unsaved draft at
      // a time.
      boolean enabled = leftCount > 0 && ResUtils.sizeOf(draftItems) == 0;
      holder.add.setEnabled(enabled);
      holder.add.setAlpha(enabled ? 1.0F : 0.54F);
      holder.add.setOnClickListener(this);
      holder.add.setText(R.string.auto_reply_add);
      // Without extra slots the count is plain text. Otherwise the part after the first full-width
      // comma becomes the AddLeftCountSpan link.
      if (model.extra_auto_num <= 0) {
        holder.addLeftCount.setText(ResUtils.getFormattedString(R.string.reply_add_left_count, leftCount));
      } else {
        AddLeftCountSpan clickableSpan = new AddLeftCountSpan(this);
        String string = ResUtils.getFormattedString(R.string.auto_reply_custom_reply_add_left_count,
            leftCount,
            model.extra_auto_num);
        SpannableString spannableString = new SpannableString(string);
        // If the text has no full-width comma, indexOf gives −1 and the span starts at 0, covering
        // the whole string.
        spannableString.setSpan(clickableSpan, string.indexOf("，") + 1, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.addLeftCount.setText(spannableString);
        // LinkMovementMethod lets the span receive taps; the transparent highlight hides the press
        // colour.
        holder.addLeftCount.setMovementMethod(LinkMovementMethod.getInstance());
        holder.addLeftCount.setHighlightColor(Color.TRANSPARENT);
      }
    } else {
      holder.add.setVisibility(View.GONE);
      holder.addLeftCount.setVisibility(View.GONE);
    }
    // The sync buttons need at least one saved entry; drafts do not count.
    boolean enabled = !ResUtils.isEmpty(enabledItems) || !ResUtils.isEmpty(disabledItems);
    holder.syncGrouping.setVisibility(View.VISIBLE);
    holder.syncGrouping.setOnClickListener(this);
    holder.syncGrouping.setEnabled(enabled);
    holder.sync.setOnClickListener(this);
    holder.sync.setEnabled(enabled);
    holder.tips.setVisibility(View.GONE);
    // The tutorial block shows only for types 3 and 0.
    if (type == 3 || type == 0) {
      holder.title.setText(ResUtils.getString(R.string.tutorial_new_response_type_title));
      holder.message.setText(ResUtils.getString(R.string.tutorial_new_response_type_subtitle));
      holder.thumb.setImageDrawable(ResUtils.getDrawable(R.drawable.tutorial_new_type));
      holder.tutorial.setOnClickListener(this);
      holder.tutorial.setVisibility(View.VISIBLE);
    } else {
      holder.tutorial.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View v) {
    // Clicks pass when the feature is permitted or showAddButton was set; otherwise every click on
    // these footer controls opens the payment guide instead.
    if (permitted || showAddButton) {
      switch (v.getId()) {
        case R.id.add: {
          // A new draft starts disabled, with an empty trigger and an empty composite response
          // list, and is marked modified. Because it is appended to draftItems, it appears just
          // above the footer.
          AutoReplyDraft draft = new AutoReplyDraft();
          AutoData data = new AutoData();
          data.status = 0;
          data.auto_type = 0;
          data.triggerType = 0;
          data.trigger = "";
          data.respType = "composite";
          data.resp = new ArrayList<>();
          draft.data = data;
          draft.modified = true;

          draftItems.add(draft);
          // notifyDataSetChanged() refreshes the list after the change.
          notifyDataSetChanged();
          break;
        }
        case R.id.sync: {
          // Both sync actions are only posted as AutoReplyEvents carrying this adapter's type, for
          // a subscriber on the default EventBus.
          org.greenrobot.eventbus.EventBus.getDefault().post(new AutoReplyEvent(5, type, null));
          break;
        }
        case R.id.sync_grouping: {
          org.greenrobot.eventbus.EventBus.getDefault().post(new AutoReplyEvent(4, type, null));
          break;
        }
        case R.id.tutorial: {
          // Opens the tutorial page under the tutorial title string.
          Navigator.openUrl(context,
              ResUtils.getString(R.string.tutorial_new_response_type_title),
              "https://tutorial.example/new-response-type");
          break;
        }
      }
    } else {
      showPaymentGuide();
    }
  }

  /**
   * The message names featureName; the left button opens the payment page with the current mode
   * and dismisses the dialog.
   */
  private void showPaymentGuide() {
    PaymentGuideDialog dialog = new PaymentGuideDialog(context);
    dialog.setTitle(R.string.payment_guide_dialog_title);
    dialog.setMessageText(ResUtils.getFormattedString(R.string.payment_guide_dialog_message_feature, featureName));
    dialog.setLeftButtonResource(R.string.payment_guide_dialog_left_button,
        new PaymentGuideClickListener(this, dialog));
    dialog.show();
  }

  /**
   * Re-files a draft after its status may have changed. An enabled entry moves only if its status
   * became 0, and a disabled one only if it became 1. A draft always leaves draftItems and is
   * filed by status. contains and remove use identity, since AutoReplyDraft keeps Object's equals.
   */
  public void moveItem(final AutoReplyDraft draft) {
    if (enabledItems.contains(draft)) {
      if (draft.data.status == 0) {
        enabledItems.remove(draft);
        // In append mode the item goes to the end; otherwise it goes to index 0, the top of its
        // section.
        if (isAppendMode()) {
          disabledItems.add(draft);
        } else {
          disabledItems.add(0, draft);
        }
      }
    } else if (disabledItems.contains(draft)) {
      if (draft.data.status == 1) {
        disabledItems.remove(draft);
        if (isAppendMode()) {
          enabledItems.add(draft);
        } else {
          enabledItems.add(0, draft);
        }
      }
    } else if (draftItems.contains(draft)) {
      draftItems.remove(draft);
      if (draft.data.status == 1) {
        if (isAppendMode()) {
          enabledItems.add(draft);
        } else {
          enabledItems.add(0, draft);
        }
      } else {
        if (isAppendMode()) {
          disabledItems.add(draft);
        } else {
          disabledItems.add(0, draft);
        }
      }
    }
    // Notifies even when nothing moved.
    notifyDataSetChanged();
  }

  /**
   * Removes the draft from the first list that holds it; an unknown draft changes nothing but
   * still triggers a refresh.
   */
  public void removeItem(AutoReplyDraft draft) {
    if (enabledItems.contains(draft)) {
      enabledItems.remove(draft);
    } else if (disabledItems.contains(draft)) {
      disabledItems.remove(draft);
    } else if (draftItems.contains(draft)) {
      draftItems.remove(draft);
    }
    notifyDataSetChanged();
  }
}
