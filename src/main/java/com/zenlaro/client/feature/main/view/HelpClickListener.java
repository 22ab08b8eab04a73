/*
 * Click handler bound to the help view in MainActivity_ViewBinding; once the debouncing base class
 * has filtered rapid repeats, it calls MainActivity.onClick.
 */
package com.zenlaro.client.feature.main.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  HelpClickListener(MainActivity_ViewBinding mainActivity_ViewBinding, MainActivity mainActivity) {
    binding = mainActivity_ViewBinding;
    activity = mainActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
