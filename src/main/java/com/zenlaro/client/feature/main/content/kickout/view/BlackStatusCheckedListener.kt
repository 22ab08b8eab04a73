/*
 * Saves a toggle's state into the fragment's kick-out settings by editing a copy of those settings
 * and passing it to the presenter.
 */
package com.zenlaro.client.feature.main.content.kickout.view

import android.widget.CompoundButton
import com.zenlaro.client.feature.main.content.kickout.KickOutConstant

class BlackStatusCheckedListener(private val fragment: KickOutMembersFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val clone = fragment.mKickOutSettings.copy()
        clone.data.forEach { setting ->
            if (setting.trigger == KickOutConstant.TRIGGER_KEYWORD) {
                // Checked maps to 1 and unchecked to 0; settings with any other trigger keep their
                // value.
                setting.blackStatus = if (isChecked) 1 else 0
            }
        }
        fragment.presenter.saveKickOutSettings(fragment.mGid, clone)
    }
}
