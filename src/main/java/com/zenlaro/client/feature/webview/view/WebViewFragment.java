/*
 * Hosts a WebView inside a fragment. onCreateView inflates and binds the progress bar and the
 * WebView. onViewCreated then reads the "url" argument, configures the settings, exposes any
 * JavaScript objects collected earlier, installs the fragment's clients and loads the page. File
 * uploads run from FragmentWebChromeClient, which stores a callback, through the system chooser
 * opened by openFileChooser, and back into onActivityResult, which answers and clears that
 * callback. The window's soft-input mode is swapped while the view exists and restored in
 * onDestroyView.
 */
package com.zenlaro.client.feature.webview.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseFragment;
import com.zenlaro.client.common.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class WebViewFragment extends BaseFragment implements View.OnKeyListener {

    private static final String TAG = "WebViewFragment";
    /**
     * onActivityResult matches this request code to send the chooser result to the pending upload
     * callback.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 1;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * This is the pending Uri[] upload callback, set by FragmentWebChromeClient and cleared in
     * onActivityResult or when the chooser fails to open.
     */
    ValueCallback<Uri[]> mFilePathCallbackLollipop;

    /**
     * This is the pending single-Uri callback from the legacy openFileChooser overloads, and it
     * follows the same lifecycle as the array callback.
     */
    ValueCallback<Uri> mUploadMessage;

    private Unbinder mUnbinder;

    /**
     * JavaScript objects are keyed by the name they are exposed under; the map is created lazily,
     * so null means none were added.
     */
    private Map<String, Object> mJavascriptObjects;

    private String mUrl;

    /**
     * This holds the soft-input mode saved before the fragment changed it; -1 means nothing is
     * saved and restoreSoftInput has nothing to undo.
     */
    private int mOriginalSoftInputMode = -1;

    @SuppressLint("JavascriptInterface")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle args = getArguments();
        // getArguments() is dereferenced directly, so the fragment needs an arguments Bundle;
        // without a "url" key, mUrl is null.
        mUrl = args.getString("url");

        adjustSoftInput();

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Only objects added before this point are exposed, each under its key as the JavaScript
        // name; later addJavascriptInterface calls only update the map.
        if (mJavascriptObjects != null) {
            for (String key : mJavascriptObjects.keySet()) {
                mWebView.addJavascriptInterface(mJavascriptObjects.get(key), key);
            }
        }

        // The clients are installed before loadUrl so that the first page's start, progress and
        // finish events already reach the progress bar.
        mWebView.setWebViewClient(new FragmentWebViewClient(this));
        mWebView.setWebChromeClient(new FragmentWebChromeClient(this));
        mWebView.setDownloadListener(new FragmentDownloadListener(this));
        mWebView.loadUrl(mUrl);
        mWebView.setOnKeyListener(this);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is none does it return false and
        // fall through to default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_view_fragment, container, false);
        // The Unbinder is kept so that onDestroyView can null out the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 打开文件选择器，通过intent来执行回调
     *
     * @param acceptTypes An array of MIME types
     * @param multiple do support multiple files to be picked
     */
    void openFileChooser(String[] acceptTypes, boolean multiple) {
        // Any exception while building or launching the chooser clears both pending callbacks
        // without invoking them, then shows a toast.
        try {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(getMimeType(acceptTypes));
            // With multiple set, the picker can return several items as ClipData, which
            // parseFilePathResult reads.
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
            startActivityForResult(Intent.createChooser(i, getString(R.string.app_name)), REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
            e.printStackTrace();
            clearFilePathCallbacks();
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

    private void clearFilePathCallbacks() {
        mFilePathCallbackLollipop = null;
        mUploadMessage = null;
    }

    private void adjustSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The current mode is saved before it is overwritten so that restoreSoftInput can put it
        // back.
        mOriginalSoftInputMode = activity.getWindow().getAttributes().softInputMode;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    private void restoreSoftInput() {
        Activity activity = getActivity();
        // Skips when nothing was saved, for example because there was no activity at adjust time,
        // or when it was already restored; resetting to -1 makes a second call a no-op.
        if (activity == null || mOriginalSoftInputMode == -1) {
            return;
        }

        activity.getWindow().setSoftInputMode(mOriginalSoftInputMode);
        mOriginalSoftInputMode = -1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case REQUEST_CODE_FILE_CHOOSER: {
                // On Lollipop and above, the array callback is answered (with null on cancel) and
                // then cleared, even if it was already null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (mFilePathCallbackLollipop != null) {
                        Uri[] paths = parseFilePathResult(resultCode, intent);
                        mFilePathCallbackLollipop.onReceiveValue(paths);
                    }
                    mFilePathCallbackLollipop = null;
                }

                // The single-Uri callback is handled on every version; it gets the intent's data
                // Uri on RESULT_OK and null otherwise.
                @SuppressWarnings("deprecation")
                ValueCallback<Uri> uploadMessage = mUploadMessage;
                if (uploadMessage != null) {
                    Uri result = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
                    uploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
                break;
            }
        }
    }

    /**
     * Parses a Uri[] according to result code and intent data
     *
     * @param resultCode A result code passed by {@link Activity#onActivityResult}
     * @param intent     An intent passed by {@link Activity#onActivityResult}
     * @return return an {@link Uri[]} object or null.
     */
    private Uri[] parseFilePathResult(final int resultCode, final Intent intent) {
        // ClipData takes priority: picking three files in multiple mode gives a three-element
        // array, and a single pick without ClipData gives a one-element array from the data
        // string. Cancel, a null intent or neither source gives null.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            Uri[] results = null;
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            } else {
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            return results;
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls mProgressBar and mWebView, which makes the WebView clients' later
        // callbacks return early.
        restoreSoftInput();
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * Stores the object under the key, and a duplicate key replaces the earlier object. It takes
     * effect only when called before onViewCreated registers the map.
     */
    public void addJavascriptInterface(Object object, String key) {
        if (mJavascriptObjects == null) {
            mJavascriptObjects = new HashMap<>();
        }
        mJavascriptObjects.put(key, object);
    }
}
