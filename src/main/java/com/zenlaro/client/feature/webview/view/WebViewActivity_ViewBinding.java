/*
 * Looks up the web page screen's title, back button, progress bar and web view by id and stores
 * them in the activity's fields. It also attaches click listeners to the back, close and refresh
 * views, and unbind undoes all of this. Each lookup is required, so the constructor must run after
 * the activity's layout is in place or it throws. unbind may run only once; a second call throws.
 */
package com.zenlaro.client.feature.webview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the binding as
   * already released.
   */
  private WebViewActivity target;

  /**
   * These three views are kept only so unbind can detach the click listeners the constructor set
   * on them.
   */
  private View backView;
  private View closeView;
  private View refreshView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // With no explicit root, every lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ActivityClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new ActivityClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
    refreshView = view;
    view.setOnClickListener(new ActivityClickListenerC(this, target));
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields and listeners are, so a repeated call throws at the check
    // above instead of touching views that were already released.
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mProgressBar = null;
    target.mWebView = null;

    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
