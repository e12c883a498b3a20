package one.adconnection.sdk.internal;

/**
 * Offers a static method whose body is empty and does nothing.
 */
public abstract class NoOp {
   public static void noop() {
   }
}
