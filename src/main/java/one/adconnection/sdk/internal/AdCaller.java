package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public interface AdCaller {
    public interface Listener {
        void onSuccess(AdCaller caller, Response response);

        void onFailure(AdCaller caller, Exception exception);

        /**
         * Optional hook: the default does nothing beyond a parameter check, so listeners need not
         * override it.
         */
        default void onRawRequest(RawRequest rawRequest) {
            Intrinsics.checkNotNullParameter(rawRequest, "rawRequest");
        }
    }

    /**
     * Completes with the request as sent once its properties are known.
     */
    Deferred<RawRequest> getRawRequestTask();
}
