/*
 * Hands each download that the activity's WebView starts to Navigator.openUrl, with the activity
 * as context. Only the URL is used; the user agent, content disposition, MIME type and length are
 * ignored.
 */
package com.zenlaro.client.feature.webview.view;

import android.webkit.DownloadListener;

import com.zenlaro.client.common.util.Navigator;

class ActivityDownloadListener implements DownloadListener {

    final WebViewActivity activity;

    ActivityDownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Navigator.openUrl(activity, url);
    }
}
