/*
 * Extends a coroutine Job with methods to await it and to read its result, a state marker and any
 * exception.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.Continuation;

public interface CoroutineResultSource extends kotlinx.coroutines.Job {
    Object await(Continuation completion);

    Object getResult();

    SharedMarkerInterface getStateFlow();

    Throwable getException();
}
