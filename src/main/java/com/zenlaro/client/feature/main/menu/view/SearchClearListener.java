/*
 * Runs when the search box's clear control empties it. It refreshes the menu through showUserData
 * with the now-empty text and resets the button label to search, the same result as the cancel
 * branch of MenuFragment.onClick.
 */
package com.zenlaro.client.feature.main.menu.view;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.ClearableEditText;
import com.zenlaro.client.feature.main.UserDataManager;

class SearchClearListener implements ClearableEditText.OnTextClearedListener {

  final MenuFragment fragment;

  SearchClearListener(MenuFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTextCleared() {
    fragment.showUserData(UserDataManager.getUserData());
    fragment.mSearch.setText(R.string.search);
  }
}
