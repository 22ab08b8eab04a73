/*
 * Tracks page loads in the activity's WebView to show and hide its progress bar, and decides where
 * navigations go. Web URLs stay in the same WebView, and any other scheme is handed to
 * Navigator.openUrl. Each callback first checks the activity's progress bar and does nothing when
 * it is null.
 */
package com.zenlaro.client.feature.webview.view;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenlaro.client.common.util.Navigator;

class ActivityWebViewClient extends WebViewClient {

    final WebViewActivity activity;

    ActivityWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (activity.mProgressBar == null) {
            return;
        }
        Log.d("WebViewActivity", "onPageStarted, url:" + url);
        super.onPageStarted(view, url, favicon);
        activity.mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (activity.mProgressBar == null) {
            return;
        }
        Log.d("WebViewActivity", "onPageFinished, url:" + url);
        super.onPageFinished(view, url);
        activity.mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With no progress bar, this returns false so that the WebView loads the URL itself
        // without any routing.
        if (activity.mProgressBar == null) {
            return false;
        }
        Log.d("WebViewActivity", "shouldOverrideUrlLoading, url:" + url);
        if (url.startsWith("http:") || url.startsWith("https:")) {
            view.loadUrl(url);
        } else {
            Navigator.openUrl(activity, url);
        }
        return true;
    }
}
