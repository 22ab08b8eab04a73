/*
 * Base for MVP fragments without a loading state; view teardown only defers to the library
 * fragment.
 */
package com.zenlaro.client.basekt.fragment

import com.hannesdorfmann.mosby3.mvp.MvpFragment
import com.hannesdorfmann.mosby3.mvp.MvpPresenter
import com.hannesdorfmann.mosby3.mvp.MvpView

abstract class BaseMvpFragment<V: MvpView, P: MvpPresenter<V>>: MvpFragment<V, P>() {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
