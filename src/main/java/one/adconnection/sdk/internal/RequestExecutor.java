/*
 * Holds a MutableDeferred that callers finish with a value or an exception, or that a
 * CancellationToken cancels. The no-argument and masked constructors both reach the token
 * constructor. The no-argument one passes mask 1 and so a null token, leaving nothing registered
 * for cancellation.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class RequestExecutor {
    /**
     * The field initializer runs before the constructor body, so the deferred already exists when
     * the token callback is registered.
     */
    public final MutableDeferred result = new MutableDeferred();

    public RequestExecutor() {
        this(null, 1, null);
    }

    public static final  void completeSelf(RequestExecutor requestExecutor) {
        Intrinsics.checkNotNullParameter(requestExecutor, "this$0");
        // Cancels the shared deferred; the callback registered on the token calls this.
        requestExecutor.getDeferred().cancel();
    }

    public final Deferred getFuture() {
        // The same object as getDeferred, typed as a Deferred for readers.
        return this.result;
    }

    public final MutableDeferred getDeferred() {
        return this.result;
    }

    public final void fail(Exception exc) {
        this.result.setException(exc);
    }

    public final void complete(Object value) {
        this.result.setResult(value);
    }

    public final boolean tryComplete(Object value) {
        // Passes on trySetResult's boolean, so callers learn whether the value was accepted.
        return this.result.trySetResult(value);
    }

    public RequestExecutor(CancellationToken cancellationToken) {
        if (cancellationToken != null) {
            // The lambda captures this, so the token keeps the executor reachable until the
            // callback is dropped.
            cancellationToken.register(() -> completeSelf(this));
        }
    }

    public RequestExecutor(CancellationToken cancellationToken, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : cancellationToken);
    }
}
