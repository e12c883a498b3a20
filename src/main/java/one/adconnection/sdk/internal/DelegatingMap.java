/*
 * Map base whose entrySet, keySet and size are final and forward to abstract hooks a subclass
 * supplies, while values uses AbstractMap's own view, which is built on entrySet.
 */
package one.adconnection.sdk.internal;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class DelegatingMap extends AbstractMap<Object, Object> implements Map<Object, Object>, MapMarker {
   protected DelegatingMap() {
   }

   /**
    * Exposes AbstractMap.values so the final values override can call it.
    */
   public Collection<Object> superValues() {
      return super.values();
   }

   @Override
   public final Set<Entry<Object, Object>> entrySet() {
      return this.createEntrySet();
   }

   @Override
   public final Set<Object> keySet() {
      return this.createKeySet();
   }

   @Override
   public final int size() {
      return this.computeSize();
   }

   @Override
   public final Collection<Object> values() {
      return this.superValues();
   }

   public abstract Set<Entry<Object, Object>> createEntrySet();

   public abstract Set<Object> createKeySet();

   public abstract int computeSize();
}
