/*
 * Abstract sink that wraps another sink and passes timeout and close straight to it. A null
 * delegate is rejected at construction, so every method here can call the delegate without a
 * check. Subclasses reach the wrapped sink through getDelegate, and toString shows the subclass's
 * simple name around the delegate's own string.
 */
package one.adconnection.sdk.internal;

import java.io.IOException;

import vendor.io.stream.core.Timeout;

public abstract class ForwardingSink implements Sink {
   private final Sink delegate;

   public ForwardingSink(Sink delegate) {
      if(delegate == null) {
         throw new IllegalArgumentException("delegate == null");
      } else {
         this.delegate = delegate;
      }
   }

   @Override
   public Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public void close() throws IOException {
      this.delegate.close();
   }

   public final Sink getDelegate() {
      return this.delegate;
   }

   @Override
   public String toString() {
      return this.getClass().getSimpleName() + "(" + this.delegate.toString() + ")";
   }
}
