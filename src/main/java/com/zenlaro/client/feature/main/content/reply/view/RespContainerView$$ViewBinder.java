/*
 * Connects RespContainerView's add button and response list container to the views of its inflated
 * layout, casting each required id to the field's type and failing with the quoted field name if
 * it is missing; unbind clears both fields to null.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RespContainerView$$ViewBinder<T extends RespContainerView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mRespAdd = finder.castView((View) finder.findRequiredView(source, R.id.resp_add, "field 'mRespAdd'"), R.id.resp_add, "field 'mRespAdd'");
        target.mRespDisplayContainer = finder.castView((View) finder.findRequiredView(source, R.id.resp_display_container, "field 'mRespDisplayContainer'"), R.id.resp_display_container, "field 'mRespDisplayContainer'");
    }

    @Override
    public void unbind(T target) {
        target.mRespAdd = null;
        target.mRespDisplayContainer = null;
    }
}
