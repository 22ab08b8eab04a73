/*
 * Collects member-management operations for a group. The three load functions pass their params
 * map and listener straight to ApiClient. Deletion turns selected Members into names, checks that
 * the selection is not empty and defers the ApiClient call to a confirmation dialog. The remaining
 * helpers map a flag array to members, join names with semicolons, forward level changes, and
 * decide whether kicking out is allowed.
 */
package com.zenlaro.client.feature.main.content.member

import android.content.Context
import android.support.v7.app.AlertDialog
import com.zenlaro.client.R
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.util.UiUtils
import com.zenlaro.client.feature.main.UserDataManager
import com.zenlaro.client.model.api2.ApiClient
import com.zenlaro.client.model.bean.member.Member
import com.zenlaro.client.model.bean.userdata.Group
import com.zenlaro.client.model.loader.OnDataLoadListener
import org.json.JSONException

object MemberHelper {

    /**
     * 加载当前群所有成员
     */
    fun loadMemberAll(params: MutableMap<String, Any>, listener: OnDataLoadListener) = ApiClient.requestMemberAll(params, listener)

    /**
     * loadMemberInactive
     * 加载未发言成员
     */
    fun loadMemberInactive(params: MutableMap<String, Any>, listener: OnDataLoadListener) = ApiClient.requestMemberInactive(params, listener)


    /**
     * loadMemberInviter
     * 加载邀请成员
     */
    fun loadMemberInviter(params: MutableMap<String, Any>, listener: OnDataLoadListener) = ApiClient.requestMemberInviter(params, listener)


    /**
     * 移除群成员
     */
    fun deleteMembers(context: Context,
                      gid: String,
                      selectMembers: List<Member>,
                      entry: String,
                      listener: OnDataLoadListener) {

        // Names come from each Member's first destructured component, in selection order.
        val names = ArrayList<String>()
        selectMembers.forEach {
            val (name) = it
            names.add(name)
        }

        // An empty selection shows a toast and returns before any dialog is built, so no request
        // is made.
        if (ResUtils.isEmpty(names)) {
            UiUtils.showToast(R.string.member_delete_empty)
            return
        }

        // Nothing is sent here; DeleteConfirmListener calls ApiClient only when OK is tapped, and
        // Cancel with a null listener just dismisses.
        AlertDialog.Builder(context)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.member_delete_confirm)
                .setPositiveButton(R.string.ok, DeleteConfirmListener(gid, names, entry, listener))
                .setNegativeButton(R.string.cancel, null)
                .show()
    }


    /**
     * 修改成员等级
     */
    fun modifyMemberLevel(gid: String,
                          username: String,
                          level: Int,
                          listener: OnDataLoadListener) {
        try {
            ApiClient.modifyMemberLevel(gid, username, level, listener)
        } catch (e: JSONException) {
            // The JSONException is printed and swallowed, so callers never see it thrown.
            e.printStackTrace()
        }
    }

    /**
     * 获取用户选择的成员
     */
    fun getSelectMembers(selects: BooleanArray, members: List<Member>): MutableList<Member> {
        val result = ArrayList<Member>()
        for (i in 0 until ResUtils.sizeOf(members)) {
            // The flags are offset by one: slot i + 1 marks members[i] and slot 0 is never read,
            // so selects needs at least size + 1 entries; e.g. [x, true, false, true] with [a, b,
            // c] yields [a, c].
            if (selects[i + 1]) {
                result.add(members[i])
            }
        }
        return result
    }


    /**
     * 将用户名拼接起来
     */
    fun buildMemberNames(names: Array<String>): String {
        val builder = StringBuilder()
        for (name in names) {
            builder.append(name).append(";")
        }
        // Removes the trailing separator, so names a and b build a;b; then end as a;b, while an
        // empty array leaves nothing to trim.
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }


    /**
     * 判断是否可以踢人
     */
    fun canKickOut(group: Group): Boolean {
        // True only when robotType equals 1 and UserDataManager reports an admin level for this
        // group.
        return group.robotType == 1 && UserDataManager.isAdminLevel(group)
    }
}
