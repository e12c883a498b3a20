/*
 * Wraps a provider so that its value is produced once and then reused. provider() decides whether
 * wrapping is needed. get() calls the delegate on first use, caches the result in instance and
 * lets go of the delegate.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class DoubleCheckProvider2 implements Provider {
   /**
    * This distinct sentinel tells "nothing cached yet" apart from a cached null. A null from the
    * delegate is therefore stored and returned without calling the delegate again.
    */
   private static final Object UNINITIALIZED = new Object();
   private volatile Object instance = UNINITIALIZED;
   private volatile Provider delegate;

   private DoubleCheckProvider2(Provider delegate) {
      this.delegate = delegate;
   }

   /**
    * An argument that already caches is returned unchanged, so values are not wrapped twice. A
    * null delegate fails Dagger's non-null check.
    */
   public static Provider provider(Provider delegate) {
      return (Provider)(!(delegate instanceof DoubleCheckProvider2) && !(delegate instanceof DoubleCheckProvider) ? new DoubleCheckProvider2((Provider) Preconditions.checkNonNull(delegate)) : delegate);
   }

   @Override
   public Object get() {
      Object result = this.instance;
      if (result == UNINITIALIZED) {
         javax.inject.Provider delegate = this.delegate;
         // the delegate is dropped once its value has been cached
         if (delegate == null) {
            return this.instance;
         }

         result = delegate.get();
         this.instance = result;
         this.delegate = null;
      }

      return result;
   }
}
