/*
 * Gives the loaded data to the view, then switches it from loading to content.
 */
package com.zenlaro.client.basekt

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

class SetDataAction<M, V: MvpLceView<M>>(val data: M) : MvpBasePresenter.ViewAction<V> {
    override fun run(view: V) {
        view.setData(data)
        view.showContent()
    }

}
