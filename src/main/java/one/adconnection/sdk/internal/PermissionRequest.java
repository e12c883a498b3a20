/*
 * Builds permission request steps through create(). The first logOnce call in the process writes
 * three fixed warning lines and then sets a shared static flag, so later steps skip those lines.
 * Every logOnce call ends by running execute() from the step's base class.
 */
package one.adconnection.sdk.internal;

import android.util.Log;

public class PermissionRequest {
    private static String versionInfo = "version  \t\t[ 2.0.0.1 ]";
    private static String releaseInfo = "release_date \t[ 2023.01.02 ]";
    private static String nameInfo = "name\t\t\t[ MCore Permission ]";
    private static boolean initialized = false;

    public static class PermissionRequestStep extends PermissionTaskBase<PermissionRequestStep> {
        public void logOnce() {
            if (!PermissionRequest.initialized) {
                Log.w("MCore Permission ", PermissionRequest.versionInfo);
                Log.w("MCore Permission ", PermissionRequest.releaseInfo);
                Log.w("MCore Permission ", PermissionRequest.nameInfo);
                PermissionRequest.initialized = !PermissionRequest.initialized;
            }
            execute();
        }
    }

    public static PermissionRequestStep create() {
        return new PermissionRequestStep();
    }
}
