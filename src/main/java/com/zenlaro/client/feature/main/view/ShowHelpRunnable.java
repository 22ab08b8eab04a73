/*
 * Deferred task that calls showHelp(false) on MainActivity, and skips it when the activity is no
 * longer created.
 */
package com.zenlaro.client.feature.main.view;

class ShowHelpRunnable implements Runnable {
  final MainActivity activity;

  ShowHelpRunnable(MainActivity mainActivity) {
    activity = mainActivity;
  }

  @Override
  public void run() {
    if (activity.isCreated()) {
      activity.showHelp(false);
    }
  }
}
