package com.zenlaro.client.model.listener

/**
 * The same listener type as model.callback.OnDataLoadListener (one type for both API layers).
 * data is typed Any, so receivers must cast it to the bean they expect.
 */
typealias OnDataLoadListener = com.zenlaro.client.model.callback.OnDataLoadListener
