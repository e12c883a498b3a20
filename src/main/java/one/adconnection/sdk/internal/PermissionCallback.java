package one.adconnection.sdk.internal;

import java.util.List;

/**
 * The answer to a PermissionRequest.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied(List deniedPermissions);
}
