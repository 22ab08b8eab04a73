/*
 * Lets each request through unchanged. When the response carries Set-Cookie headers, it collects
 * their values into a set, which drops exact duplicates, and passes them to DeviceInfo.saveCookies
 * before returning the same response.
 */
package com.zenlaro.client.model.api;

import android.text.TextUtils;

import com.zenlaro.client.common.util.DeviceInfo;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashSet;

public class CookieInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (TextUtils.isEmpty(response.header("Set-Cookie"))) {
            return response;
        }
        HashSet<String> cookies = new HashSet<>();
        for (String cookie : response.headers("Set-Cookie")) {
            cookies.add(cookie);
        }
        DeviceInfo.saveCookies(cookies);
        return response;
    }
}
