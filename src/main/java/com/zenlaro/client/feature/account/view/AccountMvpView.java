package com.zenlaro.client.feature.account.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Account screens implement this so their presenter can refresh them.
 */
public interface AccountMvpView extends MvpView {
    /**
     * The user data was reloaded: the shown page refreshes.
     */
    void updateView();
}
