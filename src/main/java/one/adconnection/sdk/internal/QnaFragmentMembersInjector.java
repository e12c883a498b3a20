/*
 * Member-injection helpers for QnaFragment. The instance holds analytics and preference providers.
 * The static methods assign the objects passed to them straight into the fragment's analytics and
 * appPreferences fields, without going through those providers.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.qna.QnaFragment;
import javax.inject.Provider;

public final class QnaFragmentMembersInjector {
  private final Provider analyticsProvider;

  private final Provider prefsProvider;

  public QnaFragmentMembersInjector(Provider analyticsProvider,
      Provider prefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static void injectAnalyticsUtil(QnaFragment instance, AnalyticsUtil analytics) {
    instance.analytics = analytics;
  }

  public static void injectPreferences(QnaFragment instance, AppSharedPreferences prefs) {
    instance.appPreferences = prefs;
  }
}
