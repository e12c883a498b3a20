/*
 * Rethrows an AbortFlowException unless its owner is the given collector, so a collector swallows
 * only its own abort.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class FlowAbortKt {
   public static final void rethrowIfNotOwner(AbortFlowException exception, DataFlowCollector collector) {
      if (exception.owner != collector) {
         throw exception;
      }
   }
}
