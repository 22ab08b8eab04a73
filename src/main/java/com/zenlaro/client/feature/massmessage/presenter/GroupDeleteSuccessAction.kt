/*
 * This view action is queued by GroupDeleteListener on success. It reads the group from the
 * listener that created it and passes that group to the view's deleteMassMessageSuccess.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageEditMvpViewTypeGroup

internal class GroupDeleteSuccessAction(val listener: GroupDeleteListener) : MvpBasePresenter.ViewAction<MassMessageEditMvpViewTypeGroup> {

        override fun run(view: MassMessageEditMvpViewTypeGroup) {
            view.deleteMassMessageSuccess(listener.group)
        }
    }
