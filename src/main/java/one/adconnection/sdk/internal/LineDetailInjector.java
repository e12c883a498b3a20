/*
 * Assigns dependencies into a line detail fragment's fields. Each static method writes one given
 * value straight into the matching field with no instance needed; the constructor only keeps four
 * providers.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.lineDetail.LineDetailFragment;
import com.melvevex.whowho.statics.StaticsUtil;
import javax.inject.Provider;

public final class LineDetailInjector {
   /**
    * Providers are held in the order adapter repository, analytics, preferences, statics, matching
    * the constructor parameters.
    */
   private final Provider adapterRepositoryProvider;
   private final Provider analyticsProvider;
   private final Provider prefsProvider;
   private final Provider staticsProvider;

   public LineDetailInjector(
      Provider adapterRepositoryProvider, Provider analyticsProvider, Provider prefsProvider, Provider staticsProvider
   ) {
      this.adapterRepositoryProvider = adapterRepositoryProvider;
      this.analyticsProvider = analyticsProvider;
      this.prefsProvider = prefsProvider;
      this.staticsProvider = staticsProvider;
   }

   /**
    * Overwrites the field without a check, so a null argument clears any earlier value; the other
    * three methods behave the same way.
    */
   public static void injectAdapterRepository(LineDetailFragment fragment, AdapterRepository adapterRepository) {
      fragment.adapterRepository = adapterRepository;
   }

   public static void injectAnalytics(LineDetailFragment fragment, AnalyticsUtil analytics) {
      fragment.analytics = analytics;
   }

   public static void injectPreferences(LineDetailFragment fragment, AppSharedPreferences prefs) {
      fragment.prefs = prefs;
   }

   public static void injectStatics(LineDetailFragment fragment, StaticsUtil statics) {
      fragment.statics = statics;
   }
}
