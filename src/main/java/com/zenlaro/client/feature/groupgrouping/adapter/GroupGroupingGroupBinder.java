/*
 * Declares the two bind callbacks of the group checklist, one for a group row and one for the
 * empty row, which GroupGroupingGroupAdapterBinder calls.
 */
package com.zenlaro.client.feature.groupgrouping.adapter;

public interface GroupGroupingGroupBinder {

    void bindItem(
            GroupGroupingGroupHolders.GroupViewHolder viewHolder,
            int position);

    void bindEmpty(
            GroupGroupingGroupHolders.EmptyViewHolder viewHolder,
            int position);

}
