/*
 * Binds the three view fields of a SlidingTabView by id and clears them on unbind. The
 * one-argument constructor searches the target itself, while the two-argument form searches a
 * given source view. Each lookup is required and typed, so an absent or wrongly typed view throws
 * during construction. unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.zenlaro.client.common.view.slidingtab;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class SlidingTabView_ViewBinding implements Unbinder {
  private SlidingTabView target;

  @UiThread
  public SlidingTabView_ViewBinding(SlidingTabView target) {
    this(target, target);
  }

  @UiThread
  public SlidingTabView_ViewBinding(SlidingTabView target, View source) {
    this.target = target;

    target.mSlidingTabContainer = Utils.findRequiredViewAsType(source, R.id.sliding_tab_container, "field 'mSlidingTabContainer'", LinearLayout.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mSlidingTabViewPager = Utils.findRequiredViewAsType(source, R.id.sliding_tab_view_pager, "field 'mSlidingTabViewPager'", SlidingTabViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlidingTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind fail the null check.
    this.target = null;

    target.mSlidingTabContainer = null;
    target.mSlidingTab = null;
    target.mSlidingTabViewPager = null;
  }
}
