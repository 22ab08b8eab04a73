package com.zenlaro.client.feature.massmessage.view

/**
 * Told by the friend lists of the picker when friends are ticked or a group header is tapped.
 */
interface SelectChangedListener {
    /**
     * Takes a list, so many friends can change state in one call.
     */
    fun onSelectChanged(contactIds: List<String>, isSelected: Boolean)

    fun changeGroupExpand(groupId: Int, isExpand: Boolean)
}
