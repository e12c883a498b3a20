/*
 * An empty abstract base class with only a public no-argument constructor.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMarker7 {
   public AbstractMarker7() {
   }
}
