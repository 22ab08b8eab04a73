/*
 * Forwards clicks on the refresh view to the fragment's onClick, which reloads with
 * loadData(true). The ButterKnife debouncing base drops clicks that arrive in quick succession.
 */
package com.zenlaro.client.feature.material.miniprogram.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {

    final MaterialMiniProgramFragment_ViewBinding binding;
    final MaterialMiniProgramFragment fragment;

    RefreshClickListener(MaterialMiniProgramFragment_ViewBinding binding, MaterialMiniProgramFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
