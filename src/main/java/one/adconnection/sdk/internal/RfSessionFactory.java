/*
 * Factory whose single method builds a new VolumeObserver from the given handler, context,
 * calculator and listener on every call, keeping no state.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Handler;

public class RfSessionFactory {
    public VolumeObserver createRfSession(
            Handler handler,
            Context context,
            RatioCalculator aiCalc,
            ProgressListener progressListener
    ) {

        return new VolumeObserver(handler, context, aiCalc, progressListener);
    }
}
