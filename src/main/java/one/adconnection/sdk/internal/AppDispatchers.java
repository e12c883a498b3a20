package one.adconnection.sdk.internal;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Process-wide holder of coroutine dispatchers, fixed once at class load.
 */
public final class AppDispatchers {
   public static final AppDispatchers INSTANCE = new AppDispatchers();
   private static final CoroutineDispatcher defaultDispatcher;
   private static final CoroutineDispatcher spareDispatcher;
   private static final CoroutineDispatcher ioDispatcher;

   static {
      // The library's own shared dispatchers (Default, Unconfined, IO), which the decompiled
      // holder copies stood for; callers get them as named here.
      defaultDispatcher = Dispatchers.getDefault();
      // This dispatcher is stored but not returned by any getter.
      spareDispatcher = Dispatchers.getUnconfined();
      ioDispatcher = Dispatchers.getIO();
   }

   private AppDispatchers() {
   }

   public static final CoroutineDispatcher getDefaultDispatcher() {
      return defaultDispatcher;
   }

   public static final CoroutineDispatcher getIoDispatcher() {
      return ioDispatcher;
   }

   /**
    * The library's immediate main-thread dispatcher (Dispatchers.Main.immediate, loaded from
    * kotlinx-coroutines-android), which the decompiled holder copies stood for.
    */
   public static final MainCoroutineDispatcher getMainImmediateScope() {
      return Dispatchers.getMain().getImmediate();
   }
}
