/*
 * Declares the three bind callbacks an adapter must implement so AccountGroupBinder can route each
 * holder type to its binding code.
 */
package com.zenlaro.client.feature.account.adapter;

public interface AccountGroupAdapterBinder {
    void bindGroupViewHolder(AccountGroupViewHolders.GroupViewHolder holder, int position);

    void bindBasicTitleViewHolder(AccountGroupViewHolders.BasicTitleViewHolder holder, int position);

    void bindEmptyViewHolder(AccountGroupViewHolders.EmptyViewHolder holder, int position);
}
