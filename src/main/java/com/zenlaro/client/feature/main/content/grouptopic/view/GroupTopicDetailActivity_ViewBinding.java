/*
 * The back view is found in the given root, which defaults to the activity's decor view, and an
 * ActivityClickListener on it forwards clicks to the activity. unbind may run only once: it clears
 * the target first, throws if called again, and then removes the listener.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

/**
 * Binds the back button of a GroupTopicDetailActivity to its onClick; unbind() detaches it.
 */
public class GroupTopicDetailActivity_ViewBinding implements Unbinder {
  private GroupTopicDetailActivity target;

  private View backView;

  @UiThread
  public GroupTopicDetailActivity_ViewBinding(GroupTopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupTopicDetailActivity_ViewBinding(final GroupTopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the layout has no back view; the text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
