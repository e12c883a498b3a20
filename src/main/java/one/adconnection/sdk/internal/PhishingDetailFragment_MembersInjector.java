/*
 * Member injector for PhishingDetailFragment. The constructor keeps five providers in matching
 * private final fields. Five static methods each assign one already-built dependency to a field of
 * the fragment. The static methods take their value as an argument and read none of the stored
 * providers.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.RequestRealTimeSmishingDetectUseCase;
import com.melvevex.whowho.layer.presenters.recent.PhishingDetailFragment;
import javax.inject.Provider;

public final class PhishingDetailFragment_MembersInjector {
  private final Provider<AppSharedPreferences> prefsProvider;

  private final Provider<AnalyticsUtil> analyticsProvider;

  /**
   * The provider is typed for WarningLevelReporter, though it is named for the callFdsUseCase
   * field it feeds.
   */
  private final Provider<WarningLevelReporter> callFdsUseCaseProvider;

  private final Provider<RequestRealTimeSmishingDetectUseCase> requestRealTimeSmishingDetectUseCaseProvider;

  private final Provider<LastestSmishingUrlResultUseCase> getLastestSmishingUrlResultUseCaseProvider;

  public PhishingDetailFragment_MembersInjector(
      Provider<AppSharedPreferences> prefsProvider,
      Provider<AnalyticsUtil> analyticsProvider,
      Provider<WarningLevelReporter> callFdsUseCaseProvider,
      Provider<RequestRealTimeSmishingDetectUseCase> requestRealTimeSmishingDetectUseCaseProvider,
      Provider<LastestSmishingUrlResultUseCase> getLastestSmishingUrlResultUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.callFdsUseCaseProvider = callFdsUseCaseProvider;
    this.requestRealTimeSmishingDetectUseCaseProvider = requestRealTimeSmishingDetectUseCaseProvider;
    this.getLastestSmishingUrlResultUseCaseProvider = getLastestSmishingUrlResultUseCaseProvider;
  }

  public static void injectPreferences(PhishingDetailFragment instance,
      AppSharedPreferences preferences) {
    // This targets appSharedPreferences, not prefs as in the survey injector; each fragment names
    // its fields independently.
    instance.appSharedPreferences = preferences;
  }

  public static void injectAnalyticsUtil(PhishingDetailFragment instance,
      AnalyticsUtil analyticsUtil) {
    instance.analytics = analyticsUtil;
  }

  public static void injectCallFdsUseCase(PhishingDetailFragment instance,
      WarningLevelReporter callFdsUseCase) {
    // The fragment's callFdsUseCase field is assigned a WarningLevelReporter, so its declared type
    // has to accept that type.
    instance.callFdsUseCase = callFdsUseCase;
  }

  public static void injectRequestRealTimeSmishingDetectUseCase(PhishingDetailFragment instance,
      RequestRealTimeSmishingDetectUseCase requestRealTimeSmishingDetectUseCase) {
    // Like the other setters, this writes the fragment's field from another package, so the field
    // has to be public.
    instance.requestRealTimeSmishingDetectUseCase = requestRealTimeSmishingDetectUseCase;
  }

  /**
   * Sets the getLastestSmishingUrlResultUseCase field from a LastestSmishingUrlResultUseCase.
   */
  public static void injectLastestSmishingUrlResultUseCase(PhishingDetailFragment instance,
      LastestSmishingUrlResultUseCase smishingUrlResultUseCase) {
    // Note that the parameter is named smishingUrlResultUseCase, but the field it sets keeps the
    // get prefix.
    instance.getLastestSmishingUrlResultUseCase = smishingUrlResultUseCase;
  }
}
