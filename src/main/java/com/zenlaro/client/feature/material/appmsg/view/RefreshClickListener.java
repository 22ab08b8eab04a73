/*
 * Click listener for the refresh view that forwards to the fragment's onClick. It extends
 * ButterKnife's DebouncingOnClickListener, which filters rapid repeat clicks before calling
 * doClick.
 */
package com.zenlaro.client.feature.material.appmsg.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {
    final MaterialAppMsgFragment_ViewBinding binding;
    final MaterialAppMsgFragment fragment;

    RefreshClickListener(MaterialAppMsgFragment_ViewBinding binding, MaterialAppMsgFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
