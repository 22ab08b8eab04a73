/*
 * Connects MenuFragment's annotated fields and its onClick handler to views in the inflated
 * layout. The constructor looks up each required view and assigns the fields. It attaches a
 * debouncing listener that forwards to target.onClick to nine views and keeps each of those views
 * for later. unbind clears the target, every field and every listener, and throws if it runs
 * twice, so it pairs with a single construction; MenuFragment calls it from onDestroyView.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.ClearableEditText;

public class MenuFragment_ViewBinding implements Unbinder {

  private MenuFragment target;

  private View searchView;
  private View accountView;
  private View manageRobotView;
  private View groupGroupingView;
  private View materialView;
  private View massMessageView;
  private View tutorialMenuView;
  private View robotPrivateView;
  private View groupAddView;

  @UiThread
  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails with the description string that names the
    // field.
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mRobotsIcon = Utils.findRequiredViewAsType(source, R.id.robots_icon, "field 'mRobotsIcon'", ImageView.class);
    target.mNewTag = Utils.findRequiredViewAsType(source, R.id.new_tag, "field 'mNewTag'", ImageView.class);
    target.mGroupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mGroupList'", ExpandableListView.class);
    target.mSearchKeywords = Utils.findRequiredViewAsType(source, R.id.group_name_input, "field 'mSearchKeywords'", ClearableEditText.class);
    // The search button is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.search, "field 'mSearch'", Button.class);
    searchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.account, "method 'onClick'");
    accountView = view;
    view.setOnClickListener(new AccountClickListener(this, target));
    // The same numeric id appears as a case in MenuFragment.onClick, and both must match or the
    // click falls through the switch.
    view = Utils.findRequiredView(source, 2131231308, "method 'onClick'");
    manageRobotView = view;
    view.setOnClickListener(new NewTagClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.group_grouping, "method 'onClick'");
    groupGroupingView = view;
    view.setOnClickListener(new GroupGroupingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.material, "method 'onClick'");
    materialView = view;
    view.setOnClickListener(new MaterialClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mass_message, "method 'onClick'");
    massMessageView = view;
    view.setOnClickListener(new MassMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tutorial_menu, "method 'onClick'");
    tutorialMenuView = view;
    view.setOnClickListener(new MenuClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.robot_private, "method 'onClick'");
    robotPrivateView = view;
    view.setOnClickListener(new MenuClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.group_add, "method 'onClick'");
    groupAddView = view;
    view.setOnClickListener(new MenuClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuFragment target = this.target;
    // Nulling target first makes a second call throw here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mNickname = null;
    target.mRobotsIcon = null;
    target.mNewTag = null;
    target.mGroupList = null;
    target.mSearchKeywords = null;
    target.mSearch = null;

    // Removing each listener drops its reference to the fragment once the fragment's view is gone.
    searchView.setOnClickListener(null);
    searchView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    manageRobotView.setOnClickListener(null);
    manageRobotView = null;
    groupGroupingView.setOnClickListener(null);
    groupGroupingView = null;
    materialView.setOnClickListener(null);
    materialView = null;
    massMessageView.setOnClickListener(null);
    massMessageView = null;
    tutorialMenuView.setOnClickListener(null);
    tutorialMenuView = null;
    robotPrivateView.setOnClickListener(null);
    robotPrivateView = null;
    groupAddView.setOnClickListener(null);
    groupAddView = null;
  }
}
