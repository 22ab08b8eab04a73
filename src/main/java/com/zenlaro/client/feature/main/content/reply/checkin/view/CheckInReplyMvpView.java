/*
 * Declares the calls the check-in presenter makes on its view, on top of the loading, content and
 * error states it inherits for a CheckIn.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.feature.main.content.reply.checkin.item.CheckInItem;
import com.zenlaro.client.model.bean.reply.checkin.CheckIn;

public interface CheckInReplyMvpView extends MvpLceView<CheckIn> {

    /**
     * Stored items get a confirmation dialog in the fragment; unsaved ones are dropped at once.
     */
    void confirmDelete(CheckInItem item);

    void showSyncConfirm(boolean grouping);

    void openDetail(CheckInItem item);

    void submitItem(CheckInItem item);

    void saveItem(CheckInItem item);

    void removeItem(CheckInItem item);

    void notifyDataChanged();

}
