// Part of the Bidmad stand-in (not served by any registry): the "no ad" answer its ad types share.
package ad.helper.openbidding;

import android.os.Handler;
import android.os.Looper;

/**
 * The failure every stand-in Bidmad load ends in. It is posted to the main looper so that it
 * arrives after the caller's load call returns, the way a network answer would.
 */
public final class NoAd {
    /** The stand-in's own code for "no ad"; the callers only print it. */
    public static final int CODE = 1;
    public static final String MESSAGE = "no ad";

    private NoAd() {
    }

    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
