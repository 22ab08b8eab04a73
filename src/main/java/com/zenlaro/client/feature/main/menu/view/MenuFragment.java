/*
 * Drawer menu that shows the user's nickname, a robot status icon and a searchable expandable list
 * of groups and their actions. The presenter pushes UserData into showUserData, which rebuilds the
 * filtered menu. Button clicks arrive in onClick and list clicks in onChildClick; they either open
 * another screen or go through openItem. openItem decides from the action code whether to show a
 * notice, open a page through openFragment, or send the user to payment, and it keeps the
 * adapter's highlighted row in step with that choice. The adapter is created in onViewCreated, so
 * no data or click path may run before then.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlaro.client.R;
import com.zenlaro.client.WechatHelperApplication;
import com.zenlaro.client.base2.BaseMvpFragment;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.ClearableEditText;
import com.zenlaro.client.feature.groupgrouping.view.GroupGroupingActivity;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.main.menu.adapter.MenuListAdapter;
import com.zenlaro.client.feature.main.menu.model.GroupMenuAction;
import com.zenlaro.client.feature.main.menu.model.GroupMenuItem;
import com.zenlaro.client.feature.main.menu.presenter.MenuPresenter;
import com.zenlaro.client.feature.main.view.MainActivity;
import com.zenlaro.client.feature.massmessage.view.MassMessageActivity;
import com.zenlaro.client.feature.material.view.MaterialActivity;
import com.zenlaro.client.feature.robots.view.RobotsPrivateFragment;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.User;
import com.zenlaro.client.model.bean.userdata.UserData;
import com.zenlaro.client.model.bean.userdata.UserDataGroup;

import java.util.List;

public class MenuFragment extends BaseMvpFragment implements ExpandableListView.OnChildClickListener, MenuView {

  @BindView(R.id.nickname)
  TextView            mNickname;
  @BindView(R.id.robots_icon)
  ImageView   mRobotsIcon;
  @BindView(R.id.new_tag)
  ImageView   mNewTag;
  @BindView(R.id.group_list)
  ExpandableListView mGroupList;
  @BindView(R.id.group_name_input)
  ClearableEditText mSearchKeywords;
  @BindView(R.id.search)
  Button            mSearch;

  private Unbinder unbinder;
  private MenuListAdapter adapter;
  /**
   * Stays true until a showUserData call gets past its null check. It gates the manage-robot
   * redirect and the expansion of the first group.
   */
  private boolean         firstLoad = true;


  @NonNull
  @Override
  public MenuPresenter createPresenter() {
    return new MenuPresenter();
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.menu_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    adapter = new MenuListAdapter(getActivity());

    if (!PreferenceStore.isRobotsNewShown()) {
      mNewTag.setVisibility(View.VISIBLE);
    }

    mGroupList.setAdapter(adapter);
    mGroupList.setOnChildClickListener(this);
    mSearchKeywords.setTextClearedListener(new SearchClearListener(this));
  }

  @Override
  public void showUserData(UserData userData) {
    // This runs before the null check, so even a null first delivery redirects to manage robot
    // with mode 1 when no group exists.
    if (firstLoad && !UserDataManager.hasAnyGroup()) {
      Navigator.openManageRobot(getContext(), 1);
    }

    // A null userData returns before firstLoad is cleared, so the first-load steps run again on
    // the next call.
    if (userData == null) {
      return;
    }

    User user = userData.user;
    if (user != null) {
      mNickname.setText(user.nickname);
    }
    // The icon turns red whenever UserDataManager reports an owned named offline robot, and blue
    // otherwise.
    mRobotsIcon.setImageResource(UserDataManager.hasOwnedNamedOfflineRobot() ? R.drawable.robots_red : R.drawable.robots_blue);

    UserDataGroup userDataGroup = userData.group;
    if (userDataGroup != null) {
      // The menu is rebuilt each time from the full group data, filtered by the current search
      // text. Search, cancel and clear all refresh through this path.
      List<GroupMenuItem> items = ((MenuPresenter) presenter).buildFilteredMenu(userDataGroup, mSearchKeywords.getText().toString());
      adapter.setGroups(items);
      adapter.notifyDataSetChanged();

      // Expansion happens only on the first load, so later refreshes leave the user's open and
      // closed groups alone.
      if (firstLoad && adapter.getGroupCount() > 0) {
        mGroupList.expandGroup(0);
      }
    }

    // The trial-ended dialog appears once. The flag is stored right after showing it, so later
    // deliveries skip it even while the trial is still at 0 days and the user is not VIP.
    if (UserDataManager.getTrialLeftDays() == 0 && !UserDataManager.isVip() && !PreferenceStore.isTrialFinishedDialogShown()) {
      showFreePeriodEndedDialog();
      PreferenceStore.setTrialFinishedDialogShown();
    }

    firstLoad = false;
  }

  private void showFreePeriodEndedDialog() {
    UmengHelper.trackEvent("show_free_period_ended_dialog");

    PaymentGuideDialog pDialog = new PaymentGuideDialog(getActivity());
    pDialog.setTitle(R.string.payment_guide_dialog_title);
    pDialog.setMessageText(ResUtils.getString(R.string.payment_guide_dialog_message_trail_finished));
    pDialog.setLeftButtonResource(R.string.payment_guide_dialog_left_button, new FreePeriodDialogListener(this, pDialog));
    pDialog.show();
  }

  @OnClick({R.id.account, 2131231308, R.id.group_add, R.id.robot_private, R.id.mass_message, R.id.material,  R.id.group_grouping, R.id.search,R.id.tutorial_menu})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.account:
        UserDataManager.openAccountPage(getActivity());
        break;
      case R.id.group_add:
        Navigator.openManageRobot(getActivity(), 2);
        break;
      case 2131231308:
        Navigator.openManageRobot(getActivity(), 0);
        // The new tag is hidden, and its shown flag stored, only on the first click after it
        // became visible.
        if (mNewTag.getVisibility() == View.VISIBLE) {
          mNewTag.setVisibility(View.INVISIBLE);
          PreferenceStore.setRobotsNewShown();
        }
        break;
      case R.id.robot_private:
        RobotsPrivateFragment fragment = new RobotsPrivateFragment();
        ((MainActivity) getActivity()).showFragment(ResUtils.getString(R.string.robot_private_config), "robot_private", fragment);
        ((MainActivity) getActivity()).closeDrawer();
        break;
      case R.id.search:
        // The button label doubles as the mode. While it reads search, a click applies the
        // keywords and switches to cancel only if there are keywords. Otherwise the click empties
        // the box, shows the full menu and restores search. For example, typing "a" and pressing
        // search filters the list and shows cancel; pressing again empties the box and lists all
        // groups.
        if (TextUtils.equals(mSearch.getText(), ResUtils.getString(R.string.search))) {
          showUserData(UserDataManager.getUserData());
          if (!TextUtils.isEmpty(mSearchKeywords.getText().toString())) {
            mSearch.setText(R.string.cancel);
          }
        } else {
          mSearchKeywords.setText(null);
          showUserData(UserDataManager.getUserData());
          mSearch.setText(R.string.search);
        }
        break;
      case R.id.material:
        startActivity(new Intent(getActivity(), MaterialActivity.class));
        break;
      case R.id.mass_message:
        startActivity(new Intent(getActivity(), MassMessageActivity.class));
        break;
      case R.id.group_grouping:
        startActivity(new Intent(getActivity(), GroupGroupingActivity.class));
        break;
      case R.id.tutorial_menu:
        IWXAPI api;
        WechatHelperApplication app = WechatHelperApplication.getInstance();
        api = WXAPIFactory.createWXAPI(app, ResUtils.getString(R.string.wx_app_id));

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = ResUtils.getString(R.string.mini_program_huoma_gid);
        // The launch path is the configured prefix followed by the stored access token and the
        // user's nickname as query values.
        req.path = ResUtils.getString(R.string.mini_program_huoma_path) + PreferenceStore.getAccessToken() + "&platform=helper_android&username="
                + UserDataManager.getUserNickname();
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
        break;
    }
  }

  @Override
  public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
    openItem(groupPosition, childPosition, false);
    // Returning true tells the list the click was handled.
    return true;
  }

  public void openSelectedItem() {
    // Reopens the child at the fixed position 6 in the currently selected group, with setAdmin
    // true.
    openItem(adapter.getSelectedGroup(), 6, true);
  }

  private void openItem(int groupPosition, int childPosition, boolean setAdmin) {
    // The previous selection is kept so it can be restored when the user is sent to payment
    // instead of the page.
    int lastGroupPos = adapter.getSelectedGroup();
    int lastChildPos = adapter.getSelectedChild();

    // The highlight moves before any branch, so both notices and opened pages leave the clicked
    // row selected.
    setSelected(groupPosition, childPosition);

    Group group = adapter.getGroupAt(groupPosition).group;

    // This notice does not stop the method; the action below still runs after the dialog is shown.
    if (group.invalidType == 2) {
      new AlertDialog.Builder(getContext())
              .setTitle(R.string.dialog_title)
              .setMessage(ResUtils.getFormattedString(R.string.group_robot_exited, group.name)).setCancelable(false)
              .setPositiveButton(R.string.i_know, null).show();
    }

    GroupMenuAction action = adapter.getChildAt(groupPosition, childPosition);
    // Codes 9 and 8 only show dialogs, 1 always opens its page, 3 to 7 need trial days left, and 2
    // opens with a trial flag. Any other code does nothing here.
    if (action.action == 9) {
      new AlertDialog.Builder(getContext())
              .setTitle(R.string.dialog_title)
              .setMessage(R.string.group_menu_official_kick_out).setCancelable(false)
              .setPositiveButton(R.string.i_know, null).show();
    } else if (action.action == 8) {
      new AlertDialog.Builder(getContext())
              .setTitle(R.string.dialog_title)
              .setMessage(ResUtils.getString(R.string.group_menu_tips_exception)).setPositiveButton(R.string.do_exchange, new ExitGroupListener(this, group)).show();
    } else if (action.action == 1) {
      openFragment(group, action, false, 0, setAdmin);
    } else if (action.action == 3
            || action.action == 4
            || action.action == 5
            || action.action == 6
            || action.action == 7) {
      // permission id handed to the opened page or to the payment page
      int permission = 9;
      // The mapping is 3→6, 4→2, 5→7 and 6→8, while 7 keeps the default 9.
      if (action.action == 3) {
        permission = 6;
      } else if (action.action == 4) {
        permission = 2;
      } else if (action.action == 5) {
        permission = 7;
      } else if (action.action == 6) {
        permission = 8;
      }

      // With trial days left, the page opens flagged as usable. Otherwise the payment page opens
      // with the same permission and the highlight goes back to the previous row.
      if (UserDataManager.getTrialLeftDays() > 0) {
        openFragment(group, action, true, permission, setAdmin);
      } else {
        UserDataManager.openPaymentPage(getActivity(), permission, group);
        setSelected(lastGroupPos, lastChildPos);
      }
    } else if (action.action == 2) {
      // Action 2 opens whatever the trial state is, passing whether trial days remain and a
      // permission of -1.
      openFragment(group, action, UserDataManager.getTrialLeftDays() > 0, -1, setAdmin);
    }

    // A row with a new tag triggers a refresh that rebuilds the menu from the current user data.
    if (action.showNewTag) {
      showUserData(UserDataManager.getUserData());
    }
  }

  /**
   * The bundle keys group, trial, permId and setAdmin are the arguments the opened fragment
   * receives. If the factory returns null, no page opens but the drawer still closes.
   */
  private void openFragment(Group group, GroupMenuAction action, boolean isUseable, int permission, boolean setAdmin) {
    Fragment fragment = ((MenuPresenter) presenter).createFragment(action);
    if (fragment != null) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("group", group);
      bundle.putBoolean("trial", isUseable);
      bundle.putInt("permId", permission);
      bundle.putBoolean("setAdmin", setAdmin);

      fragment.setArguments(bundle);
      ((MainActivity) getActivity()).showFragment(group.getName(), getString(action.titleRes), fragment);
    }

    ((MainActivity) getActivity()).closeDrawer();
  }

  public void clearSelection() {
    // -1 for both positions removes the highlight.
    setSelected(-1, -1);
  }

  private void setSelected(int groupPos, int childPos) {
    adapter.setSelected(groupPos, childPos);
    // A redraw is needed here because the adapter's setter changes state only.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding clears the bound fields and click listeners, and calling it a second time throws.
    unbinder.unbind();
  }
}
