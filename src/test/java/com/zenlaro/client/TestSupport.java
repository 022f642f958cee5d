package com.zenlaro.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zenlaro.client.common.util.AppPrefs;

import com.zenlaro.client.model.callback.ResultCallback;
import com.zenlaro.standin.ServiceStandIn;

/** Waits for the app's asynchronous work: requests run on Rx's io threads, results on the main looper. */
public class TestSupport {
    public interface Condition {
        boolean holds();
    }

    public static void await(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity an intent names, as the app started it, and lets its requests finish. */
    public static Activity start(Intent intent) throws Exception {
        enableClicks();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The next activity the app started, started; fails if there is none. */
    public static Activity followNext() throws Exception {
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity started");
        }
        return start(next);
    }

    /** From the launcher to the main screen, as a signed-in user of the stand-in whose guide was seen. */
    public static Activity openMain() throws Exception {
        ServiceStandIn.shared();
        AppPrefs.setGuideShown();
        AppPrefs.setAccessToken("standin-token");
        AppPrefs.setUid("10001");
        AppPrefs.setIpadFlag(1);
        AppStartTest.launch();
        start(AppStartTest.next);
        return followNext();
    }

    /**
     * ButterKnife blocks clicks until a posted task lets them through again; a test that ends
     * before that task runs would leave them blocked for the tests after it.
     */
    public static void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Lets background requests and main-looper work run for a moment. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static ServiceStandIn.Request awaitRequest(ServiceStandIn service, String path) {
        await(() -> service.lastRequest(path) != null);
        return service.lastRequest(path);
    }

    /** A ResultCallback that keeps what it was called with. */
    public static class Result implements ResultCallback {
        public volatile boolean done;
        public Object value;
        public boolean successful;
        public int errorCode;
        public String message;

        @Override
        public void onResult(Object line) {
            value = line;
            done = true;
        }

        @Override
        public void onStatus(boolean successful, int errorCode, String message) {
            this.successful = successful;
            this.errorCode = errorCode;
            this.message = message;
            done = true;
        }

        public void await() {
            TestSupport.await(() -> done);
        }
    }
}
