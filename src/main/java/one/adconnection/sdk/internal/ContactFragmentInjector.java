/*
 * Supplies ContactFragment with its dependencies: each static method writes one object straight
 * into a field of the given fragment, so those fields must be public. An instance holds four
 * Providers for the same four dependencies. The inject methods need no instance and do not depend
 * on one another, so they can run in any order once the fragment exists, and each simply
 * overwrites its field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase;
import com.melvevex.whowho.layer.presenters.contact.ContactFragment;
import javax.inject.Provider;

public final class ContactFragmentInjector {
  private final Provider adapterRepositoryProvider;

  private final Provider getUserPhoneBlockCountUseCaseProvider;

  private final Provider analyticsUtilProvider;

  private final Provider prefsProvider;

  /**
   * The parameter order puts the preferences provider first, unlike the field order, so callers
   * must follow this signature rather than the field layout.
   */
  public ContactFragmentInjector(
      Provider prefsProvider,
      Provider adapterRepositoryProvider,
      Provider getUserPhoneBlockCountUseCaseProvider,
      Provider analyticsUtilProvider) {
    this.adapterRepositoryProvider = adapterRepositoryProvider;
    this.getUserPhoneBlockCountUseCaseProvider = getUserPhoneBlockCountUseCaseProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.prefsProvider = prefsProvider;
  }

  public static void injectAdapterRepository(ContactFragment instance,
      AdapterRepository adapterRepository) {
    instance.adapterRepository = adapterRepository;
  }

  public static void injectGetUserPhoneBlockCountUseCase(ContactFragment instance,
      GetUserPhoneBlockCountUseCase getUserPhoneBlockCountUseCase) {
    instance.getUserPhoneBlockCountUseCase = getUserPhoneBlockCountUseCase;
  }

  public static void injectAnalyticsUtil(ContactFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectPreferences(ContactFragment instance, AppSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
