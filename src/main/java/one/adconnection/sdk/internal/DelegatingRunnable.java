/*
 * Adapts a DeferredAction to Runnable: each run() calls perform() on the held target.
 */
package one.adconnection.sdk.internal;

final class DelegatingRunnable implements Runnable {
   final DeferredAction target;

   @Override
   public final void run() {
      this.target.perform();
   }

   DelegatingRunnable(DeferredAction target) {
      this.target = target;
   }
}
