/*
 * Empty abstract base over the MVP fragment; it fixes the view and presenter type bounds and adds
 * no behavior.
 */
package com.zenlaro.client.base2;

import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

public abstract class BaseMvpFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpFragment<V, P> {
}
