/*
 * Reports the result of deleting one private mass-message record. Success queues
 * RefreshAfterDelete, which reads the stored record back from this listener, and failure queues a
 * toast with the server message. Both run only while a view is attached.
 */
package com.zenlaro.client.feature.massmessage.presenter

import com.zenlaro.client.feature.massmessage.presenter.MassMessageRecordPresenterTypePrivate.Companion.runOnView
import com.zenlaro.client.model.bean.massmessage.MassMessageRecordDataTypePrivate
import com.zenlaro.client.model.loader.OnDataLoadListener

class RecordDeleteListener internal constructor(internal val presenter: MassMessageRecordPresenterTypePrivate, internal val massMessageListData: MassMessageRecordDataTypePrivate) : OnDataLoadListener {

        override fun onDataLoaded(data: Any) {
            runOnView(presenter, RefreshAfterDelete(this))
        }

        override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
            runOnView(presenter, ShowDeleteFailedToast(errorMessage))
        }
    }
