/*
 * Fills the three child-view fields of a ReplyKeywordContainerView and later clears them. The
 * one-argument constructor searches the target's own hierarchy, the other a given source view.
 * Each lookup requires the id to exist with the declared type and throws otherwise. unbind works
 * once: it nulls the target reference before the fields, so a second call throws
 * IllegalStateException.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.WrapLinearLayout;

public class ReplyKeywordContainerView_ViewBinding implements Unbinder {
  private ReplyKeywordContainerView target;

  @UiThread
  public ReplyKeywordContainerView_ViewBinding(ReplyKeywordContainerView target) {
    this(target, target);
  }

  @UiThread
  public ReplyKeywordContainerView_ViewBinding(ReplyKeywordContainerView target, View source) {
    this.target = target;

    target.mKeywordTitle = Utils.findRequiredViewAsType(source, R.id.keyword_title, "field 'mKeywordTitle'", TextView.class);
    target.mKeywordAdd = Utils.findRequiredViewAsType(source, R.id.keyword_add, "field 'mKeywordAdd'", TextView.class);
    // The container is fetched as a WrapLinearLayout, so the layout must declare that type for
    // this id.
    target.mKeywordDisplayContainer = Utils.findRequiredViewAsType(source, R.id.keyword_display_container, "field 'mKeywordDisplayContainer'", WrapLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyKeywordContainerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeywordTitle = null;
    target.mKeywordAdd = null;
    target.mKeywordDisplayContainer = null;
  }
}
