/*
 * Checks the app's entry points outside its screens: push registration at start, with its receiver
 * and the alias set after login, and the WeChat callback activity.
 */
package com.zenlaro.client.feature.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.wxapi.WXEntryActivity;
import com.zenlaro.client.xiaomi.MiPushReceiver;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app's other entry points: the push receiver with its alias, and WeChat's callback. */
@RunWith(RobolectricTestRunner.class)
public class AppEntryPointsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * True when any log entry's message matches exactly, so these checks depend on the exact log
     * text.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void pushRegistersAtStartWithItsReceiverAndTakesTheUserAsAliasAfterLogIn() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        // Registration is logged at start, before any screen opens; the receiver resolved for the
        // push action in this package must be MiPushReceiver, guarded by its permission.
        assertTrue(logged("MiPush registerPush"));
        ResolveInfo receiver = app.getPackageManager().queryBroadcastReceivers(
                new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName()), 0).get(0);
        assertEquals(MiPushReceiver.class.getName(), receiver.activityInfo.name);
        assertEquals("com.example.ucreator.permission.MIPUSH_RECEIVE", receiver.activityInfo.permission);

        Activity form = TestSupport.openLoginForm();
        TestSupport.type(form, R.id.phone_input, "13800000000");
        TestSupport.type(form, R.id.password_input, "zenlaro123");
        form.findViewById(R.id.first_button_container).performClick();
        TestSupport.awaitRequest(service, "/wyzs/api/v1/login");
        // After the login request, the alias is set to the user id 10001.
        TestSupport.await(() -> logged("MiPush setUserAlias:10001"));
    }

    @Test
    public void weChatCallbackAnswersUnderTheApplicationIdPackage() throws Exception {
        // The component is named in the application-id package, not the code's package; it must
        // resolve to WXEntryActivity as its target, be exported and build.
        Intent auth = new Intent().setComponent(new ComponentName(app, "com.example.ucreator.wxapi.WXEntryActivity"));
        ResolveInfo info = app.getPackageManager().resolveActivity(auth, 0);

        assertEquals(WXEntryActivity.class.getName(), info.activityInfo.targetActivity);
        assertTrue(info.activityInfo.exported);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, auth).setup().get() instanceof WXEntryActivity);
    }
}
