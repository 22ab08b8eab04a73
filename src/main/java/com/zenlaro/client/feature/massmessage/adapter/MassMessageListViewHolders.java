/*
 * Holders for the add-button row and the action rows built by MassMessageListTypeBinder, each
 * caching its child views when it is constructed.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;

public class MassMessageListViewHolders {
  private MassMessageListViewHolders() {
  }

  @SuppressLint("ResourceType")
  public static class AddButtonViewHolder extends RecyclerView.ViewHolder {
    public Button add;

    public AddButtonViewHolder(View view) {
      super(view);
      // Fully qualified, but the same R class as the import above.
      add = (Button) view.findViewById(com.zenlaro.client.R.id.add);
    }
  }

  @SuppressLint("ResourceType")
  public static class ActionContainerViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView label1;
    public TextView label2;
    /**
     * The cast requires switch_view to be an ImageView in the action container layout; another
     * widget type throws here.
     */
    public ImageView switchView;
    public ImageView edit;
    public ImageView delete;

    public ActionContainerViewHolder(View view) {
      super(view);
      // Labels and icons are resolved once per holder, so rebinding on recycle does not search the
      // view tree again.
      title = (TextView) view.findViewById(R.id.title);
      label1 = (TextView) view.findViewById(com.zenlaro.client.R.id.label1);
      label2 = (TextView) view.findViewById(com.zenlaro.client.R.id.label2);
      switchView = (ImageView) view.findViewById(com.zenlaro.client.R.id.switch_view);
      edit = (ImageView) view.findViewById(com.zenlaro.client.R.id.edit);
      // The same raw id as the private friend-group delete and the record delete button. It must
      // resolve to an ImageView in this layout, or the cast throws.
      delete = (ImageView) view.findViewById(2131230910);
    }
  }
}
