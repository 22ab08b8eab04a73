package com.zenlaro.client.base;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

/**
 * A presenter with data model
 *
 * @param <M> model type
 * @param <V> view type
 */
public abstract class BaseDataPresenter<M, V extends MvpLceView<M>> extends MvpBasePresenter<V> {

    /**
     * Load pull-to-refresh data with or without loading view
     *
     * @param active     load data initiatively
     * @param parameters optional load parameters
     */
    public void loadData(final boolean active, Map<String, Object> parameters) {
        // The view is told before the fetch whether this is an active load, so it can pick its
        // loading display.
        getView().showLoading(active);
        // The callback keeps the active flag so an error can be shown the same way the load was
        // started.
        fetchData(active, parameters, new LoadCallback(this, active));
    }

    /**
     * Abstract method to load LCE data
     *
     * @param active     load data initiatively
     * @param parameters optional load parameters
     * @param callback   load callback
     */
    protected abstract void fetchData(boolean active, Map<String, Object> parameters, OnDataLoadListener callback);

}
