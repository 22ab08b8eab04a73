/*
 * Declares one bind method per row type. The delegate casts the adapter to this interface and
 * calls the method that matches each holder's class, passing the row position.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.adapter;

public interface TimedNoticeReplyBinder {
    void bindTrialViewHolder(TimedNoticeReplyViewHolders.TrialViewHolder trialViewHolder, int position);
    void bindHeaderViewHolder(TimedNoticeReplyViewHolders.HeaderViewHolder headerViewHolder, int position);
    void bindEmptyViewHolder(TimedNoticeReplyViewHolders.EmptyViewHolder emptyViewHolder, int position);
    void bindNoticeViewHolder(TimedNoticeReplyViewHolders.TimedNoticeViewHolder noticeViewHolder, int position);
    void bindFooterViewHolder(TimedNoticeReplyViewHolders.FooterViewHolder footerViewHolder, int position);
}
