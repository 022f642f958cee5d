/*
 * Robolectric tests of the upgrade offer on the main screen and of the partner-app dialog, run
 * against the shared ServiceStandIn, whose answer for each path a test sets before launching.
 * launchToMain opens MainActivity and waits for the upgrade request. upgradeDialog finds the offer
 * by its message text. awaitInstalledApk polls for the installer intent and reads back the file it
 * points at. The download test starts UpgradeService itself from the intent the click recorded,
 * because Robolectric records started services but does not run them.
 */
package com.zenlaro.client.feature.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.feature.main.view.MainActivity;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The upgrade check of the main screen with UpgradeService's download, and the partner-app dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    /**
     * The %d fills upgradeType. The tests use 1 for an optional offer (it has a negative button)
     * and 2 for a forced one (not cancelable, no negative button). versionCode 35 is the value the
     * service intent must carry. The downloadUrl path is the one the download test answers. The
     * des text is what upgradeDialog matches.
     */
    private static final String UPGRADE = "{\"sta\":0,\"errcode\":0,\"msg\":\"\",\"upgradeType\":%d,\"versionCode\":35,"
            + "\"title\":\"新版本\",\"des\":\"修复问题\",\"downloadUrl\":\"http://cdn.sample.example/apk/zenlaro-35.apk\"}";

    private ServiceStandIn service;
    private Application app;

    @Before
    public void start() throws Exception {
        service = ServiceStandIn.shared();
        app = RuntimeEnvironment.getApplication();
    }

    /** The app's start from its launcher to the main screen, as a signed-in user, with the answers set so far. */
    private MainActivity launchToMain() throws Exception {
        MainActivity main = (MainActivity) TestSupport.openMainKeepingAnswers();
        // Waiting for the upgrade request and then settling means the dialog, if one is offered,
        // is already showing when this returns.
        TestSupport.awaitRequest(service, "/wyzs/api/v1/upgrade");
        TestSupport.settle();
        return main;
    }

    private AlertDialog upgradeDialog() {
        // getShownDialogs keeps every dialog shown in the test, including dismissed ones and those
        // from earlier launches. The isShowing check and the message match therefore pick only the
        // live offer, and the method returns null when none is up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && "修复问题".equals(((TextView) dialog.findViewById(android.R.id.message)).getText().toString())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** What the APK the app next hands to the installer holds. */
    private String awaitInstalledApk() throws Exception {
        // A one-element array lets the lambda hand back the intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] found = new Intent[1];
        TestSupport.await(() -> {
            // Each call takes one started activity off the queue, so activity starts that are not
            // the installer are skipped while polling.
            found[0] = shadowOf(app).getNextStartedActivity();
            return found[0] != null && "application/vnd.android.package-archive".equals(found[0].getType());
        });
        // The intent's data is a file URI, so its path is the downloaded file, read back as text
        // to compare with the plain-string answer.
        return new String(Files.readAllBytes(new File(found[0].getData().getPath()).toPath()), "UTF-8");
    }

    @Test
    public void upgradeNowDownloadsTheApkAndOpensTheInstaller() throws Exception {
        service.setAnswer("/wyzs/api/v1/upgrade", String.format(UPGRADE, 1));
        service.setAnswer("/apk/zenlaro-35.apk", "APK-35");
        // Granting storage beforehand lets the positive click go on to start the service with no
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launchToMain();

        upgradeDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(35, started.getIntExtra("versionCode", 0));
        // The recorded intent is replayed into a real UpgradeService instance with flags 0 and
        // start id 1, which makes it download and open the installer.
        Robolectric.buildService(UpgradeService.class, started).create().startCommand(0, 1);

        assertEquals("APK-35", awaitInstalledApk());
    }

    @Test
    public void anOptionalUpgradeIsOfferedOncePerVersionAForcedOneEveryTimeAndItLeavesTheMainScreen() throws Exception {
        service.setAnswer("/wyzs/api/v1/upgrade", String.format(UPGRADE, 1));
        launchToMain();
        upgradeDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        launchToMain();
        // After the negative click, the same optional version 35 is not offered on the next
        // launch.
        assertNull(upgradeDialog());

        service.setAnswer("/wyzs/api/v1/upgrade", String.format(UPGRADE, 2));
        MainActivity main = launchToMain();
        AlertDialog dialog = upgradeDialog();
        // A forced offer for the same version is shown again despite the earlier decline, and it
        // cannot be dismissed.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        // the user refuses storage: no download, and the main screen still closes
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        // Request code 1 and result -1 (PackageManager.PERMISSION_DENIED) give the activity the
        // answer a user refusing storage would produce.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        assertTrue(main.isFinishing());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void partnerDialogDownloadsAndInstallsTheApp() throws Exception {
        service.setAnswer("/apk/xiaomi.apk", "XIAOMI");
        MainActivity main = launchToMain();

        main.showXiaomiDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.install).performClick();

        // The toast appears as soon as install is clicked, before the download finishes.
        assertEquals("开始下载…", ShadowToast.getTextOfLatestToast());
        assertEquals("XIAOMI", awaitInstalledApk());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void partnerDialogOpensTheAppWhenInstalledAndReportsAFailedDownload() throws Exception {
        // A null answer makes the APK fetch fail, which the dialog reports with a toast once the
        // download attempt ends.
        service.setAnswer("/apk/xiaomi.apk", null);
        MainActivity main = launchToMain();
        main.showXiaomiDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.install).performClick();
        TestSupport.await(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));

        ComponentName partner = new ComponentName("com.jx.wsxm", "com.jx.wsxm.MainActivity");
        // Registering a launcher activity for the partner package makes the package manager report
        // the app as installed. The second click then launches it instead of downloading.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(partner);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(partner, launcher);
        main.showXiaomiDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.install).performClick();

        assertEquals(partner, shadowOf(app).getNextStartedActivity().getComponent());
    }
}
