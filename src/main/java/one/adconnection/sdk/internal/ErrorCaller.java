/*
 * Creates network callers whose k method turns a raw response body into a DefaultResponse.
 * Instances can be built through the shared static factory, which wraps the given errorEvent
 * before construction.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.network.BaseCaller;
import com.naver.ads.network.DefaultResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorCaller extends BaseCaller {

    public static final ErrorCaller.Factory factory = new ErrorCaller.Factory(null);

    public ErrorCaller(com.naver.ads.internal.m_2.b requestFactory) {
        super(requestFactory, null, null, 4, null);
        Intrinsics.checkNotNullParameter(requestFactory, "requestFactory");
    }

    @Override
    public DefaultResponse k(String body) {
        // A null body fails here through the Kotlin intrinsic check, before any DefaultResponse
        // exists.
        Intrinsics.checkNotNullParameter(body, "body");
        return new DefaultResponse(body);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final ErrorCaller create(com.naver.ads.internal.k errorEvent) {
            // A null errorEvent is rejected before anything is wrapped.
            Intrinsics.checkNotNullParameter(errorEvent, "errorEvent");
            return new ErrorCaller(new com.naver.ads.internal.m_2.b(errorEvent));
        }

        public Factory() {}
    }
}
