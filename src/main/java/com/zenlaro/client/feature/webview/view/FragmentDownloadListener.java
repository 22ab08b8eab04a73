/*
 * Hands each download that the fragment's WebView starts to Navigator.openUrl, using the
 * fragment's current host activity as context. Only the URL is passed on; the other download
 * details are ignored.
 */
package com.zenlaro.client.feature.webview.view;

import android.webkit.DownloadListener;

import com.zenlaro.client.common.util.Navigator;

class FragmentDownloadListener implements DownloadListener {

    final WebViewFragment fragment;

    FragmentDownloadListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Navigator.openUrl(fragment.getActivity(), url);
    }
}
