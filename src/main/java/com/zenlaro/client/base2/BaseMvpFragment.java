package com.zenlaro.client.base2;

import com.hannesdorfmann.mosby3.mvp.d_2;
import com.hannesdorfmann.mosby3.mvp.e_2;
import com.hannesdorfmann.mosby3.mvp.f_2;

/**
 * Common base for MVP fragments, binding view type V to presenter type P.
 */
public abstract class BaseMvpFragment<V extends f_2, P extends e_2<V>>
        extends d_2<V, P> {
}
