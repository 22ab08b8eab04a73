/*
 * Lists the friend sets attached to a message, each row showing a name, its member count and a
 * delete button. friendListType picks the source: 0 uses friendGrouping, any other value uses
 * friendLabelClass, and the row count, binding and click handling all follow that same switch.
 * Pressing delete gathers the cids of that set's friends and hands them to the listener.
 */
package com.zenlaro.client.feature.massmessage.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.annotatedadapter.annotation.ViewField
import com.hannesdorfmann.annotatedadapter.annotation.ViewType
import com.zenlaro.client.R
import com.zenlaro.client.basekt.AnnotatedAdapter
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendData
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendGrouping
import com.zenlaro.client.model.bean.massmessage.MassMessageFriendLabel

/**
 * 修改好友消息adapter
 */
class MassMessageEditAdapterTypePrivate(context: Context, private var friendsDeleteListener: MassMessageEditAdapterTypePrivate.FriendsDeleteListener) : AnnotatedAdapter<MassMessageFriendData>(context), MassMessageEditPrivateBinder, View.OnClickListener {

    companion object {
        @ViewType(layout = R.layout.mass_message_edit_friends_groups,
                views = [ViewField(type = TextView::class, id = R.id.groupName, name = "groupName"),
                    ViewField(type = ImageView::class, id = R.id.delete, name = "delete")])
        const val VIEW_TYPE_ITEM = 0
    }

    /**
     * Read directly by getItemCount and the bind method, so rows show whatever this holds when the
     * list next binds.
     */
    override var data: MassMessageFriendData = MassMessageFriendData()

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return if (data.friendListType == 0) data.friendGrouping.size else data.friendLabelClass.size
    }

    override fun bindEditPrivateFriend(vh: MassMessageEditPrivateViewHolders.EditPrivateFriendViewHolder, position: Int) {
        if (data.friendListType == 0) {
            // The label is the name followed by the member count, e.g. a grouping with 3 friends
            // shows its name then (3).
            vh.groupName.text = data.friendGrouping[position].groupingName + "(" + data.friendGrouping[position].list.size + ")"
            vh.delete.tag = data.friendGrouping[position]
        } else {
            vh.groupName.text = data.friendLabelClass[position].labelName + "(" + data.friendLabelClass[position].list.size + ")"
            vh.delete.tag = data.friendLabelClass[position]
        }
        vh.delete.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (R.id.delete == id) {
            // A set, so a cid that appears twice is passed only once.
            val cids = mutableSetOf<String>()
            if (data.friendListType == 0) {
                // The cast relies on friendListType being the same as when the row was bound; a
                // different value meets the other tag type and the cast throws.
                val grouping = v.tag as MassMessageFriendGrouping
                grouping.list.forEach { friendInfo ->
                    cids.add(friendInfo.cid)
                }
            } else {
                val label = v.tag as MassMessageFriendLabel
                label.list.forEach { friendInfo ->
                    cids.add(friendInfo.cid)
                }
            }
            // The adapter itself removes nothing; what happens to these friends is up to the
            // listener.
            friendsDeleteListener.onFriendsDeleted(cids)
        }
    }

    interface FriendsDeleteListener{
        fun onFriendsDeleted(cids: Set<String>)
    }
}
