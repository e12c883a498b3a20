/*
 * Forwards a single success value or error to a downstream ConfigModel. onSubscribe does not pass
 * the upstream Disposable2 downstream; it stores it in a shared AtomicReference through
 * DisposableHelper.replace, so whoever holds that reference controls cancellation.
 */
package one.adconnection.sdk.internal;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplacingSingleObserver implements ConfigModel {
    final AtomicReference upstreamRef;
    final ConfigModel downstream;

    public ReplacingSingleObserver(AtomicReference<Disposable2> ref, ConfigModel downstream) {
        this.upstreamRef = ref;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper.replace(this.upstreamRef, d);
    }

    @Override
    public void onSuccess(Object t) {
        this.downstream.onSuccess(t);
    }
}
