/*
 * Reports a Weiyou group change to ChangeGroupPresenter's view: success hides the loading state
 * and failure shows the message. Both are skipped once the view has detached.
 */
package com.zenlaro.client.feature.account.presenter;

import com.zenlaro.client.model.callback.OnDataLoadListener;

class ChangeGroupCallback implements OnDataLoadListener {
    final ChangeGroupPresenter presenter;

    ChangeGroupCallback(ChangeGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDataLoaded(Object dataModel) {
        if(!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().hideLoading();
    }

    @Override
    public void onDataLoadFailed(boolean fromCache, int errorCode, String message) {
        if(!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().showMessage(message);
    }
}
