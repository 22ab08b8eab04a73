/*
 * Forwards a debounced click on a view to the activity's onClick, passing the clicked view along
 * so the activity can tell which control fired.
 */
package com.zenlaro.client.feature.webview.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListenerB extends DebouncingOnClickListener {
  final WebViewActivity_ViewBinding binding;
  final WebViewActivity activity;

  ActivityClickListenerB(WebViewActivity_ViewBinding binding, WebViewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's debouncing base class calls doClick only for clicks that get through its
   * debounce.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
