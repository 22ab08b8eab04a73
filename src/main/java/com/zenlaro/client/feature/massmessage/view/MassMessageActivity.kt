/*
 * Hosts two swipeable tabs, the mass message list and the record view, inside a SlidingTabView
 * bound through ButterKnife. onCreate inflates the layout, binds views and then builds and
 * installs the tabs, so binding must happen before mSlidingTabView is used. When UserDataManager
 * reports an owned named offline robot, a dialog with an HTML-formatted message is shown over the
 * tabs.
 */
package com.zenlaro.client.feature.massmessage.view

import android.os.Bundle
import android.support.v7.app.AlertDialog

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.zenlaro.client.R
import com.zenlaro.client.base.activity.BaseActivity
import com.zenlaro.client.common.util.ResUtils
import com.zenlaro.client.common.util.makeHtmlString
import com.zenlaro.client.common.view.slidingtab.SlidingTabItem
import com.zenlaro.client.common.view.slidingtab.SlidingTabView
import com.zenlaro.client.feature.main.UserDataManager

class MassMessageActivity : BaseActivity() {

    @BindView(R.id.sliding_tab_view)
    lateinit var mSlidingTabView: SlidingTabView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mass_message)
        ButterKnife.bind(this)

        val tabs = this.createMassMessageTabs()
        this.mSlidingTabView.setTabs(supportFragmentManager, tabs)
        // The off-screen limit is derived from the tab list, so tabs added in
        // createMassMessageTabs are covered without changing this line.
        this.mSlidingTabView.setOffscreenPageLimit(ResUtils.sizeOf(tabs))

        if (UserDataManager.hasOwnedNamedOfflineRobot()) {
            AlertDialog.Builder(this).setTitle(R.string.dialog_title)
                    .setMessage(makeHtmlString(ResUtils.getString(R.string.mass_message_robot_not_online)))
                    .setPositiveButton(R.string.ok, RobotNotOnlineClickListener(this))
                    .show()
        }
    }

    private fun createMassMessageTabs(): List<SlidingTabItem> {
        val tabs = ArrayList<SlidingTabItem>()
        // Tabs appear in the order they are added, with the list first and the record second.
        tabs.add(SlidingTabItem(0, getString(R.string.mass_message_list), MassMessageListFragment()))
        tabs.add(SlidingTabItem(1, getString(R.string.mass_message_record), MassMessageRecordFragmentTypeGroup()))
        return tabs
    }

    /**
     * Bound to the back view in the layout. Finishing closes this screen and returns to the one
     * below it.
     */
    @OnClick(R.id.back)
    @Suppress("unused")
    fun onClick() {
        finish()
    }
}
