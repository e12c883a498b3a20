/*
 * A thin wrapper over CallerInfoLocalRepository for registering and unregistering content
 * observers. observe forwards a notify URI, a descendants flag, an observer and a Continuation to
 * the repository's queryWithObserver call. observeWithDefaults fills in omitted arguments from a
 * bit mask and then calls observe.
 */
package one.adconnection.sdk.internal;

import android.database.ContentObserver;
import kotlin.jvm.internal.Intrinsics;

public final class PushHandler {
    private final CallerInfoLocalRepository repository;

    public PushHandler(CallerInfoLocalRepository repository) {
        // Throws as soon as the repository is null, so the field is never null afterward.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public static Object observeWithDefaults(PushHandler pushHandler, String str, boolean z, ContentObserver contentObserver, Continuation continuation, int i, Object obj) {
        // Bit 0 of the mask replaces str with an empty string, bit 1 sets z to false, and bit 2
        // clears the observer. For example, a mask of 5 (binary 101) resets str and
        // contentObserver but keeps the given z. obj is never read.
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            contentObserver = null;
        }
        return pushHandler.observe(str, z, contentObserver, continuation);
    }

    public final void unregisterObserver(ContentObserver contentObserver) {
        // Delegates directly, so unregistering must go through the same repository that registered
        // the observer.
        this.repository.unregisterObserver(contentObserver);
    }

    public final Object observe(
            final String notifyUri,
            final boolean isDescendants,
            final ContentObserver contentObserver,
            Continuation continuation) {
        // Returns whatever the repository returns, without wrapping or inspecting it.
        return this.repository.queryWithObserver(notifyUri, isDescendants, contentObserver, continuation);
    }
}
