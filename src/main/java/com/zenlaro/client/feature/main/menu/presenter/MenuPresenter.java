/*
 * Presenter for the menu view. It hands menu building and fragment creation to GroupMenuFactory
 * and relays user-data updates from the default EventBus to the attached MenuView. It registers
 * with the bus in attachView and unregisters in detachView, so onEvent receives events only
 * between those two calls. MenuFragment calls buildFilteredMenu and createFragment directly, while
 * new user data reaches the view through onEvent.
 */
package com.zenlaro.client.feature.main.menu.presenter;

import android.support.v4.app.Fragment;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.main.UserDataEvent;
import com.zenlaro.client.feature.main.menu.GroupMenuFactory;
import com.zenlaro.client.feature.main.menu.model.GroupMenuAction;
import com.zenlaro.client.feature.main.menu.model.GroupMenuItem;
import com.zenlaro.client.feature.main.menu.view.MenuView;
import com.zenlaro.client.model.bean.userdata.UserData;
import com.zenlaro.client.model.bean.userdata.UserDataGroup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MenuPresenter extends MvpBasePresenter<MenuView> {

  public List<GroupMenuItem> buildMenu(UserDataGroup userDataGroup) {
    return GroupMenuFactory.buildGroupMenus(userDataGroup);
  }

  /**
   * search is the current text of the fragment's search box. GroupMenuFactory does the filtering.
   */
  public List<GroupMenuItem> buildFilteredMenu(UserDataGroup userDataGroup, String search) {
    return GroupMenuFactory.buildFilteredGroupMenus(userDataGroup, search);
  }

  public Fragment createFragment(GroupMenuAction action) {
    return GroupMenuFactory.createFragment(action);
  }

  /**
   * The EventBus call here must stay paired with the one in detachView.
   */
  @Override
  public void attachView(MenuView view) {
    super.attachView(view);
    // Registration comes after super.attachView, so an event delivered at once already finds the
    // view attached.
    EventBus.getDefault().register(this);
  }

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(UserDataEvent event) {
    // Events that arrive while no view is attached are dropped, not queued.
    if (!isViewAttached()) {
      return;
    }

    UserData userData = event.userData;
    MenuView view = getView();
    view.showUserData(userData);
  }
}
