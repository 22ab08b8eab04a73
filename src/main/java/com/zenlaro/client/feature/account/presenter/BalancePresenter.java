/*
 * Drives the account info view. updateAccount sends the update through AccountUpdater with a
 * BalanceCallback, and user data events from the EventBus are forwarded to the view while it is
 * attached.
 */
package com.zenlaro.client.feature.account.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.account.AccountUpdater;
import com.zenlaro.client.feature.account.view.AccountInfoView;
import com.zenlaro.client.feature.main.UserDataEvent;
import com.zenlaro.client.model.bean.userdata.UserData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BalancePresenter extends MvpBasePresenter<AccountInfoView> {
    public void updateAccount(int accountId, int version, List<String> gids) {
        AccountUpdater.update(accountId, version, gids, new BalanceCallback(this));
    }

    @Override
    public void attachView(AccountInfoView v) {
        super.attachView(v);
        // Pairs with the unregister in detachView; EventBus rejects registering the same
        // subscriber twice, so attach and detach must alternate.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(UserDataEvent event) {
        // An event can still arrive between super.detachView and the unregister that follows it.
        if(!isViewAttached()) {
            return;
        }
        UserData data = event.userData;
        getView().showUserData(data);
    }
}
