/*
 * Reports the result of an account update to BalancePresenter's view: on success it dismisses the
 * loading state, and on failure it shows the message. Both steps run only while a view is still
 * attached, because the reply arrives some time after the request.
 */
package com.zenlaro.client.feature.account.presenter;

import com.zenlaro.client.model.callback.OnDataLoadListener;

class BalanceCallback implements OnDataLoadListener {
    final BalancePresenter presenter;

    BalanceCallback(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDataLoaded(Object dataModel) {
        if(!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().dismissLoading();
    }

    @Override
    public void onDataLoadFailed(boolean fromCache, int errorCode, String message) {
        if(!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().showMessage(message);
    }
}
