/*
 * Member-injection helper for TextFragment: static methods write an analytics utility and a
 * preferences object straight into the fragment's fields, and the constructor stores two
 * providers.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.text.TextFragment;
import javax.inject.Provider;

public final class TextFragment_MembersInjector {
  private final Provider analyticsProvider;

  private final Provider prefsProvider;

  public TextFragment_MembersInjector(Provider analyticsProvider, Provider prefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Writes the field directly; a null argument is stored as it is.
   */
  public static void injectAnalytics(TextFragment textFragment, AnalyticsUtil analytics) {
    textFragment.analytics = analytics;
  }

  public static void injectPreferences(TextFragment textFragment, AppSharedPreferences prefs) {
    textFragment.prefs = prefs;
  }
}
