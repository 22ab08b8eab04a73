/*
 * Callback contract that CheckInReplyDelegate uses to bind the five check-in reply row types, each
 * method receiving the holder and its adapter position. CheckInReplyAdapter implements it, and
 * bindCheckInViewHolder relies on that position to choose between fetched and added items.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.AdsViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.CheckInViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.EmptyReplyViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.FooterViewHolder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyViewHolders.TrialViewHolder;

public interface CheckInReplyBinder {
  void bindTrialViewHolder(TrialViewHolder vh, int position);

  void bindEmptyViewHolder(EmptyReplyViewHolder vh, int position);

  void bindCheckInViewHolder(CheckInViewHolder vh, int position);

  void bindFooterViewHolder(FooterViewHolder vh, int position);

  void bindAdsViewHolder(AdsViewHolder vh, int position);
}
