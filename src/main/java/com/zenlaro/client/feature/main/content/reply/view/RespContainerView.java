/*
 * Lists reply responses beneath an add button, showing each response either as text or as a loaded
 * image. The constructor inflates and binds the layout and sizes the add icon, and setResps
 * rebuilds every row on each call. In editable mode the add button is enabled below two responses,
 * and each row shows edit and delete actions tagged with the response's list index. Everything
 * reports to the one listener passed in, which must tell the views apart by id.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.RespEditHelper;
import com.zenlaro.client.model.bean.reply.Resp;

import java.util.List;

public class RespContainerView extends LinearLayout {

    @Bind(R.id.resp_add)
    TextView mRespAdd;

    @Bind(R.id.resp_display_container)
    LinearLayout mRespDisplayContainer;

    public RespContainerView(Context context) {
        this(context, null);
    }

    public RespContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RespContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.resp_container_view, this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        setBackgroundColor(ResUtils.getColor(R.color.common_color_ee));

        final int ADD_ICON_SIZE = ResUtils.getDimensionPixelSize(R.dimen.x24);
        Drawable addDrawable = ResUtils.getDrawable(R.drawable.add);
        addDrawable.setBounds(0, 0, ADD_ICON_SIZE, ADD_ICON_SIZE);
        mRespAdd.setCompoundDrawables(addDrawable, null, null, null);
    }

    public void setResps(List<Resp> resps, boolean editable, OnClickListener onClickListener) {
        final int COUNT = ResUtils.sizeOf(resps);
        // Outside editable mode the add button is hidden. With two responses it is disabled and
        // dimmed to 0.54 alpha.
        if (editable) {
            mRespAdd.setVisibility(VISIBLE);
            mRespAdd.setEnabled(COUNT < 2);
            mRespAdd.setAlpha(COUNT < 2 ? 1.0F : 0.54F);
            mRespAdd.setOnClickListener(onClickListener);
        } else {
            mRespAdd.setVisibility(GONE);
        }

        // Old rows are dropped first so repeated calls do not stack duplicates.
        mRespDisplayContainer.removeAllViews();
        for (int i = 0; i < COUNT; i++) {
            Resp resp = resps.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.resp_view, null);
            ImageView respImage = (ImageView) view.findViewById(R.id.resp_image);
            TextView respText = (TextView) view.findViewById(R.id.resp_text);
            // Exactly one of the two views is visible per row; for images, content is handed to
            // ImageLoader as the image source.
            if (RespEditHelper.isText(resp)) {
                respText.setVisibility(VISIBLE);
                respImage.setVisibility(GONE);
                respText.setText(resp.content);
            } else {
                respText.setVisibility(GONE);
                respImage.setVisibility(VISIBLE);
                ImageLoader.load(getContext(), respImage, resp.content);
            }

            View actionContainer = view.findViewById(R.id.action_container);
            if (editable) {
                actionContainer.setVisibility(VISIBLE);
                View respEdit = view.findViewById(R.id.resp_edit);
                // The index tag is how the shared listener finds which response in resps to edit
                // or delete.
                respEdit.setTag(R.id.reply_tag_index, Integer.valueOf(i));
                respEdit.setOnClickListener(onClickListener);
                View respDelete = view.findViewById(R.id.resp_delete);
                respDelete.setTag(R.id.reply_tag_index, Integer.valueOf(i));
                respDelete.setOnClickListener(onClickListener);
            } else {
                actionContainer.setVisibility(GONE);
            }

            // Hides the divider only below the last row: with two responses, row 0 shows it and
            // row 1 hides it.
            view.findViewById(R.id.divider).setVisibility(i == COUNT - 1 ? GONE : VISIBLE);
            mRespDisplayContainer.addView(view);
        }
    }
}
