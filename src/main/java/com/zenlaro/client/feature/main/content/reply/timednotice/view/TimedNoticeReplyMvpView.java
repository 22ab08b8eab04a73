/*
 * Contract the presenter uses to drive the timed-notice list screen. On top of Mosby's loading,
 * content and error view for a TimedNotice, it adds calls to add, save, remove and confirm entries
 * and to refresh the list.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.model.bean.reply.timednotice.TimedNotice;

public interface TimedNoticeReplyMvpView extends MvpLceView<TimedNotice> {
    void addEntry(TimedNoticeItem entry);

    void showSyncConfirm(boolean syncGrouping);

    void showDisableTips();

    void saveEntry(TimedNoticeItem entry);

    void requestDelete(TimedNoticeItem entry);

    void notifyListChanged();

    void removeEntry(TimedNoticeItem entry);
}
