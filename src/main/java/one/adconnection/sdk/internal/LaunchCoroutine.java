/*
 * Coroutine whose body is prepared once at construction and only begun when onStart runs, which
 * hands the stored continuation to a cancellable starter.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

final class LaunchCoroutine extends CoroutineBase {
   private final Continuation intercepted;

   public LaunchCoroutine(CoroutineContext parentContext, FlowProducer block) {
      super(parentContext, false);
      this.intercepted = kotlin.coroutines.intrinsics.a_2.b(block, this, this);
   }

   @Override
   protected void onStart() {
      CancellableLauncher.startCancellable(this.intercepted, this);
   }
}
