// Stand-in for the maning UpdateLibrary's InstallUtils (1.x): downloads the APK with okhttp into the cache folder, then opens the system installer.
package com.maning.updatelibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class InstallUtils {
    /** Callbacks of downloadAPK, on the main thread. */
    public interface DownloadCallBack {
        void onStart();

        void onLoading(long total, long current);

        void onComplete(String path);

        void onFail(Exception e);
    }

    /** Callbacks of installAPK. */
    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    private final Context context;
    private final String httpUrl;
    private final String apkName;
    private final DownloadCallBack downloadCallBack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public InstallUtils(Context context, String httpUrl, String apkName, DownloadCallBack downloadCallBack) {
        this.context = context.getApplicationContext();
        this.httpUrl = httpUrl;
        this.apkName = apkName.endsWith(".apk") ? apkName : apkName + ".apk";
        this.downloadCallBack = downloadCallBack;
    }

    public void downloadAPK() {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File file = new File(dir, apkName);
        downloadCallBack.onStart();
        new OkHttpClient().newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    final long total = body.contentLength();
                    long current = 0;
                    long lastPost = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            current += n;
                            if (System.currentTimeMillis() - lastPost >= 200) {
                                lastPost = System.currentTimeMillis();
                                postLoading(total, current);
                            }
                        }
                    }
                    postLoading(total, current);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            downloadCallBack.onComplete(file.getAbsolutePath());
                        }
                    });
                } catch (IOException e) {
                    file.delete();
                    fail(e);
                }
            }
        });
    }

    private void postLoading(final long total, final long current) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                downloadCallBack.onLoading(total, current);
            }
        });
    }

    private void fail(final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                downloadCallBack.onFail(e);
            }
        });
    }

    /** Opens the system installer on the APK; from Android 7 on through the FileProvider "<package>.updateFileProvider". */
    public static void installAPK(Context context, String filePath, InstallCallBack callBack) {
        try {
            File file = new File(filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updateFileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            callBack.onSuccess();
        } catch (Exception e) {
            callBack.onFail(e);
        }
    }
}
