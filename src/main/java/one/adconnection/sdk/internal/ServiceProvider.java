/*
 * Static registry of time-zone rule providers, keyed by zone id in a concurrent map and also kept
 * in a copy-on-write list. Loading the class runs ServiceInitializer.initialize once, after both
 * collections exist and before any static method here can run.
 */
package one.adconnection.sdk.internal;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.threeten.bp.zone.ZoneRules;
import org.threeten.bp.zone.ZoneRulesException;

public abstract class ServiceProvider {
   private static final CopyOnWriteArrayList providers = new CopyOnWriteArrayList<>();
   /**
    * Created with an initial capacity of 512 and a concurrency level of 2.
    */
   private static final ConcurrentMap providersById = new ConcurrentHashMap<>(512, 0.75F, 2);

   static {
      ServiceInitializer.initialize();
   }

   public static Set getAvailableZoneIds() {
      // Returns a read-only live view of the registered ids, so later registrations show through
      // it.
      return Collections.unmodifiableSet(providersById.keySet());
   }

   // Always ends in an exception: no lookup path returns a provider.
   private static ServiceProvider findProvider(String zoneId) {
      Map map = ServiceProvider.providersById;
      ValueSink.accept(map.get(zoneId));
      // An empty map is reported as missing data files; otherwise the id is reported as unknown.
      if (map.isEmpty()) {
         throw new ZoneRulesException("No time-zone data files registered");
      }
      throw new ZoneRulesException("Unknown time-zone ID: " + zoneId);
   }

   public static ZoneRules getRules(String zoneId, boolean cached) {
      ArgumentChecks.requireNonNull(zoneId, "zoneId");
      findProvider(zoneId);
      throw null;
   }

   public static void registerProvider(ServiceProvider provider) {
      ArgumentChecks.requireNonNull(provider, "provider");
      checkProvider(provider);
      providers.add(provider);
   }

   private static void checkProvider(ServiceProvider provider) {
      throw null;
   }
}
