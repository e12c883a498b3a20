/*
 * Creates single-thread scheduled executors and, when purging is enabled, registers them in a
 * shared map. One background executor then calls purge() on each registered executor at a fixed
 * period, removing cancelled tasks from its queue. Executors found shut down are dropped from the
 * map instead. The purge switch and period are read once from system properties during class
 * initialization. After that the purge thread is started, and a compare-and-set makes sure at most
 * one purge executor stays installed.
 */
package one.adconnection.sdk.internal;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPoolFactory {
   /**
    * Fixed at class load; executors created later are registered only if this was true then.
    */
   public static final boolean purgeEnabled;
   public static final int purgePeriod;
   /**
    * Used as a concurrent set: each executor is stored as both key and value.
    */
   static final Map executors = new ConcurrentHashMap();
   /**
    * Holds the single purge executor, or null before it starts.
    */
   static final AtomicReference purgeService = new AtomicReference();

   static {
      SchedulerPoolFactory.SystemPropertyReader propertyReader = new SchedulerPoolFactory.SystemPropertyReader();
      // Read unconditionally, defaulting to true when the property is missing or unreadable. Any
      // value other than exactly "true" disables purging; "TRUE", for example, gives false.
      purgeEnabled = readBooleanProperty(true, "rx2.purge-enabled", true, true, propertyReader);
      // Read only when purging is enabled, otherwise 1. For example, "5" gives 5, while a
      // non-numeric value falls back to 1 through the caught NumberFormatException.
      purgePeriod = readIntProperty(purgeEnabled, "rx2.purge-period-seconds", 1, 1, propertyReader);
      // Runs last, so purgeEnabled and purgePeriod are already set when the purge thread reads
      // them.
      start();
   }

   public static ScheduledExecutorService createScheduledExecutor(ThreadFactory factory) {
      // Each created executor has exactly one core thread from the given factory.
      ScheduledExecutorService service = Executors.newScheduledThreadPool(1, factory);
      registerExecutor(purgeEnabled, service);
      return service;
   }

   static boolean readBooleanProperty(boolean enabled, String key, boolean defaultValue, boolean disabledValue, ValueMapper2 propertyReader) {
      if (enabled) {
         try {
            // Any Throwable from the reader, such as a failed property lookup, falls through to
            // the default.
            String value = (String)propertyReader.apply(key);
            if (value == null) {
               return defaultValue;
            } else {
               return "true".equals(value);
            }
         } catch (Throwable e) {
            return defaultValue;
         }
      } else {
         // When disabled, the property is not consulted at all.
         return disabledValue;
      }
   }

   static int readIntProperty(boolean enabled, String key, int defaultValue, int disabledValue, ValueMapper2 propertyReader) {
      if (enabled) {
         try {
            String value = (String)propertyReader.apply(key);
            if (value == null) {
               return defaultValue;
            } else {
               return Integer.parseInt(value);
            }
         } catch (Throwable e) {
            return defaultValue;
         }
      } else {
         return disabledValue;
      }
   }

   public static void start() {
      startPurgeThread(purgeEnabled);
   }

   static void registerExecutor(boolean enabled, ScheduledExecutorService service) {
      // Only ScheduledThreadPoolExecutor offers purge(), so other implementations are never
      // registered.
      if (enabled && service instanceof ScheduledThreadPoolExecutor) {
         ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor)service;
         executors.put(executor, service);
      }

   }

   static void startPurgeThread(boolean enabled) {
      if (enabled) {
         // If another thread installs its executor first, the CAS fails, the local one is shut
         // down, and the next pass sees a non-null value and stops.
         do {
            AtomicReference serviceRef = purgeService;
            ScheduledExecutorService current = (ScheduledExecutorService)serviceRef.get();
            if (current != null) {
               break;
            }

            ScheduledExecutorService created = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
            if (serviceRef.compareAndSet(current, created)) {
               SchedulerPoolFactory.PurgeTask task = new SchedulerPoolFactory.PurgeTask();
               int period = purgePeriod;
               // Initial delay and period are both purgePeriod seconds; with 1, the first purge
               // runs after one second and then every second. A period of 0 or less makes
               // scheduleAtFixedRate throw IllegalArgumentException.
               created.scheduleAtFixedRate(task, (long)period, (long)period, TimeUnit.SECONDS);
               break;
            }

            created.shutdownNow();
         } while (true);
      }

   }

   static final class PurgeTask implements Runnable {
      @Override
      public void run() {
         // The keys are copied first, so removals in the loop work on a fixed list.
         Iterator iterator = (new ArrayList(SchedulerPoolFactory.executors.keySet())).iterator();

         while(iterator.hasNext()) {
            ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor)iterator.next();
            // Shut-down executors are dropped so the map does not keep them; live ones have
            // cancelled tasks purged.
            if (executor.isShutdown()) {
               SchedulerPoolFactory.executors.remove(executor);
            } else {
               executor.purge();
            }
         }

      }
   }

   /**
    * Adapts System.getProperty to the ValueMapper2 shape expected by the property readers.
    */
   static final class SystemPropertyReader implements ValueMapper2 {
      public String readProperty(String key) {
         return System.getProperty(key);
      }

      @Override
      public Object apply(Object key) {
         return readProperty((String)key);
      }
   }
}
