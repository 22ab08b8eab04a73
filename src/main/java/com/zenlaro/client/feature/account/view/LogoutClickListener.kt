/*
 * Logs the user out by emptying the stored access token, clearing the robots in UserDataManager,
 * then opening login with 0. One shared object serves every button wired to it.
 */
package com.zenlaro.client.feature.account.view

import android.view.View
import com.zenlaro.client.common.util.Navigator
import com.zenlaro.client.common.util.PreferenceStore
import com.zenlaro.client.feature.main.UserDataManager

internal object LogoutClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        PreferenceStore.setAccessToken("")
        UserDataManager.setRobots(null)

        Navigator.toLogin(0)
    }
}
