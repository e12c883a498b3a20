package one.adconnection.sdk.internal;

import com.naver.ads.NasLogger;

import java.util.Iterator;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * [Iterator] 래퍼. [hasNext]는 그대로 위임하고,
 * [next]는 실패하면 로그를 남기고 null을 반환한다. [remove]는 지원하지 않는다.
 */
final class FailureSkippingIterator implements Iterator, CollectionMarker {

    public final Iterator delegate;

    public FailureSkippingIterator(Iterator<Object> unsafe) {
        Intrinsics.checkNotNullParameter(unsafe, "unsafe");
        this.delegate = unsafe;
    }

    public final Iterator getDelegate() {
        return this.delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        Object constructor_impl;
        try {
            Result.Companion companion = Result.Companion;
            constructor_impl = Result.constructor_impl(getDelegate().next());
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            constructor_impl = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable exceptionOrNull_impl = Result.exceptionOrNull_impl(constructor_impl);
        if (exceptionOrNull_impl != null) {
            NasLogger.d_3.i("VideoPlayerProvider",
                    "failed to create provider. error=%s", exceptionOrNull_impl);
        }
        return Result.isFailure_impl(constructor_impl) ? null : constructor_impl;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
