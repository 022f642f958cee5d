// Stand-in for MNUpdateAPK's InstallUtils (com.maning.updatelibrary.InstallUtils): downloads an apk over HTTP (from a setting-pointed server when set) to a file and hands it to the system installer.
package com.maning.updatelibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class InstallUtils {

    public interface DownloadCallBack {
        void onStart();

        void onLoading(long progress, long total);

        void onComplete(String path);

        void onFail(Exception e);
    }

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
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A setting (system property "zenlaro.download.url") points downloads at another server.
        String base = System.getProperty("zenlaro.download.url");
        this.httpUrl = base == null ? httpUrl : httpUrl.replaceFirst("^https?://[^/]+/", base);
        this.apkName = apkName;
        this.downloadCallBack = downloadCallBack;
    }

    /**
     * Starts the download on its own thread; the callbacks run on the main thread.
     */
    public void downloadAPK() {
        if (downloadCallBack != null) {
            downloadCallBack.onStart();
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File apkFile = new File(dir, apkName + ".apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(apkFile);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            downloadCallBack.onComplete(apkFile.getPath());
                        }
                    });
                } catch (final IOException e) {
                    apkFile.delete();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            downloadCallBack.onFail(e);
                        }
                    });
                }
            }
        }).start();
    }

    private void download(File apkFile) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(httpUrl).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + httpUrl);
            }
            final long total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(apkFile);
            try {
                byte[] buffer = new byte[8192];
                long progress = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress += read;
                    final long done = progress;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            downloadCallBack.onLoading(done, total);
                        }
                    });
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private void post(Runnable runnable) {
        if (downloadCallBack != null) {
            mainHandler.post(runnable);
        }
    }

    /**
     * Opens the system installer on the apk file.
     */
    public static void installAPK(Context context, String filePath, InstallCallBack callBack) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // This stub passes a plain file URI. MNUpdateAPK hands the installer a FileProvider
            // content URI on Android 7 and later, where the platform refuses file URIs passed to
            // another app.
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            if (callBack != null) {
                callBack.onSuccess();
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFail(e);
            }
        }
    }
}
