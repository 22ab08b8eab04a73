/*
 * Finds MassMessageAddFragment's content container and add button in the inflated view, and sends
 * taps on the add button to its onClick.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenlaro.client.R;

public class MassMessageAddFragment$$ViewBinder<T extends MassMessageAddFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an error naming the field when the id is absent from the view.
        view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onClick'");
        target.mAdd = finder.castView(view, R.id.add, "field 'mAdd'");
        // Debouncing ignores taps that come before the previous one has settled, so a quick double
        // tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Drops the view references so the fragment no longer holds them after unbinding.
        target.mContent = null;
        target.mAdd = null;
    }
}
