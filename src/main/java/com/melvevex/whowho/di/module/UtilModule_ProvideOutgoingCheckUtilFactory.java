/*
 * Adapts UtilModule.provideOutgoingCheckUtil into a provider. Three upstream providers (context,
 * preferences and the TeamviewerDetectUseCase) are kept from construction. Each get() resolves all
 * three, casts them and hands them in that order to the module method. The static
 * provideOutgoingCheckUtil performs the same module call for callers that already have the values
 * and throws rather than returning null.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.util.OutgoingCheckUtil;

import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;
import one.adconnection.sdk.internal.TeamviewerDetectUseCase;

public final class UtilModule_ProvideOutgoingCheckUtilFactory implements Provider {
  private final UtilModule module;

  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider prefsProvider;

  private final javax.inject.Provider teamviewerDetectUseCaseProvider;

  /**
   * Stores the module and providers without resolving them, so no dependency is created until
   * get().
   */
  public UtilModule_ProvideOutgoingCheckUtilFactory(UtilModule module,
      javax.inject.Provider contextProvider, javax.inject.Provider prefsProvider,
      javax.inject.Provider teamviewerDetectUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.teamviewerDetectUseCaseProvider = teamviewerDetectUseCaseProvider;
  }

  public static UtilModule_ProvideOutgoingCheckUtilFactory create(UtilModule module,
      javax.inject.Provider contextProvider, javax.inject.Provider prefsProvider,
      javax.inject.Provider teamviewerDetectUseCaseProvider) {
    return new UtilModule_ProvideOutgoingCheckUtilFactory(module, contextProvider, prefsProvider, teamviewerDetectUseCaseProvider);
  }

  /**
   * Delegates to the module with the arguments unchanged; Preconditions.checkNotNull then turns a
   * null return into a NullPointerException.
   */
  public static OutgoingCheckUtil provideOutgoingCheckUtil(UtilModule instance, Context context,
      AppSharedPreferences prefs, TeamviewerDetectUseCase teamviewerDetectUseCase) {
    return Preconditions.checkNotNull(instance.provideOutgoingCheckUtil(context, prefs, teamviewerDetectUseCase));
  }

  @Override
  public OutgoingCheckUtil get() {
    // Every get() asks each provider again. Whether the same objects come back depends on those
    // providers, not on this factory.
    return provideOutgoingCheckUtil(module, (Context) contextProvider.get(), (AppSharedPreferences) prefsProvider.get(), (TeamviewerDetectUseCase) teamviewerDetectUseCaseProvider.get());
  }
}
