package com.zenlaro.client.basekt.fragment

import android.support.v4.app.Fragment
import android.view.View

/**
 * Base for plain fragments; onDestroyView only calls the superclass.
 */
abstract class BaseFragment: Fragment() {
    /**
     * The fragment's view; throws when asked before onCreateView returned one or after it is gone.
     */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
