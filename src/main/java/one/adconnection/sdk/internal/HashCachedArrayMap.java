/*
 * ArrayMap that memoizes hashCode. Every overridden mutator resets the cache to 0 before changing
 * contents, so the next hashCode recomputes from current entries.
 */
package one.adconnection.sdk.internal;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachedArrayMap extends ArrayMap {
   private int hashCodeCache;

   @Override
   public void clear() {
      this.hashCodeCache = 0;
      super.clear();
   }

   @Override
   public int hashCode() {
      // Zero also means not cached, so a map whose real hash is 0, such as an empty one,
      // recomputes on every call.
      if (this.hashCodeCache == 0) {
         this.hashCodeCache = super.hashCode();
      }

      return this.hashCodeCache;
   }

   @Override
   public Object put(Object key, Object value) {
      this.hashCodeCache = 0;
      return super.put(key, value);
   }

   @Override
   public void putAll(SimpleArrayMap simpleArrayMap) {
      this.hashCodeCache = 0;
      super.putAll(simpleArrayMap);
   }

   @Override
   public Object removeAt(int index) {
      this.hashCodeCache = 0;
      return super.removeAt(index);
   }

   @Override
   public Object setValueAt(int index, Object value) {
      this.hashCodeCache = 0;
      return super.setValueAt(index, value);
   }
}
