/*
 * Routes page-load progress and file-upload requests from the fragment's WebView into the
 * fragment's package-visible fields. Progress updates drive the fragment's progress bar. A chooser
 * request stores the WebView's callback in mFilePathCallbackLollipop (the array form) or
 * mUploadMessage (the legacy single-Uri overloads), then calls the fragment's openFileChooser. The
 * fragment's onActivityResult answers and clears that stored callback.
 */
package com.zenlaro.client.feature.webview.view;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FragmentWebChromeClient extends WebChromeClient {

    final WebViewFragment fragment;

    FragmentWebChromeClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The progress bar is null once the fragment's view bindings are cleared, so late progress
        // events are dropped, including the super call.
        if (fragment.mProgressBar == null) {
            return;
        }
        Log.d("WebViewFragment", "onProgressChanged newProgress=" + newProgress);
        super.onProgressChanged(view, newProgress);
        fragment.mProgressBar.setProgress(newProgress);
        // The bar is hidden only at exactly 100; for example, 40 updates the bar and leaves it
        // visible.
        if (newProgress == 100) {
            fragment.mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

        // Only one array callback is kept, so a pending one is answered with null before it is
        // replaced, and the earlier request ends with no files.
        if (fragment.mFilePathCallbackLollipop != null) {
            fragment.mFilePathCallbackLollipop.onReceiveValue(null);
        }
        fragment.mFilePathCallbackLollipop = filePathCallback;
        String[] acceptTypes = null;
        boolean multiple = false;
        // Null params leave acceptTypes null and single selection; otherwise multiple is true only
        // for MODE_OPEN_MULTIPLE.
        if (fileChooserParams != null) {
            acceptTypes = fileChooserParams.getAcceptTypes();
            multiple = fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
        }
        fragment.openFileChooser(acceptTypes, multiple);
        // Returning true tells the WebView that this client handles the request; the answer
        // arrives later through onActivityResult.
        return true;
    }

    /**
     * 5.0以下支持的hack方法
     */
    @SuppressWarnings("unused")
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // The shorter overloads fill missing arguments with null and funnel into the
        // three-argument form.
        openFileChooser(uploadMsg, null);
    }

    /**
     * 5.0以下支持的hack方法
     */
    @SuppressWarnings("unused")
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        openFileChooser(uploadMsg, acceptType, null);
    }

    /**
     * 5.0以下支持的hack方法
     */
    @SuppressWarnings("unused")
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // A pending single-Uri callback is answered with null before it is replaced, the same as
        // on the array path.
        if (fragment.mUploadMessage != null) {
            fragment.mUploadMessage.onReceiveValue(null);
        }
        fragment.mUploadMessage = uploadMsg;
        // The single accept type is wrapped in a one-element array that may hold null, and
        // multiple selection is always off on this path.
        fragment.openFileChooser(new String[]{acceptType}, false);
    }
}
