/*
 * Converts between kotlin.Result values and internal state objects: failures become FailureState
 * with their exception, successes pass through or get wrapped with a cancellation callback, and
 * resumeWithUnwrapped turns a FailureState back into a Result failure.
 */
package one.adconnection.sdk.internal;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class ResultUtilsKt {
   public static Object wrapSuccessResult$default(Object result, ActionCallback onCancellation, int mask, Object unused) {
      // Bit 1 of mask means the callback argument was omitted, so it defaults to null.
      if ((mask & 1) != 0) {
         onCancellation = null;
      }

      return wrapSuccessResult(result, onCancellation);
   }

   public static final Object wrapSuccessResult(Object result, ActionCallback onCancellation) {
      Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
      // A success with no callback is returned unchanged; a failure ignores any callback.
      if (exception == null) {
         if (onCancellation != null) {
            result = new CompletedWithCancellation(result, onCancellation);
         }
      } else {
         result = new FailureState(exception, false, 2, null);
      }

      return result;
   }

   public static final Object asFailureResult(Object result, CoroutineScopeRef caller) {
      Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
      if (exception != null) {
         result = new FailureState(exception, false, 2, null);
      }

      return result;
   }

   public static final Object resumeWithUnwrapped(Object state, Continuation continuation) {
      if (state instanceof FailureState) {
         return ResultKt.createFailure(((FailureState)state).cause);
      } else {
         return state;
      }
   }
}
