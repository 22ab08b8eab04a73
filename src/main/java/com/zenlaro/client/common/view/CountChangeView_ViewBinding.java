/*
 * Binds CountChangeView's fields and click handlers by view id, and clears them again in unbind.
 */
package com.zenlaro.client.common.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class CountChangeView_ViewBinding implements Unbinder {
  private CountChangeView target;

  private View subView;

  private View plusView;

  @UiThread
  public CountChangeView_ViewBinding(CountChangeView target) {
    // The view itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public CountChangeView_ViewBinding(final CountChangeView target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view is not an EditText, naming the field in
    // the message.
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.count_view, "field 'mCountView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sub_view, "method 'onClick'");
    subView = view;
    // Both buttons go through DebouncingOnClickListener, which drops extra clicks that arrive in
    // quick succession, before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_view, "method 'onClick'");
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    CountChangeView target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountView = null;

    // Removing the listeners stops the buttons from keeping a reference to the target.
    subView.setOnClickListener(null);
    subView = null;
    plusView.setOnClickListener(null);
    plusView = null;
  }
}
