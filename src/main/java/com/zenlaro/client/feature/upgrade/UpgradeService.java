/*
 * Downloads through InstallUtils once per start command and shows toasts when the download starts
 * and when it fails. A finished download goes to the system installer. The service stops that
 * start id when the download ends, whether it succeeded or failed. Clients cannot bind to it,
 * since onBind returns null.
 */
package com.zenlaro.client.feature.upgrade;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.maning.updatelibrary.InstallUtils;
import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;

/**
 * Downloads the new app package from the "downloadUrl" extra and opens the system installer on
 * it; the "versionCode" extra names the file. Stops itself once the download has ended.
 */
public class UpgradeService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // With no intent there is nothing to download, so this start is stopped at once.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // A missing extra gives 0 and the file name "upgrade_0"; versionCode 42, for example,
        // gives "upgrade_42".
        int versionCode = intent.getIntExtra("versionCode", 0);
        String downloadUrl = intent.getStringExtra("downloadUrl");
        new InstallUtils(this, downloadUrl, "upgrade_" + versionCode, new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                UiUtils.showToast(R.string.upgrade_download_start);
            }

            @Override
            public void onLoading(long total, long current) {
            }

            @Override
            public void onComplete(String path) {
                InstallUtils.installAPK(UpgradeService.this, path, new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFail(Exception e) {
                        UiUtils.showToast(R.string.upgrade_install_failed);
                    }
                });
                // The service stops as soon as the installer has been handed the file. stopSelf
                // with a start id only takes effect if no newer start has arrived, so a later
                // download keeps the service running.
                stopSelf(startId);
            }

            @Override
            public void onFail(Exception e) {
                UiUtils.showToast(R.string.upgrade_download_failed);
                stopSelf(startId);
            }
        }).downloadAPK();
        // If the process is killed, the system does not restart the service, so an interrupted
        // download is not resumed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
