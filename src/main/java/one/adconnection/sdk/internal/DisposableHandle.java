/*
 * Single-method interface for releasing whatever an implementer holds.
 */
package one.adconnection.sdk.internal;

public interface DisposableHandle {
   void dispose();
}
