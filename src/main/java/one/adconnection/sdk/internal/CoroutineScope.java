/*
 * Interface with one accessor that returns a coroutine context annotated non-null.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope {
  @NonNull
  CoroutineContext getCoroutineContext();
}
