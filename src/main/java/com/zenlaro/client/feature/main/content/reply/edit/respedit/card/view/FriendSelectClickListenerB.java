/*
 * Debounced listener for FriendSelectActivity. It keeps the binding and the activity, and passes
 * each accepted click to the shared onClick. That method separates this button from the others
 * only by the view it receives.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FriendSelectClickListenerB extends DebouncingOnClickListener {

    final FriendSelectActivity_ViewBinding _binding;

    final FriendSelectActivity activity;

    FriendSelectClickListenerB(final FriendSelectActivity_ViewBinding _binding

            , final FriendSelectActivity activity) {
        this._binding= _binding;

        this.activity= activity;

    }

    /**
     * The view is passed on unchanged, so the activity can switch on its id.
     */
    @Override
    public void doClick(final View view) {
        activity.onClick( view);

    }
}
