/*
 * Shared stateless action run after an edit-success event. It asks the record view to reload with
 * pullToRefresh set to true.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageRecordMvpViewTypePrivate

internal object StartRefreshAction : MvpBasePresenter.ViewAction<MassMessageRecordMvpViewTypePrivate> {

        override fun run(view: MassMessageRecordMvpViewTypePrivate) {
            view.loadData(true)
        }
    }
