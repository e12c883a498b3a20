/*
 * Extends kotlinx.coroutines.y and adds one accessor that returns a CancellationException.
 */
package one.adconnection.sdk.internal;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends kotlinx.coroutines.y {
    CancellationException getCancellationException();
}
