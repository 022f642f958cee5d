// Stand-in for Grant's PermissionsManager (com.anthonycr.grant.PermissionsManager): asks the framework for the permissions not yet held and calls each waiting action back with the answer.
package com.anthonycr.grant;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsManager {
    private static final int REQUEST_CODE = 1;
    private static PermissionsManager instance;

    private final List<PermissionsResultAction> pendingActions = new ArrayList<>();

    public static synchronized PermissionsManager getInstance() {
        if (instance == null) {
            instance = new PermissionsManager();
        }
        return instance;
    }

    /**
     * Calls onGranted at once when every permission is already held; otherwise asks for the
     * missing ones and waits for notifyPermissionsChange.
     */
    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
                                                                    PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (action != null) {
                action.onGranted();
            }
            return;
        }
        if (action != null) {
            action.waitFor(missing);
            pendingActions.add(action);
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), REQUEST_CODE);
    }

    /**
     * Hands the framework's answers (from onRequestPermissionsResult) to the waiting actions.
     */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        int count = Math.min(permissions.length, results.length);
        // A copy, so an action may ask again from its callback.
        for (PermissionsResultAction action : new ArrayList<>(pendingActions)) {
            for (int i = 0; i < count; i++) {
                if (action.onResult(permissions[i], results[i])) {
                    pendingActions.remove(action);
                    break;
                }
            }
        }
    }
}
