package com.zenlaro.client.basekt.fragment

import android.support.v4.app.Fragment

/**
 * Base for plain fragments; onDestroyView only calls the superclass.
 */
abstract class BaseFragment: Fragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
