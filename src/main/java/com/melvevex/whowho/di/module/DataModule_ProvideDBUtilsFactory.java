/*
 * Builds a DBUtils by asking DataModule.provideDBUtils for one. It feeds that call the
 * spam-call-live use case and the three user-phone-block use cases (count, prefix, pattern) that
 * four held providers yield. The constructor and create() only store the module and the providers.
 * All work happens in get(), which pulls one value from each provider, casts it, and hands the
 * four to the static provideDBUtils. That static method can also be called directly with
 * ready-made use cases, skipping the providers.
 */
package com.melvevex.whowho.di.module;

import com.melvevex.whowho.database.DBUtils;
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockPatternUseCase;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockPrefixUseCase;

import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDBUtilsFactory implements Provider {
  private final DataModule module;

  private final javax.inject.Provider getSpamCallLiveUseCaseProvider;

  private final javax.inject.Provider getUserPhoneBlockCountUseCaseProvider;

  private final javax.inject.Provider getUserPhoneBlockPrefixUseCaseProvider;

  private final javax.inject.Provider getUserPhoneBlockPatternUseCaseProvider;

  public DataModule_ProvideDBUtilsFactory(DataModule module,
      javax.inject.Provider getSpamCallLiveUseCaseProvider,
      javax.inject.Provider getUserPhoneBlockCountUseCaseProvider,
      javax.inject.Provider getUserPhoneBlockPrefixUseCaseProvider,
      javax.inject.Provider getUserPhoneBlockPatternUseCaseProvider) {
    this.module = module;
    this.getSpamCallLiveUseCaseProvider = getSpamCallLiveUseCaseProvider;
    this.getUserPhoneBlockCountUseCaseProvider = getUserPhoneBlockCountUseCaseProvider;
    this.getUserPhoneBlockPrefixUseCaseProvider = getUserPhoneBlockPrefixUseCaseProvider;
    this.getUserPhoneBlockPatternUseCaseProvider = getUserPhoneBlockPatternUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor. No argument is checked for null, so a null module or
   * provider only fails later, when get() calls into it.
   */
  public static DataModule_ProvideDBUtilsFactory create(DataModule module,
      javax.inject.Provider getSpamCallLiveUseCaseProvider,
      javax.inject.Provider getUserPhoneBlockCountUseCaseProvider,
      javax.inject.Provider getUserPhoneBlockPrefixUseCaseProvider,
      javax.inject.Provider getUserPhoneBlockPatternUseCaseProvider) {
    return new DataModule_ProvideDBUtilsFactory(module, getSpamCallLiveUseCaseProvider, getUserPhoneBlockCountUseCaseProvider, getUserPhoneBlockPrefixUseCaseProvider, getUserPhoneBlockPatternUseCaseProvider);
  }

  /**
   * A null DBUtils from the module is turned into a NullPointerException by Dagger's
   * Preconditions, so callers of get() never receive null. Null use-case arguments are passed to
   * the module unchecked.
   */
  public static DBUtils provideDBUtils(DataModule instance,
      GetSpamCallLiveUseCase getSpamCallLiveUseCase,
      GetUserPhoneBlockCountUseCase getUserPhoneBlockCountUseCase,
      GetUserPhoneBlockPrefixUseCase getUserPhoneBlockPrefixUseCase,
      GetUserPhoneBlockPatternUseCase getUserPhoneBlockPatternUseCase) {
    return Preconditions.checkNotNull(instance.provideDBUtils(getSpamCallLiveUseCase, getUserPhoneBlockCountUseCase, getUserPhoneBlockPrefixUseCase, getUserPhoneBlockPatternUseCase));
  }

  @Override
  public DBUtils get() {
    // Java evaluates these arguments left to right, so the spam-call provider is read before the
    // three block providers. Each call reads all four anew, since this class caches nothing. A
    // provider yielding the wrong type fails its cast with ClassCastException, and the providers
    // after it are not read.
    return provideDBUtils(module, (GetSpamCallLiveUseCase) getSpamCallLiveUseCaseProvider.get(), (GetUserPhoneBlockCountUseCase) getUserPhoneBlockCountUseCaseProvider.get(), (GetUserPhoneBlockPrefixUseCase) getUserPhoneBlockPrefixUseCaseProvider.get(), (GetUserPhoneBlockPatternUseCase) getUserPhoneBlockPatternUseCaseProvider.get());
  }
}
