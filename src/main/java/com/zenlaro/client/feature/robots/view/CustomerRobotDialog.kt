/*
 * Shows a dialog with HTML tips, a close button and an "added" button, and fetches a QR code from
 * RobotApi when it is created. The close and added handlers are separate listener classes that
 * receive this dialog. When the fetch succeeds, the QR image is filled only if the dialog is still
 * showing, and tapping it shares the image URL through UmengHelper. A failed fetch leaves the QR
 * view untouched.
 */
package com.zenlaro.client.feature.robots.view

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.umeng.socialize.media.UMImage
import com.zenlaro.client.R
import com.zenlaro.client.common.analytics.UmengHelper
import com.zenlaro.client.common.util.ImageLoader
import com.zenlaro.client.common.util.setTextHTML
import com.zenlaro.client.model.api.RobotApi
import com.zenlaro.client.model.bean.robots.CustomerQrCode
import com.zenlaro.client.model.loader.OnDataLoadListener

class CustomerRobotDialog(var activity: Activity) : Dialog(activity, R.style.TransparentDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.customer_robot_dialog)
        // The back key and outside touches do not dismiss it, so closing depends on the close
        // button's listener.
        setCancelable(false)

        val tips: TextView = findViewById(R.id.tips)!!
        tips.setTextHTML(R.string.customer_robot_tips)

        val close: ImageView = findViewById(R.id.close_btn)!!
        close.setOnClickListener(CustomerRobotDialogCloseListener(this))

        val added: LinearLayout = findViewById(R.id.added)!!
        added.setOnClickListener(CustomerRobotDialogAddedListener(this))

        // Starts in onCreate, so it runs once each time the dialog is created.
        RobotApi.fetchQrCode(object : OnDataLoadListener {
            override fun onDataLoaded(data: Any) {
                // The response can arrive after the dialog is gone, and this check avoids touching
                // its views then.
                if (isShowing) {
                    val code = data as CustomerQrCode

                    val qr = findViewById<ImageView>(R.id.qr_code)!!
                    ImageLoader.load(activity, qr, code.url)
                    qr.setOnClickListener {
                        val image = UMImage(activity, code.url)
                        UmengHelper.shareImage(activity, image)
                    }
                }
            }

            // Failures are ignored, so the QR view keeps whatever its layout shows.
            override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
            }
        })
    }
}
