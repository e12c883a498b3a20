/*
 * Gives a ContactBottomDialog its dependencies by writing straight into its fields, with one
 * static method for each field: adapter repository, analytics, preferences and statics. Each
 * method sets a different field, so they can run in any order. None of them needs an injector
 * instance.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.dialog.ContactBottomDialog;
import com.melvevex.whowho.statics.StaticsUtil;
import javax.inject.Provider;

public final class ContactBottomDialogMembersInjector {
  private final Provider analyticsProvider;

  private final Provider prefsProvider;

  private final Provider staticsProvider;

  private final Provider adapterRepositoryProvider;

  public ContactBottomDialogMembersInjector(Provider analyticsProvider, Provider prefsProvider, Provider staticsProvider, Provider adapterRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.staticsProvider = staticsProvider;
    this.adapterRepositoryProvider = adapterRepositoryProvider;
  }

  /**
   * Assigns the field directly, which overwrites any earlier value. Calling it twice leaves the
   * second repository in place.
   */
  public static void injectAdapter(ContactBottomDialog dialog, AdapterRepository adapterRepository) {
    dialog.adapterRepository = adapterRepository;
  }

  public static void injectAnalytics(ContactBottomDialog dialog, AnalyticsUtil analyticsUtil) {
    dialog.analyticsUtil = analyticsUtil;
  }

  public static void injectPreferences(ContactBottomDialog dialog, AppSharedPreferences appSharedPreferences) {
    dialog.appSharedPreferences = appSharedPreferences;
  }

  public static void injectStatics(ContactBottomDialog dialog, StaticsUtil staticsUtil) {
    dialog.staticsUtil = staticsUtil;
  }

}
