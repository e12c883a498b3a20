/*
 * Sets dependencies straight onto a PackageReplacedReceiver's fields. Each static method assigns
 * exactly one field: the preferences, the FetchAppMemoUseCase, or an AlarmScheduler2 placed into
 * alarmUtils through injectTracker. A receiver therefore holds only the values whose methods were
 * called. Instances keep one Provider per dependency, taken in the order preferences, use case,
 * alarm scheduler.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.FetchAppMemoUseCase;
import com.melvevex.whowho.receiver.PackageReplacedReceiver;
import javax.inject.Provider;

public final class PackageReplacedReceiverInjector {
   private final Provider fetchAppMemoUseCaseProvider;
   private final Provider alarmUtilsProvider;
   private final Provider prefsProvider;

   public PackageReplacedReceiverInjector(Provider prefsProvider, Provider fetchAppMemoUseCaseProvider, Provider alarmUtilsProvider) {
      this.prefsProvider = prefsProvider;
      this.fetchAppMemoUseCaseProvider = fetchAppMemoUseCaseProvider;
      this.alarmUtilsProvider = alarmUtilsProvider;
   }

   public static void injectTracker(PackageReplacedReceiver receiver, AlarmScheduler2 alarmUtils) {
      receiver.alarmUtils = alarmUtils;
   }

   public static void injectFetchAppMemoUseCase(PackageReplacedReceiver receiver, FetchAppMemoUseCase fetchAppMemoUseCase) {
      receiver.fetchAppMemoUseCase = fetchAppMemoUseCase;
   }

   public static void injectPreferences(PackageReplacedReceiver receiver, AppSharedPreferences prefs) {
      receiver.prefs = prefs;
   }
}
