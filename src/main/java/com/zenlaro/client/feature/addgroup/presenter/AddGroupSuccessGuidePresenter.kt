/*
 * Presenter for the screen shown after a group is added: it requests the customer QR code from
 * RobotApi and passes it to the QrCodeMvpView, and it opens the customer service web page.
 */
package com.zenlaro.client.feature.addgroup.presenter

import android.content.Context
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.zenlaro.client.common.util.Navigator
import com.zenlaro.client.feature.addgroup.view.QrCodeMvpView
import com.zenlaro.client.feature.webview.WebUrls
import com.zenlaro.client.model.api.RobotApi
import com.zenlaro.client.model.bean.robots.CustomerQrCode
import com.zenlaro.client.model.loader.OnDataLoadListener

class AddGroupSuccessGuidePresenter : MvpBasePresenter<QrCodeMvpView>() {

    fun loadCustomerQrCode() {
        RobotApi.fetchQrCode(object : OnDataLoadListener {
            override fun onDataLoaded(data: Any) {
                // The payload is cast to CustomerQrCode, and Mosby's ifViewAttached drops it if
                // the view detached while the request was pending.
                ifViewAttached { view -> view.showQrCode(data as CustomerQrCode) }
            }

            override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
            }
        })
    }

    fun startCustomerService(context: Context) {
        // The URL comes from WebUrls each time, and the title argument is left empty.
        Navigator.openUrl(context, "", WebUrls.getCustomerServiceUrl())
    }
}
