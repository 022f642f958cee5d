/*
 * Transparent dialog with a close icon and one button that opens another app, identified by
 * packageName, or downloads and installs it when it is absent. The button click checks
 * installation through isXiaomiInstalled. If the app is found, the dialog closes and the app's
 * launch intent starts. If not, InstallUtils downloads the APK, and its callbacks dismiss the
 * dialog and then install or report failure. The installing flag blocks repeat clicks while a
 * launch or download is under way.
 */
package com.zenlaro.client.feature.main.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.maning.updatelibrary.InstallUtils;
import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;

public class XiaomiDialog extends Dialog {
    private RelativeLayout contentView;
    /**
     * Package that isXiaomiInstalled checks and that the launch path starts.
     */
    private final String packageName = "com.jx.wsxm";
    /**
     * Set by the first accepted click and cleared only by the download callbacks; after the launch
     * path it stays set for this dialog instance.
     */
    boolean installing = false;

    public XiaomiDialog(@NonNull final Context context) {
        super(context, R.style.TransparentDialog);
        // Inflated without a parent; this root becomes the dialog content at the end of the
        // constructor.
        contentView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.xiaomi_dialog, null);
        ((ImageView)contentView.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Button xiaomiInstallBtn = (Button) contentView.findViewById(R.id.install);
        // The label is the same whether or not the app is already installed.
        xiaomiInstallBtn.setText(ResourceHelper.getString(R.string.xiaomi_text_open));
        xiaomiInstallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores further clicks while a launch or download is in progress
                if(!installing) {
                    installing = true;
                    // Launch path: the dialog is dismissed before the other app's activity starts.
                    if (isXiaomiInstalled(context)) {
                        Intent LaunchIntent = context.getPackageManager()
                                .getLaunchIntentForPackage(packageName);
                        dismiss();
                        context.startActivity(LaunchIntent);
                    } else {
                        String apkUrl = "http://cdn.sample.example/apk/xiaomi.apk";
                        UmengHelper.trackEvent("click_download_btn");
                        // Download path: InstallUtils gets the context, the APK address and the
                        // name "xiaomi", and downloadAPK starts the transfer; progress updates are
                        // ignored.
                        new InstallUtils(context, apkUrl, "xiaomi", new InstallUtils.DownloadCallBack() {
                            @Override
                            public void onStart() {
                                UiUtils.showToastRes(R.string.xiaomi_text_download_start);
                            }

                            @Override
                            public void onLoading(long progress, long total) {

                            }

                            @Override
                            public void onComplete(String apkFilePath) {
                                // Completion re-enables the button and closes the dialog, then
                                // passes the downloaded file path to InstallUtils.installAPK. Its
                                // callbacks show a short toast on success, and on failure a toast
                                // that includes the exception text.
                                installing = false;
                                dismiss();
                                InstallUtils.installAPK(context, apkFilePath, new InstallUtils.InstallCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        Toast.makeText(context, "正在安装程序", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        Toast.makeText(context, "安装失败:" + e.toString(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onFail(Exception e) {
                                // A failed download also clears the flag and closes the dialog,
                                // then shows the download-failed message.
                                installing = false;
                                dismiss();
                                UiUtils.showToastRes(R.string.xiaomi_text_download_failed);
                            }
                        }).downloadAPK();
                    }
                }
            }
        });
        setContentView(contentView);
    }

    /**
     * Returns true when the package manager knows the package. For an absent package,
     * getPackageInfo throws NameNotFoundException, which is caught and printed, so packInfo stays
     * null and the result is false.
     */
    final boolean isXiaomiInstalled(Context context) {
        PackageInfo packInfo = null;

        try {
            packInfo = context.getPackageManager().getPackageInfo(
                    packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return (packInfo != null);
    }
}
