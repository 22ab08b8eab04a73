package com.zenlaro.client.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.zenlaro.client.WechatHelperApplication;
import com.zenlaro.client.common.dialog.ImageDialog;
import com.zenlaro.client.feature.login.LoginConstants;
import com.zenlaro.client.feature.login.view.LoginRegisterActivity;
import com.zenlaro.client.feature.main.view.MainActivity;
import com.zenlaro.client.feature.robots.view.RobotsActivity;
import com.zenlaro.client.feature.webview.view.WebViewActivity;

import java.util.List;

/**
 * Opens the app's screens. Methods without a Context start from the application context, so they
 * begin a new task.
 */
public class Navigator {

    /**
     * Start screen's exit: the main screen when a user is logged in and no login type is asked
     * for, else the login screen with that type (1 = privacy terms not yet agreed).
     */
    public static void openMain(int loginType) {
        // Both conditions are needed: a stored token alone does not skip a requested login type.
        if (loginType == LoginConstants.TYPE_NONE && !TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
            startNewTask(new Intent(WechatHelperApplication.getInstance(), MainActivity.class));
        } else {
            toLogin(loginType);
        }
    }

    /**
     * After a login the main screen starts afresh (the login screen and anything under it close);
     * register shows the new-user dialog there.
     */
    public static void openMainAfterLogin(boolean isSecondaryLogin, boolean register) {
        Intent intent = new Intent(WechatHelperApplication.getInstance(), MainActivity.class);
        intent.putExtra(LoginConstants.KEY_REGISTER, register);
        startNewTask(intent);
    }

    /**
     * Logout, deleted account or lost session: every open screen closes and the login screen
     * opens with the given type.
     */
    public static void toLogin(int type) {
        Intent intent = new Intent(WechatHelperApplication.getInstance(), LoginRegisterActivity.class);
        intent.putExtra(LoginConstants.KEY_TYPE, type);
        startNewTask(intent);
    }

    /**
     * Robot management; startType 1 or 2 goes straight on to adding a robot or a group.
     */
    public static void openManageRobot(Context context, int startType) {
        Intent intent = new Intent(context, RobotsActivity.class);
        intent.putExtra("startType", startType);
        start(context, intent);
    }

    /**
     * After a robot has logged in: back to the main screen, closing the screens above it.
     */
    public static void navigateAfterLogin(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP closes the screens above the existing main screen. SINGLE_TOP hands it the
        // intent through onNewIntent instead of recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Hands the url to the app that handles it (the browser for web pages, downloads included);
     * pages meant for the app's own web screen go through openUrl(context, title, url).
     */
    public static void openUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            // An empty url opens nothing. A url that no app handles makes startActivity throw
            // ActivityNotFoundException.
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * The app's web screen, showing the title as given (an empty title leaves the title bar empty).
     */
    public static void openUrl(Context context, String title, String url) {
        start(context, webIntent(context, title, url));
    }

    /**
     * The web screen as a modal page (for the terms opened from the login screen).
     */
    public static void openUrlAsModal(Context context, String title, String url) {
        Intent intent = webIntent(context, title, url);
        intent.putExtra("modal", true);
        start(context, intent);
    }

    /**
     * Shows the image at position of urls full size in a dialog; nothing opens when it fails to
     * load.
     */
    public static void openImageGallery(final Context context, List<String> urls, int position) {
        // Keeps urls.get(position) below inside the list.
        if (position < 0 || position >= ResUtils.sizeOf(urls)) {
            return;
        }
        ImageLoader.loadBitmap(context, urls.get(position), new ImageLoader.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                // The callback can come after the screen has closed, and showing a dialog on a
                // finishing activity fails. A context that is not an activity passes this check.
                if (bitmap != null && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                    new ImageDialog(context, bitmap).show();
                }
            }
        });
    }

    private static Intent webIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an activity needs NEW_TASK, or Android
        // throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void startNewTask(Intent intent) {
        // CLEAR_TASK only works together with NEW_TASK. With both, every activity of the task
        // finishes before the new one starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        WechatHelperApplication.getInstance().startActivity(intent);
    }
}
