package one.adconnection.sdk.internal;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Process-wide holder of coroutine dispatchers, fixed once at class load.
 */
public final class AppDispatchers {
   public static final AppDispatchers INSTANCE = new AppDispatchers();
   private static final CoroutineDispatcher defaultDispatcher;
   private static final CoroutineDispatcher spareDispatcher;
   private static final CoroutineDispatcher ioDispatcher;

   static {
      // The dispatcher returned as "default" comes from MainDispatcherHolder and the "io" one from
      // DefaultDispatcherHolder; callers get them as named here.
      defaultDispatcher = MainDispatcherHolder.INSTANCE;
      // This dispatcher is stored but not returned by any getter.
      spareDispatcher = kotlinx.coroutines.h0.N;
      ioDispatcher = DefaultDispatcherHolder.INSTANCE;
   }

   private AppDispatchers() {
   }

   public static final CoroutineDispatcher getDefaultDispatcher() {
      return defaultDispatcher;
   }

   public static final CoroutineDispatcher getIoDispatcher() {
      return ioDispatcher;
   }

   public static final MainCoroutineScope getMainImmediateScope() {
      return MainImmediateHolder.dispatcher;
   }
}
