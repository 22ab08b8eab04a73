package com.zenlaro.client.model.api;

import android.text.TextUtils;

import com.zenlaro.client.common.util.DeviceInfo;

import e.ai;
import e.au;

import java.io.IOException;
import java.util.HashSet;

public class CookieInterceptor implements ai {
    @Override
    public au intercept(ai.a_2 chain) throws IOException {
        au response = chain.a(chain.a());
        // Responses without Set-Cookie pass through unchanged, and the saved cookies stay as they
        // were.
        if (TextUtils.isEmpty(response.b("Set-Cookie"))) {
            return response;
        }
        // A set, so repeated Set-Cookie values are stored only once.
        HashSet<String> cookies = new HashSet<>();
        for (String cookie : response.a("Set-Cookie")) {
            cookies.add(cookie);
        }
        DeviceInfo.saveCookies(cookies);
        return response;
    }
}
