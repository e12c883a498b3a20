package one.adconnection.sdk.internal;

import java.util.Timer;

/**
 * Creates the timers of the ad connector.
 */
public final class TimerUtils {
    private TimerUtils() {
    }

    /**
     * A null name gives the default thread name.
     */
    public static Timer createTimer(String name, boolean isDaemon) {
        return name == null ? new Timer(isDaemon) : new Timer(name, isDaemon);
    }
}
