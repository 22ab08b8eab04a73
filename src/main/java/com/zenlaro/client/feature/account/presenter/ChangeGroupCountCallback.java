/*
 * Turns a group ticket response into a count for the change group view, which receives it through
 * showErrorCode, and ignores failures.
 */
package com.zenlaro.client.feature.account.presenter;

import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.model.bean.account.result.ChangeGroupTicket;
import com.zenlaro.client.model.bean.account.result.ChangeGroupTicketData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.List;

class ChangeGroupCountCallback implements OnDataLoadListener {
    final ChangeGroupPresenter presenter;

    ChangeGroupCountCallback(ChangeGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDataLoaded(Object dataModel) {
        if(!presenter.isViewAttached()) {
            return;
        }
        final ChangeGroupTicket ticket = (ChangeGroupTicket) dataModel;
        int count = 0;
        List<ChangeGroupTicketData> ticketDataList = ticket.data;
        // An empty ticket list yields 0. Only the first entry is read, so counts in any later
        // entries are ignored.
        if(!ResUtils.isEmpty(ticketDataList)) {
            count = ticketDataList.get(0).count;
        }
        presenter.getView().showErrorCode(count);
    }

    @Override
    public void onDataLoadFailed(boolean fromCache, int errorCode, String message) {
        // do nothing
    }
}
