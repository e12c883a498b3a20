/*
 * Declares a callback that exposes a coroutine context and resumes with an untyped result.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
  @NonNull
  CoroutineContext getContext();

  void resumeWith(@NonNull Object result);
}
