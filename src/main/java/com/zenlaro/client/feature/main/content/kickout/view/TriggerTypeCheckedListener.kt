/*
 * Saves the chosen match type for keyword-triggered kick-out settings whenever the radio selection
 * changes, editing a copy of the fragment's settings and passing it to the presenter.
 */
package com.zenlaro.client.feature.main.content.kickout.view

import android.widget.RadioGroup
import com.zenlaro.client.R
import com.zenlaro.client.feature.main.content.kickout.KickOutConstant

class TriggerTypeCheckedListener(private val fragment: KickOutMembersFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val clone = fragment.mKickOutSettings.copy()
        clone.data.forEach { setting ->
            if (setting.trigger == KickOutConstant.TRIGGER_KEYWORD) {
                // Only the accurate button gives "accurate"; any other id, even -1 on a cleared
                // selection, gives "fuzzy".
                setting.matchType = when (checkedId) {
                    R.id.trigger_type_accurate -> "accurate"
                    else -> "fuzzy"
                }
            }
        }
        fragment.presenter.saveKickOutSettings(fragment.mGid, clone)
    }
}
