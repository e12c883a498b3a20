/*
 * Gives each instance a name that must be unused in a caller-supplied ConcurrentMap, plus an id
 * from a class-wide counter. Ordering compares names, then ids; equality and hashing stay
 * identity-based.
 */
package one.adconnection.sdk.internal;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedItem implements Comparable {
   private static final AtomicInteger ID_SEQUENCE = new AtomicInteger();
   private final int id;
   private final String name;

   public NamedItem(ConcurrentMap<String, Boolean> map, String name, Object... args) {
      if (map == null) {
         throw new NullPointerException("map");
      } else if (name == null) {
         throw new NullPointerException("name");
      } else {
         // init runs before the name is reserved and before id and name are set, so an override
         // sees getName() return null and still runs when the name is then rejected.
         if (args != null && args.length > 0) {
            this.init(args);
         }

         // putIfAbsent reserves the name atomically, so two threads cannot both claim it; this
         // class never removes the entry.
         if (map.putIfAbsent(name, Boolean.TRUE) != null) {
            throw new IllegalArgumentException(String.format("'%s' is already in use", name));
         } else {
            this.id = ID_SEQUENCE.incrementAndGet();
            this.name = name;
         }
      }
   }

   public int compareByNameThenId(NamedItem other) {
      if (this == other) {
         return 0;
      } else {
         int result = this.name.compareTo(other.name);
         // The id tiebreak only matters for equal names, which arise for items registered in
         // different maps.
         return result != 0 ? result : Integer.valueOf(this.id).compareTo(other.id);
      }
   }

   @Override
   public int compareTo(Object other) {
      return this.compareByNameThenId((NamedItem)other);
   }

   @Override
   public final boolean equals(Object other) {
      return super.equals(other);
   }

   public final String getName() {
      return this.name;
   }

   protected void init(Object... args) {
   }

   @Override
   public final int hashCode() {
      return super.hashCode();
   }

   @Override
   public String toString() {
      return this.getName();
   }
}
