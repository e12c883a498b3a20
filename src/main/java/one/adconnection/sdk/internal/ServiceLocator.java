/*
 * Singleton facade in which every method forwards straight to AppInitializer.INSTANCE and nothing
 * is cached. Two getters are instance methods reached through INSTANCE and three are static, so
 * results always reflect AppInitializer at call time.
 */
package one.adconnection.sdk.internal;

public final class ServiceLocator {
   public static final ServiceLocator INSTANCE = new ServiceLocator();

   public final AppInfo getAdConfig() {
      return AppInitializer.INSTANCE.getAdConfig();
   }

   public final DeviceInfoProvider getStoreConfig() {
      return AppInitializer.INSTANCE.getStoreConfig();
   }

   public static final RequestSource fetchConfig() {
      return AppInitializer.INSTANCE.fetchConfig();
   }

   public static final AppConfig getRemoteConfig() {
      return AppInitializer.INSTANCE.getRemoteConfig();
   }

   public static final String getDeviceId() {
      return AppInitializer.INSTANCE.getDeviceId();
   }

}
