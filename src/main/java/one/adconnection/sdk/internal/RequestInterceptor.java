package one.adconnection.sdk.internal;

import okhttp3.Interceptor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless interceptor shared through INSTANCE.
 */
public final class RequestInterceptor implements Interceptor {
    public static final RequestInterceptor INSTANCE = new RequestInterceptor();

    private RequestInterceptor() {
    }

    // Opens an exchange for the call and proceeds with a chain copy that carries it.
    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The chain must be a RealChain or the cast fails; 61 is the defaults mask so only the
        // exchange argument is replaced.
        return RealChain.copy$default((RealChain) chain, 0, ((RealChain) chain).call().initExchange((RealChain) chain), null, 0, 0, 0, 61, (Object) null).proceed(((RealChain) chain).request());
    }
}
