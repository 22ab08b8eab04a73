/*
 * Relays the outcome of a BaseDataPresenter fetch to its LCE view, doing nothing once the view has
 * detached. Success sets the data and then shows content; errors become a Throwable carrying only
 * the message, with active passed as the pull-to-refresh flag.
 */
package com.zenlaro.client.base;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class LoadCallback implements OnDataLoadListener {

    final BaseDataPresenter presenter;
    final boolean active;

    LoadCallback(BaseDataPresenter presenter, boolean active) {
        this.presenter = presenter;
        this.active = active;
    }

    @Override
    public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) {
            return;
        }
        ((MvpLceView) presenter.getView()).setData(data);
        ((MvpLceView) presenter.getView()).showContent();
    }

    @Override
    public void onError(boolean networkError, int errorCode, String errorMessage) {
        if (!presenter.isViewAttached()) {
            return;
        }
        ((MvpLceView) presenter.getView()).showError(new Throwable(errorMessage), active);
    }

}
