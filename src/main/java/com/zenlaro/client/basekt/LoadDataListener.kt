/*
 * Bridges load callbacks back to the view by running actions through the presenter.
 */
package com.zenlaro.client.basekt

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.zenlaro.client.model.loader.OnDataLoadListener

class LoadDataListener<M, V : MvpLceView<M>>(val loadAction: LoadDataAction<M, V>) : OnDataLoadListener {

    override fun onDataLoaded(data: Any) {
        // On success, the loaded value is cast to M and shown as content.
        BaseLcePresenter.runOnView(this.loadAction!!.presenter, SetDataAction<M, V>(data as M))
    }

    override fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String) {
        // On failure, only the message reaches the view; the server flag and the error code are
        // not used.
        BaseLcePresenter.runOnView(this.loadAction!!.presenter, LoadErrorAction<M, V>(this, errorMessage))
    }

}
