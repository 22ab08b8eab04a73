/*
 * Builds a vertical panel with a grey background, an add button and a slot that shows at most one
 * group entry. setGroup sets the whole state. With a non-empty group it disables and dims the add
 * button and inflates one entry showing the name and an edit control. With a null or empty group
 * it re-enables the button and leaves the slot empty. The add button and the entry's edit control
 * share one click listener.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;

public class ReplyGroupContainerView extends LinearLayout {

  @BindView(R.id.group_add) TextView mGroupAdd;
  @BindView(R.id.group_display_container) LinearLayout mGroupDisplayContainer;

  public ReplyGroupContainerView(Context context) {
    this(context, null);
  }

  public ReplyGroupContainerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ReplyGroupContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating with this as the root attaches the layout's children to this view, and the bind
    // must come after it so the @BindView ids can be found.
    LayoutInflater.from(context).inflate(R.layout.reply_group_container_view, this);
    ButterKnife.bind(this);
    setOrientation(VERTICAL);
    setBackgroundColor(ResUtils.getColor(R.color.common_color_ee));

    int size = ResUtils.getDimensionPixelSize(R.dimen.x24);
    Drawable add = ResUtils.getDrawable(R.drawable.add);
    // setCompoundDrawables draws with the drawable's own bounds, so they are first set to a square
    // of the x24 dimension; without bounds the icon would have no size.
    add.setBounds(0, 0, size, size);
    mGroupAdd.setCompoundDrawables(add, null, null, null);
  }

  public void setGroup(String group, OnClickListener listener) {
    boolean hasGroup = !TextUtils.isEmpty(group);
    mGroupAdd.setEnabled(!hasGroup);
    mGroupAdd.setAlpha(!hasGroup ? 1.0f : 0.54f);
    mGroupAdd.setOnClickListener(listener);

    // Clearing first makes repeated calls replace the entry rather than stack another one.
    mGroupDisplayContainer.removeAllViews();

    if (hasGroup) {
      // With a null parent the root's layout_ attributes in the XML are not applied, so addView
      // gives the entry the container's default layout params.
      View groupView = LayoutInflater.from(getContext()).inflate(R.layout.reply_group_view, null);
      TextView groupName = groupView.findViewById(R.id.group_name);
      groupName.setText(group);
      View editView = groupView.findViewById(R.id.group_edit);
      editView.setOnClickListener(listener);
      mGroupDisplayContainer.addView(groupView);
    }
  }
}
