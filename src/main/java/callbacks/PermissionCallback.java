/*
 * Callback with separate hooks for granted and denied permission lists, each with a flag.
 */
package callbacks;

import java.util.List;

public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean isNowGranted);

    void onDenied(List<String> deniedPermissions, boolean isNowDenied);
}
