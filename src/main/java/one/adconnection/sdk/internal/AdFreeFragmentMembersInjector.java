/*
 * Keeps providers for preferences and analytics. The static setters write given instances straight
 * into an AdFreeFragment's analytics and prefs fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.ad.AdFreeFragment;
import javax.inject.Provider;

public final class AdFreeFragmentMembersInjector {
  private final Provider prefsProvider;

  private final Provider analyticsProvider;

  public AdFreeFragmentMembersInjector(Provider prefsProvider,
      Provider analyticsProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * These are plain field assignments. The fragment's fields must be public, because this class
   * lives in another package.
   */
  public static void injectAnalyticsUtil(AdFreeFragment adFreeFragment,
      AnalyticsUtil analyticsUtil) {
    adFreeFragment.analytics = analyticsUtil;
  }

  public static void injectPreferences(AdFreeFragment adFreeFragment, AppSharedPreferences prefs) {
    adFreeFragment.prefs = prefs;
  }
}
