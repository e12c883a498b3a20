package one.adconnection.sdk.internal;

import android.os.Process;

/**
 * Ends the app's own process, for the debug menu's server switch: the next launch then reads the
 * new server setting from scratch.
 */
public final class ProcessHelper {

    private ProcessHelper() {
    }

    /**
     * Kills this process; System.exit is the fallback in case killProcess returns.
     */
    public static void exitProcess() {
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
