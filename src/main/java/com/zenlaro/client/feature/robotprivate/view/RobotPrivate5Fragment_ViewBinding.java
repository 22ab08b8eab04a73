/*
 * Binds the sliding tab view of RobotPrivate5Fragment from the given root view and fails at bind
 * time if the id is missing or has another type; unbind clears the field and rejects a second
 * call.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;

public final class RobotPrivate5Fragment_ViewBinding implements Unbinder {
  private RobotPrivate5Fragment target;

  @UiThread
  public RobotPrivate5Fragment_ViewBinding(RobotPrivate5Fragment target, View source) {
    this.target = target;

    target.mSlidingTabView = Utils.findRequiredViewAsType(source, R.id.sliding_tab_view, "field 'mSlidingTabView'", SlidingTabView.class);
  }

  @Override
  public void unbind() {
    RobotPrivate5Fragment target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabView = null;
  }
}
