/*
 * ButterKnife view binding for the keyword screen. It fills the input field and sends close and
 * save clicks to the activity's onClick. unbind clears all of this and may run only once.
 */
package com.zenlaro.client.feature.main.content.reply.edit.keywordedit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class KeywordEditActivity_ViewBinding implements Unbinder {
  private KeywordEditActivity target;

  private View closeView;

  private View saveView;

  @UiThread
  public KeywordEditActivity_ViewBinding(KeywordEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeywordEditActivity_ViewBinding(final KeywordEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no EditText with this id.
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new KeywordEditCloseListener(this, target));
    // Views are kept so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new KeywordEditSaveListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    KeywordEditActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;

    closeView.setOnClickListener(null);
    closeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
