/*
 * Success action for a record delete. It passes the deleted record held by the creating
 * RecordDeleteListener to the view's deleteMassMessageSuccess and starts no reload itself.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageRecordMvpViewTypePrivate

internal class RefreshAfterDelete(val listener: RecordDeleteListener) : MvpBasePresenter.ViewAction<MassMessageRecordMvpViewTypePrivate> {

        override fun run(view: MassMessageRecordMvpViewTypePrivate) {
            view.deleteMassMessageSuccess(listener.massMessageListData)
        }
    }
