/*
 * Narrows AsyncFlow by redeclaring collect, which takes a collector and a Kotlin Continuation.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.Continuation;

public interface CollectableFlow extends AsyncFlow {
    @Override
    Object collect(AsyncFlowCollector flowCollector, Continuation continuation);
}
