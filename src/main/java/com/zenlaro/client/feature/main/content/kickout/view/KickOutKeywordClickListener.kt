/*
 * Routes clicks in the keyword area to the fragment: the add button opens the keyword editor with
 * the current keywords and limit, and tapping a keyword view deletes that keyword.
 */
package com.zenlaro.client.feature.main.content.kickout.view

import android.view.View
import com.zenlaro.client.R
import com.zenlaro.client.model.bean.kickout.KickOutSetting

class KickOutKeywordClickListener(val fragment: KickOutMembersFragment,
                                  val setting: KickOutSetting) : View.OnClickListener {
    override fun onClick(target: View) {
        when (target.id) {
            R.id.keyword_add -> {
                fragment.startKeywordEditActivity(setting.keyword, setting.maxKeywordNum)
            }
            R.id.keyword -> {
                // The view's tag holds the keyword's position in the list.
                val index: Int = target.getTag(R.id.reply_tag_index) as Int
                fragment.deleteKeywordAt(index)
            }
        }
    }
}
