/*
 * Click handler for the refresh view. DebouncingOnClickListener drops clicks that arrive inside
 * its short debounce window, and each accepted click calls the fragment's onClick, which reloads
 * with pullToRefresh true.
 */
package com.zenlaro.client.feature.material.appattach.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {

    final MaterialAppAttachFragment_ViewBinding binding;
    final MaterialAppAttachFragment             fragment;

    RefreshClickListener(MaterialAppAttachFragment_ViewBinding binding, MaterialAppAttachFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
