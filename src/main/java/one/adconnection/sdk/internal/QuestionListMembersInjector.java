/*
 * Supplies members injection for a QuestionListFragment: the static helpers write the given
 * AppSharedPreferences and AnalyticsUtil straight into its prefs and analytics fields, and the
 * constructor only stores two raw providers.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.question.QuestionListFragment;
import javax.inject.Provider;

public final class QuestionListMembersInjector {
  private final Provider prefsProvider;

  private final Provider analyticsProvider;

  public QuestionListMembersInjector(Provider prefsProvider,
      Provider analyticsProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static void injectAnalyticsUtil(QuestionListFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analytics = analyticsUtil;
  }

  public static void injectPreferences(QuestionListFragment instance, AppSharedPreferences preferences) {
    instance.prefs = preferences;
  }
}
