package com.zenlaro.client.feature.massmessage.view

import android.content.DialogInterface
import com.zenlaro.client.common.util.Navigator

/**
 * The robot-not-online notice's OK opens the robot management screen, where the robot is brought
 * online.
 */
internal class RobotNotOnlineClickListener(private val activity: MassMessageActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // This runs for whichever button fires it, because the which argument is not checked.
        Navigator.openManageRobot(activity, 0)
    }
}
