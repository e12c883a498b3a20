/*
 * Static getter that never returns normally: it always throws UnsupportedOperationException.
 */
package one.adconnection.sdk.internal;

public abstract class LocalPropertyReference {
   public static final Void getUnsupported() {
      return throwUnsupported();
   }

   private static final Void throwUnsupported() {
      throw new UnsupportedOperationException("Not supported for local property reference.");
   }
}
