/*
 * Holds no data, so one shared object serves every successful resend reported by ResendListener.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.feature.massmessage.view.MassMessageRecordMvpViewTypePrivate

internal object ShowResendSuccessAction2 : MvpBasePresenter.ViewAction<MassMessageRecordMvpViewTypePrivate> {

        override fun run(view: MassMessageRecordMvpViewTypePrivate) {
            view.resendMassMessageSuccess()
        }
    }
