/*
 * Click listener that opens the customer-service URL from WebUrls in the given activity through
 * Navigator.openUrl.
 */
package com.zenlaro.client.feature.account.view

import android.app.Activity
import android.view.View
import com.zenlaro.client.common.util.Navigator
import com.zenlaro.client.feature.webview.WebUrls

internal class CustomerServiceClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        Navigator.openUrl(activity, WebUrls.getCustomerServiceUrl())
    }
}
