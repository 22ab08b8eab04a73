/*
 * Forwards each loaded bitmap to EventBus subscribers as a TableImageEvent. A null result is
 * dropped, so subscribers only get real bitmaps.
 */
package com.zenlaro.client.feature.account.view

import android.graphics.Bitmap
import com.zenlaro.client.common.util.ImageLoader
import com.zenlaro.client.feature.account.TableImageEvent
import org.greenrobot.eventbus.EventBus

object ImageLoadedCallback : ImageLoader.BitmapCallback {

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        if (bitmap != null) {
            EventBus.getDefault().post(TableImageEvent(bitmap))
        }
    }

}
