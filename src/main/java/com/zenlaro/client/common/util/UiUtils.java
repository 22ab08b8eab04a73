/*
 * Runs work on the main thread and shows short toasts and screen sizes using the application
 * instance. One main-looper Handler is shared by post, postDelayed and removeCallbacks. A runnable
 * queued by either post method can be cancelled by passing that same instance to removeCallbacks.
 */
package com.zenlaro.client.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import com.zenlaro.client.WechatHelperApplication;

public class UiUtils {
    /**
     * Bound to the main Looper when the class loads, so callers on any thread still get their
     * runnable run on the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) {
        mainHandler.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        mainHandler.postDelayed(r, delayMillis);
    }

    public static void removeCallbacks(Runnable r) {
        mainHandler.removeCallbacks(r);
    }

    public static int getScreenWidth() {
        // Reads the default display's metrics through the window service, and the result is in
        // pixels.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) WechatHelperApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) WechatHelperApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }


    public static void showToast(int resId) {
        Toast.makeText(WechatHelperApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        Toast.makeText(WechatHelperApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorToast(int msgResId, String message) {
        // The resource text always comes first, and a non-empty message is appended after a comma,
        // as in "Upload failed, timeout". A null or empty message shows the resource text alone.
        if (TextUtils.isEmpty(message)) {
            message = ResUtils.getString(msgResId);
        } else {
            message = ResUtils.getString(msgResId) + ", " + message;
        }
        UiUtils.showToast(message);
    }

}
