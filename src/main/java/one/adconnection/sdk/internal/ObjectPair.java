/*
 * Holds two objects of any type in public final fields set once at construction.
 */
package one.adconnection.sdk.internal;

public class ObjectPair {
   public final Object first;
   public final Object second;
   public ObjectPair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

}
