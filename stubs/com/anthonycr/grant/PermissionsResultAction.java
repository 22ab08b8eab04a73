// Stand-in for the Grant library's PermissionsResultAction: told once, granted or the first permission denied.
package com.anthonycr.grant;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class PermissionsResultAction {
    final Set<String> pending = new HashSet<>();

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    void waitFor(String[] permissions) {
        Collections.addAll(pending, permissions);
    }

    /** Returns true once the action has been told its outcome. */
    boolean onResult(String permission, boolean granted) {
        if (!pending.remove(permission)) {
            return false;
        }
        if (!granted) {
            onDenied(permission);
            return true;
        }
        if (pending.isEmpty()) {
            onGranted();
            return true;
        }
        return false;
    }
}
