/*
 * Builds view models by reflection, giving each new one the single AdsRequest captured when the
 * factory was made. create looks up a public constructor taking exactly one AdsRequest, invokes it
 * and casts the result, and any failure along the way reaches the caller unchanged through
 * rethrow.
 */
package one.adconnection.sdk.internal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.coupang.ads.viewmodels.AdsRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * A factory for creating ads view models from an {@link AdsRequest}.
 */
public final class AdsRequestViewModelFactory implements ViewModelProvider.Factory {
    private final AdsRequest adsRequest;
    public AdsRequestViewModelFactory(final AdsRequest adsRequest) {
        Intrinsics.checkNotNullParameter(adsRequest, "adsRequest");
        this.adsRequest = adsRequest;
    }

    /**
     * If the class has no public (AdsRequest) constructor, getConstructor throws
     * NoSuchMethodException. If the class is not a ViewModel, the cast throws ClassCastException.
     * Both reach the caller as thrown, not wrapped.
     */
    @Override
    public ViewModel create(final Class cls) {
        try {
            Intrinsics.checkNotNullParameter(cls, "modelClass");
            Object newInstance = cls.getConstructor(AdsRequest.class)
                                 .newInstance(adsRequest);
            Intrinsics.checkNotNullExpressionValue(newInstance, "modelClass.getConstructor(AdsRequest::class.java).newInstance(\n            adsRequest\n        )");
            return (ViewModel) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 리플렉션 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // RuntimeException return type only lets callers write "throw rethrow(...)"; this method
        // never returns normally.
        throw (T) thrown;
    }
}
