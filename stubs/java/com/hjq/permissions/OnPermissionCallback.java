// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which no registry here
// serves.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: those granted; allGranted: whether every asked permission was granted. */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /** permissions: those denied; doNotAskAgain: whether one of them can no longer be asked for. */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
