/*
 * Hosts a WebView for one page. onCreate sets the title, hides the back button in modal use,
 * enables JavaScript, DOM storage, the database and file access, and installs the view client, the
 * chrome client and the download listener before loading the url. Back steps through the page
 * history before it leaves the screen. For file uploads, openFileChooser starts a system content
 * picker. onActivityResult then hands the picked Uris to whichever stored callback is set and
 * clears it; if neither callback is set, the result is dropped.
 */
package com.zenlaro.client.feature.webview.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.util.UiUtils;

/**
 * 应用内网页: shows the page of the "url" extra under the "title" extra. Opened as a modal
 * ("modal" extra) it has only the close button. The activity twin of WebViewFragment.
 */
public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MODAL = "modal";

    /**
     * Lets onActivityResult recognise the picker's result among other results.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 1;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.back)
    ImageView mBack;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * The array form of the upload callback. It gets every picked Uri, or null when the pick is
     * cancelled.
     */
    ValueCallback<Uri[]> filePathCallbackLollipop;

    /**
     * The single-Uri form of the upload callback. It gets only the intent's data Uri.
     */
    ValueCallback<Uri> filePathCallback;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activity);
        ButterKnife.bind(this);

        mTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        // Modal use hides only the back button; close and refresh keep working.
        if (getIntent().getBooleanExtra(EXTRA_MODAL, false)) {
            mBack.setVisibility(View.GONE);
        }

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBlockNetworkImage(false);
        // Mixed-content mode exists only from Lollipop on, so the call is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Each client gets this activity, so it can reach activity members such as openFileChooser
        // and the upload callbacks.
        mWebView.setWebViewClient(new ActivityWebViewClient(this));
        mWebView.setWebChromeClient(new ActivityWebChromeClient(this));
        mWebView.setDownloadListener(new ActivityDownloadListener(this));
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @OnClick({R.id.back, R.id.close, R.id.refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Routed through onBackPressed, so the back button steps through the page history
                // just like the system back key.
                onBackPressed();
                break;
            case R.id.close:
                finish();
                break;
            case R.id.refresh:
                mWebView.reload();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 打开文件选择器，通过intent来执行回调
     */
    void openFileChooser(String[] acceptTypes, boolean multiple) {
        try {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(getMimeType(acceptTypes));
            // The picker title is the app name; multiple lets the picker return several files
            // through ClipData.
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
            startActivityForResult(Intent.createChooser(i, getString(R.string.app_name)), REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
            e.printStackTrace();
            // When the picker cannot be opened, both callbacks are dropped, so neither one waits
            // for a result that will never come.
            filePathCallbackLollipop = null;
            filePathCallback = null;
            UiUtils.showToast("Open file chooser failed");
        }
    }

    private String getMimeType(String[] types) {
        if (types == null || types.length == 0) {
            return "*/*";
        }
        for (String type : types) {
            if (type != null && type.length() > 0) {
                return type;
            }
        }
        return "*/*";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results of other requests are left alone.
        if (requestCode != REQUEST_CODE_FILE_CHOOSER) {
            return;
        }
        // Both callbacks are checked independently. Each one set gets one answer and is then
        // cleared, so a later pick cannot reach it a second time.
        if (filePathCallbackLollipop != null) {
            filePathCallbackLollipop.onReceiveValue(parseFilePathResult(resultCode, intent));
            filePathCallbackLollipop = null;
        }
        if (filePathCallback != null) {
            // The single callback gets the data Uri only on RESULT_OK with an intent; a cancelled
            // pick gives null.
            filePathCallback.onReceiveValue(resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null);
            filePathCallback = null;
        }
    }

    /**
     * Returns null on a cancelled pick or a missing intent. Multiple picks come through ClipData;
     * three files, for example, give an array of 3. Otherwise the data string becomes a
     * one-element array, or null when it is absent.
     */
    private Uri[] parseFilePathResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            Uri[] results = new Uri[clipData.getItemCount()];
            for (int i = 0; i < clipData.getItemCount(); i++) {
                results[i] = clipData.getItemAt(i).getUri();
            }
            return results;
        }
        String dataString = intent.getDataString();
        return dataString != null ? new Uri[]{Uri.parse(dataString)} : null;
    }
}
