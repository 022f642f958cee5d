// Stand-in for Grant's PermissionsResultAction (com.anthonycr.grant.PermissionsResultAction): told once that all its permissions were granted, or which one was denied.
package com.anthonycr.grant;

import android.content.pm.PackageManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public abstract class PermissionsResultAction {
    private final Set<String> waitingPermissions = new HashSet<>();

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    void waitFor(Collection<String> permissions) {
        waitingPermissions.addAll(permissions);
    }

    /**
     * Takes the answer for one permission; true once the action has been called back and is done.
     */
    boolean onResult(String permission, int result) {
        if (!waitingPermissions.remove(permission)) {
            return false;
        }
        if (result == PackageManager.PERMISSION_GRANTED) {
            if (waitingPermissions.isEmpty()) {
                onGranted();
                return true;
            }
            return false;
        }
        waitingPermissions.clear();
        onDenied(permission);
        return true;
    }
}
