/*
 * Sets dependencies on a CallScreeningService by assigning its fields directly. Each static inject
 * method writes one field (preferences, database helpers or the block-count use case), and they
 * can be called in any order. The constructor only stores one provider per dependency, in that
 * same order.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.database.DBUtils;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase;
import com.melvevex.whowho.service.CallScreeningService;
import javax.inject.Provider;

public final class CallScreeningServiceMembersInjector {
  private final Provider prefsProvider;

  private final Provider dbUtilsProvider;

  private final Provider getUserPhoneBlockCountUseCaseProvider;

  public CallScreeningServiceMembersInjector(Provider pref, Provider dbUtils,
      Provider getUserPhoneBlockCountUseCase) {
    this.prefsProvider = pref;
    this.dbUtilsProvider = dbUtils;
    this.getUserPhoneBlockCountUseCaseProvider = getUserPhoneBlockCountUseCase;
  }

  /**
   * Writes straight to the field, so the service instance must already exist.
   */
  public static void injectPreferences(CallScreeningService instance, AppSharedPreferences pref) {
    instance.prefs = pref;
  }

  public static void injectDbUtils(CallScreeningService instance, DBUtils dbUtils) {
    instance.dbUtils = dbUtils;
  }

  public static void injectGetUserPhoneBlockCountUseCase(CallScreeningService instance,
      GetUserPhoneBlockCountUseCase getUserPhoneBlockCountUseCase) {
    instance.getUserPhoneBlockCountUseCase = getUserPhoneBlockCountUseCase;
  }
}
