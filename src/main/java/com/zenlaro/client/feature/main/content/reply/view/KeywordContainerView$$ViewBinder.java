/*
 * Connects KeywordContainerView's two annotated fields to views in its inflated layout and
 * detaches them again. bind finds each required id under source, casts the view to the field's
 * type and assigns it, failing with the quoted field name if the id is absent; unbind sets both
 * fields back to null.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.WrapLinearLayout;

public class KeywordContainerView$$ViewBinder<T extends KeywordContainerView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mKeywordAdd = finder.castView((View) finder.findRequiredView(source, R.id.keyword_add, "field 'mKeywordAdd'"), R.id.keyword_add, "field 'mKeywordAdd'");
        target.mKeywordDisplayContainer = finder.castView((View) finder.findRequiredView(source, R.id.keyword_display_container, "field 'mKeywordDisplayContainer'"), R.id.keyword_display_container, "field 'mKeywordDisplayContainer'");
    }

    @Override
    public void unbind(T target) {
        target.mKeywordAdd = null;
        target.mKeywordDisplayContainer = null;
    }
}
