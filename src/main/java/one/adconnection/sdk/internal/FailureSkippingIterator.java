/*
 * Lets a caller keep walking a sequence whose elements may fail to load. Each failing element
 * shows up as a null and an info-level NasLogger entry carrying the error, so consumers must check
 * for null elements.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.NasLogger;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * [Iterator] 래퍼. [hasNext]는 그대로 위임하고,
 * [next]는 실패하면 로그를 남기고 null을 반환한다. [remove]는 지원하지 않는다.
 */
final class FailureSkippingIterator implements Iterator, KMappedMarker {

    public final Iterator delegate;

    public FailureSkippingIterator(Iterator<Object> unsafe) {
        // A null delegate fails here with the Kotlin null-check exception rather than at the first
        // hasNext call.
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
        try {
            // Any Throwable is caught, Errors included, and the log tag and message text stay the
            // same whatever the delegate holds.
            return getDelegate().next();
        } catch (Throwable error) {
            NasLogger.Companion.info("VideoPlayerProvider",
                    "failed to create provider. error=%s", error);
            return null;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
