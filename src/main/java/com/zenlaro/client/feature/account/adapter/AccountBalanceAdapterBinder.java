/*
 * Binding callbacks that AccountBalanceBinder invokes on the adapter, one per row type, each given
 * the holder and its adapter position.
 */
package com.zenlaro.client.feature.account.adapter;

public interface AccountBalanceAdapterBinder {
    void bindTitle(AccountPermViewHolders.BasicTitleViewHolder viewHolder, int position);
    void bindBalance(AccountPermViewHolders.UseViewHolder viewHolder, int position);
    void bindEmpty(AccountPermViewHolders.EmptyViewHolder viewHolder, int position);
}
