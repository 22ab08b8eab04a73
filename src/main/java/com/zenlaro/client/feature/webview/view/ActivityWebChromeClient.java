/*
 * Routes page-load progress and file-upload requests from the activity's WebView back to the
 * activity by reading and writing its fields directly. Progress updates drive the activity's
 * progress bar. A file chooser request stores the WebView's result callback on the activity and
 * then asks the activity to open a chooser. The Uri[] callback comes through onShowFileChooser,
 * while the single-Uri openFileChooser overloads keep theirs in a separate field.
 */
package com.zenlaro.client.feature.webview.view;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ActivityWebChromeClient extends WebChromeClient {

    final WebViewActivity activity;

    ActivityWebChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // When the activity has no progress bar, the update is dropped entirely, including the
        // super call.
        if (activity.mProgressBar == null) {
            return;
        }
        Log.d("WebViewActivity", "onProgressChanged newProgress=" + newProgress);
        super.onProgressChanged(view, newProgress);
        activity.mProgressBar.setProgress(newProgress);
        // The bar is hidden only at exactly 100; for example, 40 updates the bar and leaves it
        // visible.
        if (newProgress == 100) {
            activity.mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

        // Only one array callback is kept, so a pending one is answered with null before it is
        // replaced, and the earlier request ends with no files.
        if (activity.filePathCallbackLollipop != null) {
            activity.filePathCallbackLollipop.onReceiveValue(null);
        }
        activity.filePathCallbackLollipop = filePathCallback;
        String[] acceptTypes = null;
        boolean multiple = false;
        // Null params leave acceptTypes null and single selection; otherwise multiple is true only
        // for MODE_OPEN_MULTIPLE.
        if (fileChooserParams != null) {
            acceptTypes = fileChooserParams.getAcceptTypes();
            multiple = fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
        }
        activity.openFileChooser(acceptTypes, multiple);
        // Returning true tells the WebView that this client handles the request and will invoke
        // the stored callback itself.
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
        // Same rule as the array path: a pending single-Uri callback is answered with null before
        // it is replaced.
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
        }
        activity.filePathCallback = uploadMsg;
        // The single accept type is wrapped in a one-element array that may hold null, and
        // multiple selection is always off on this path.
        activity.openFileChooser(new String[]{acceptType}, false);
    }
}
