/*
 * Declares one bind method per row holder type, so an adapter can send each list position to the
 * overload that matches its holder's static type.
 */
package com.zenlaro.client.feature.main.content.reply.auto.adapter;

public interface ViewHolderBinder {
    void bindViewHolder(ViewHolders.AutoReplyViewHolder autoReplyViewHolder, int position);

    void bindViewHolder(ViewHolders.FooterViewHolder footerViewHolder, int position);

    void bindViewHolder(ViewHolders.HeaderViewHolder headerViewHolder, int position);

    void bindViewHolder(ViewHolders.TrialViewHolder trialViewHolder, int position);

    void bindViewHolder(ViewHolders.LabelViewHolder labelViewHolder, int position);
}
