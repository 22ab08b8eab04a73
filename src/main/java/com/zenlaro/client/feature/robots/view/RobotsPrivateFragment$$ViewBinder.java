/*
 * Binds the content LinearLayout for RobotsPrivateFragment: bind looks up the required view with
 * id content and casts it into mContent, and unbind sets that field back to null.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;

import com.zenlaro.client.R;

public class RobotsPrivateFragment$$ViewBinder<T extends com.zenlaro.client.feature.robots.view.RobotsPrivateFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
  }

  @Override public void unbind(T target) {
    target.mContent = null;
  }
}
