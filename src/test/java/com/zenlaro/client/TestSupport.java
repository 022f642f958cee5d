package com.zenlaro.client;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
