/*
 * Runs one APK download at a time. onStartCommand reads the URL and version code from the start
 * intent and hands them to InstallUtils. When the download finishes it opens the installer, and
 * finish() then clears the downloading flag and stops the service. Starts that arrive during a
 * download are dropped.
 */
package com.zenlaro.client.feature.upgrade;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.maning.updatelibrary.InstallUtils;
import com.zenlaro.client.common.util.UiUtils;

/**
 * Downloads the new version's APK (extras "versionCode" and "downloadUrl") and opens the installer
 * when the download is done. One download runs at a time; further starts meanwhile are ignored.
 */
public class UpgradeService extends Service {
    /**
     * Set when a download starts and cleared only in finish(), after either completion or failure.
     */
    private boolean downloading;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String downloadUrl = intent == null ? null : intent.getStringExtra("downloadUrl");
        // A null intent gives a null URL, so it falls into this branch too.
        if (downloading || TextUtils.isEmpty(downloadUrl)) {
            // A running download needs the service kept alive, so only an idle service with no URL
            // stops itself; stopSelf(startId) stops only if no later start has come in.
            if (!downloading) {
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }
        downloading = true;
        // A missing extra gives 0, so the name becomes upgrade_0; version 42 gives upgrade_42.
        int versionCode = intent.getIntExtra("versionCode", 0);
        new InstallUtils(this, downloadUrl, "upgrade_" + versionCode, new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long progress, long total) {
            }

            @Override
            public void onComplete(String apkFilePath) {
                InstallUtils.installAPK(UpgradeService.this, apkFilePath, new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFail(Exception e) {
                        UiUtils.showToastText(e.toString());
                    }
                });
                // Runs right after installAPK is called, without waiting for its success or fail
                // callback.
                finish();
            }

            @Override
            public void onFail(Exception e) {
                UiUtils.showToastText(e.toString());
                finish();
            }
        }).downloadAPK();
        return START_NOT_STICKY;
    }

    final void finish() {
        downloading = false;
        stopSelf();
    }
}
