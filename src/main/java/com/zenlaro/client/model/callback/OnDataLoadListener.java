package com.zenlaro.client.model.callback;

/**
 * The one listener of both API layers (model.loader and model.listener name this same type).
 * BaseApi calls onSuccess/onFailure, BaseApiClient calls onDataLoaded/onDataLoadFailed; each
 * implementer overrides the pair it spells, and the defaults hand on along
 * onSuccess -> onDataLoaded and onFailure -> onError -> onDataLoadFailed.
 */
public interface OnDataLoadListener {
    /**
     * The defaults hand the call on. An implementer that overrides onSuccess without calling
     * onDataLoaded ends the chain there.
     */
    default void onSuccess(Object data) {
        onDataLoaded(data);
    }

    default void onDataLoaded(Object data) {
    }

    default void onFailure(boolean isNetworkAvailable, int responseCode, String errorMsg) {
        onError(isNetworkAvailable, responseCode, errorMsg);
    }

    default void onError(boolean isNetworkAvailable, int responseCode, String errorMsg) {
        onDataLoadFailed(isNetworkAvailable, responseCode, errorMsg);
    }

    /**
     * This is the end of the failure chain. It receives the same three values onFailure got, under
     * other names.
     */
    default void onDataLoadFailed(boolean isServerError, int errorCode, String errorMessage) {
    }
}
