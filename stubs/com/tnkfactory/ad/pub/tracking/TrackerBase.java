// Stand-in for TNK's TrackerBase (not served by any registry): holds the app id and context a tracker sends with.
package com.tnkfactory.ad.pub.tracking;

import android.content.Context;

/**
 * Base of the TNK trackers: the app id and context that every request of the tracker carries.
 */
public abstract class TrackerBase {
    protected final Context context;
    protected final String appId;

    protected TrackerBase(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /**
     * Hands a request's result to the caller's callback.
     */
    public static class CallbackWrapper implements ResultCallback {
        private final ResultCallback callback;

        public CallbackWrapper(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(Object result) {
            callback.onResult(result);
        }
    }
}
