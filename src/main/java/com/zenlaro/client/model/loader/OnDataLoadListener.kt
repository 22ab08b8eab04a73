package com.zenlaro.client.model.loader

/**
 * The Kotlin layer's name for the one listener type of both API layers.
 */
typealias OnDataLoadListener = com.zenlaro.client.model.callback.OnDataLoadListener
