/*
 * Tracks page loads in the fragment's WebView to show and hide its progress bar, and decides where
 * navigations go. Web URLs stay in the same WebView, and any other scheme is handed to
 * Navigator.openUrl with the host activity. Each callback first checks the fragment's progress
 * bar, which is null once its bindings are cleared.
 */
package com.zenlaro.client.feature.webview.view;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenlaro.client.common.util.Navigator;

class FragmentWebViewClient extends WebViewClient {

    final WebViewFragment fragment;

    FragmentWebViewClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (fragment.mProgressBar == null) {
            return;
        }
        Log.d("WebViewFragment", "onPageStarted, url:" + url);
        super.onPageStarted(view, url, favicon);
        fragment.mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (fragment.mProgressBar == null) {
            return;
        }
        Log.d("WebViewFragment", "onPageFinished, url:" + url);
        super.onPageFinished(view, url);
        fragment.mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With no progress bar, this returns false so that the WebView loads the URL itself
        // without any routing.
        if (fragment.mProgressBar == null) {
            return false;
        }
        Log.d("WebViewFragment", "shouldOverrideUrlLoading, url:" + url);
        if (url.startsWith("http:") || url.startsWith("https:")) {
            view.loadUrl(url);
        } else {
            Navigator.openUrl(fragment.getActivity(), url);
        }
        return true;
    }
}
