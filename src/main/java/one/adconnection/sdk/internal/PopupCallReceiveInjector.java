/*
 * Supplies the popup call receive service's dependencies. Static methods write analytics,
 * preferences, statistics, spam-call-live lookup, call service helper and recent-time sync objects
 * straight into the service's fields. An instance only keeps the providers given to its
 * constructor. The setters are independent, so they can run in any order, and each overwrites the
 * previous value.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.SyncRecentTimeUseCase;
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase;
import com.melvevex.whowho.service.callui.PopupCallReceiveService;
import com.melvevex.whowho.statics.StaticsUtil;
import javax.inject.Provider;

public final class PopupCallReceiveInjector {
   private final Provider prefsProvider;
   private final Provider analyticsProvider;
   private final Provider staticsProvider;
   private final Provider getSpamCallLiveUseCaseProvider;
   private final Provider callDataUseCaseProvider;
   private final Provider syncRecentTimeUseCaseProvider;

   /**
    * Keeps the six providers in the order received and calls none of them.
    */
   public PopupCallReceiveInjector(Provider prefsProvider, Provider analyticsProvider, Provider staticsProvider, Provider getSpamCallLiveUseCaseProvider, Provider callDataUseCaseProvider, Provider syncRecentTimeUseCaseProvider) {
      this.prefsProvider = prefsProvider;
      this.analyticsProvider = analyticsProvider;
      this.staticsProvider = staticsProvider;
      this.getSpamCallLiveUseCaseProvider = getSpamCallLiveUseCaseProvider;
      this.callDataUseCaseProvider = callDataUseCaseProvider;
      this.syncRecentTimeUseCaseProvider = syncRecentTimeUseCaseProvider;
   }

   public static void injectAnalyticsUtil(PopupCallReceiveService instance, AnalyticsUtil analyticsUtil) {
      instance.analyticsUtil = analyticsUtil;
   }

   /**
    * Like the other setters, assigns the argument without checks, so a null leaves the service's
    * field null.
    */
   public static void injectCallServiceHelper(PopupCallReceiveService instance, CallServiceHelper callServiceHelper) {
      instance.callServiceHelper = callServiceHelper;
   }

   public static void injectSpamCallLiveUseCase(PopupCallReceiveService instance, GetSpamCallLiveUseCase spamCallLiveUseCase) {
      instance.spamCallLiveUseCase = spamCallLiveUseCase;
   }

   public static void injectPreferences(PopupCallReceiveService instance, AppSharedPreferences preferences) {
      instance.preferences = preferences;
   }

   public static void injectStaticsUtil(PopupCallReceiveService instance, StaticsUtil staticsUtil) {
      instance.staticsUtil = staticsUtil;
   }

   /**
    * Replaces any sync use case the service already holds.
    */
   public static void injectSyncRecentTimeUseCase(PopupCallReceiveService instance, SyncRecentTimeUseCase syncRecentTimeUseCase) {
      instance.syncRecentTimeUseCase = syncRecentTimeUseCase;
   }
}
