/*
 * Turns the result of a private mass-message resend into a view action on the record presenter.
 * Success uses the shared ShowResendSuccessAction2 object, and failure uses a toast carrying the
 * server message; both are skipped when no view is attached.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.feature.massmessage.presenter.MassMessageRecordPresenterTypePrivate.Companion.runOnView
import com.zenlaro.client.model.loader.OnDataLoadListener

class ResendListener internal constructor(internal val presenter: MassMessageRecordPresenterTypePrivate) : OnDataLoadListener {

        override fun onDataLoaded(data: Any) {
            // The success action calls resendMassMessageSuccess on the view.
            runOnView(presenter, ShowResendSuccessAction2)
        }

        override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
            runOnView(presenter, ShowResendFailedToast(errorMessage))
        }
    }
