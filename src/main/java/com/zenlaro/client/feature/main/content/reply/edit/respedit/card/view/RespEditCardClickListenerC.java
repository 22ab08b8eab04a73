/*
 * ButterKnife debounced listener bound to RespEditCardFragment. Quick double taps are ignored.
 * Each accepted tap is routed to the fragment's shared onClick, which works out the action from
 * the clicked view.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RespEditCardClickListenerC extends DebouncingOnClickListener {

    final RespEditCardFragment_ViewBinding binding;

    final RespEditCardFragment fragment;

    RespEditCardClickListenerC(final RespEditCardFragment_ViewBinding _binding

            , final RespEditCardFragment fragment) {
        this.binding= _binding;

        this.fragment= fragment;

    }

    /**
     * Runs after the debounce check and then delegates the click to the fragment.
     */
    @Override
    public void doClick(final View view) {
        fragment.onClick( view);

    }
}
