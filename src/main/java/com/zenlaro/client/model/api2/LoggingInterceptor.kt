package com.zenlaro.client.model.api2

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request of the Kotlin API layer with the code of its response.
 */
class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Logged only after proceed returns, so a request that throws, as on a network failure, is
        // never logged.
        val response = chain.proceed(request)
        Log.d("ApiClient", request.method() + " " + request.url() + " -> " + response.code())
        return response
    }
}
