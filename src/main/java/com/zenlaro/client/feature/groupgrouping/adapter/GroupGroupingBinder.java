/*
 * Declares one bind method per row type of the group grouping list; the binder calls each with the
 * holder it created and the adapter position.
 */
package com.zenlaro.client.feature.groupgrouping.adapter;

public interface GroupGroupingBinder {

    void bindHeader(
            GroupGroupingHolders.HeaderViewHolder viewHolder,
            int position);

    void bindItem(
            GroupGroupingHolders.ItemViewHolder viewHolder,
            int position);

    void bindFooter(
            GroupGroupingHolders.FooterViewHolder viewHolder,
            int position);

}
