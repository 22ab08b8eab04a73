package com.zenlaro.client.feature.main.content.reply.auto.adapter;

/**
 * One overload per row holder type, so an adapter can dispatch binding by the static type of the
 * holder it created.
 */
public interface ViewHolderBinder {
    void bind(ViewHolders.AutoReplyViewHolder autoReplyViewHolder, int position);

    void bind(ViewHolders.FooterViewHolder footerViewHolder, int position);

    void bind(ViewHolders.HeaderViewHolder headerViewHolder, int position);

    void bind(ViewHolders.TrialViewHolder trialViewHolder, int position);

    void bind(ViewHolders.LabelViewHolder labelViewHolder, int position);
}
