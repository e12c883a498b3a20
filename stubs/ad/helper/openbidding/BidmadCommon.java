// Stand-in for Bidmad's BidmadCommon (not served by any registry): initialisation completes at once, with nothing to set up.
package ad.helper.openbidding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ad.helper.openbidding.initialize.BidmadInitializeListener;

/**
 * SDK set-up. The stand-in has nothing to set up, so it reports completion on the main looper,
 * after the caller's constructor has returned, as an asynchronous set-up would.
 */
public final class BidmadCommon {

    private BidmadCommon() {
    }

    public static void initializeSdk(Context context, final BidmadInitializeListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete();
            }
        });
    }
}
