package com.zenlaro.client.model.listener

interface OnDataLoadListener {
    /**
     * data is typed Any, so receivers must cast it to the bean they expect.
     */
    fun onDataLoaded(data: Any)
    fun onDataLoadFailed(isServerError: Boolean, errorCode: Int, errorMessage: String)
}
