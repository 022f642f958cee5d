/*
 * Drives the app from its manifest launcher under Robolectric and checks where a start lands: the
 * guide pager on a first run, and the login screen once the guide flag is stored. launch keeps the
 * intent the launcher started next in the static field next. TestSupport also calls launch, so
 * every launch overwrites that field, and it must be read right after the call.
 */
package com.zenlaro.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.feature.guide.view.GuideActivity;
import com.zenlaro.client.feature.login.view.LoginRegisterActivity;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher, through the application class, against the stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void startService() throws Exception {
        ServiceStandIn.shared();
    }

    /** The screen the app went on to from the last launch, or null. */
    static Intent next;

    /** Starts the launcher activity the manifest names; also the README's start command. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the launcher the way the platform does, so renaming the launcher in the
        // manifest needs no change here.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs posted main-looper tasks, so an activity started from a posted task is recorded
        // before the next line reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // getNextStartedActivity also removes the intent from Robolectric's list, so a second read
        // returns the following intent or null.
        next = shadowOf(app).getNextStartedActivity();
        System.out.println("Reached: " + (next != null ? next.getComponent().getClassName()
                : activity.getClass().getName()));
        return activity;
    }

    @Test
    public void firstRunShowsOnePagePerGuideImageAndStoresTheFlag() throws Exception {
        Activity activity = launch();

        assertTrue(activity instanceof GuideActivity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The pager must have one page per entry of guide_images; five images would mean an
        // adapter count of five.
        int images = activity.getResources().obtainTypedArray(R.array.guide_images).length();
        assertEquals(images, ((ViewPager) content.getChildAt(0)).getAdapter().getCount());
        // Showing the guide must also persist the flag, or every start would show the guide again.
        assertTrue(AppPrefs.isGuideShown());
    }

    @Test
    public void laterRunLeavesTheGuideForLogIn() throws Exception {
        // Stores the flag before launching, so the launcher leads past the guide.
        AppPrefs.setGuideShown();

        Activity activity = launch();

        // next is the field launch filled, and it must name the login activity.
        assertEquals(LoginRegisterActivity.class.getName(), next.getComponent().getClassName());
    }
}
