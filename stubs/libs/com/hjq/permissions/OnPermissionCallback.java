// Replacement of the unavailable XXPermissions library: only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all is true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when a denied permission can no longer be asked for (only settings can grant it). */
    void onDenied(List<String> permissions, boolean never);
}
