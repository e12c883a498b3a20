/*
 * Member injector for FragmentSurvey. The constructor stores providers for AnalyticsUtil and
 * AppSharedPreferences, and two static methods write an already-built value straight into the
 * fragment's analytics and prefs fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.survey.FragmentSurvey;
import javax.inject.Provider;

public final class FragmentSurvey_MembersInjector {
  private final Provider<AnalyticsUtil> analyticsProvider;

  private final Provider<AppSharedPreferences> prefsProvider;

  public FragmentSurvey_MembersInjector(Provider<AnalyticsUtil> analyticsProvider,
      Provider<AppSharedPreferences> prefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static void injectAnalyticsUtil(FragmentSurvey instance, AnalyticsUtil analyticsUtil) {
    // The field is written directly from another package, so analytics, like prefs below, has to
    // be public on FragmentSurvey.
    instance.analytics = analyticsUtil;
  }

  public static void injectPreferences(FragmentSurvey instance, AppSharedPreferences preferences) {
    instance.prefs = preferences;
  }
}
