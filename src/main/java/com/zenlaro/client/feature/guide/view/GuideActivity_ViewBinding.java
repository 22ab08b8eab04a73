/*
 * Fills GuideActivity's four @BindView fields with views looked up by id, and sets them back to
 * null on unbind. ButterKnife.bind(this) in onCreate reaches this class, so the fields hold views
 * only after that call.
 */
package com.zenlaro.client.feature.guide.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Lookup fails if the id is missing or the view is of another class. The quoted field name
    // appears in that error message.
    target.mCountDownBtn = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'mCountDownBtn'", Button.class);
    target.mAdContent = Utils.findRequiredViewAsType(source, R.id.ad_content, "field 'mAdContent'", ImageView.class);
    target.mAdContentPreview = Utils.findRequiredViewAsType(source, R.id.ad_content_preview, "field 'mAdContentPreview'", ImageView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.wy_logo, "field 'mLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // Because the first unbind clears target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountDownBtn = null;
    target.mAdContent = null;
    target.mAdContentPreview = null;
    target.mLogo = null;
  }
}
