package com.melvevex.whowho.di.module;

import android.content.Context;

import com.melvevex.whowho.analytics.AnalyticsUtil;

import one.adconnection.sdk.internal.AdLogger2;
import one.adconnection.sdk.internal.ConfigDependency;
import one.adconnection.sdk.internal.DependencyProvider;
import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.ProviderUtil;
import one.adconnection.sdk.internal.WirelessQualityReporter;

/**
 * Factory for the AdLogger2 returned by UtilModule.provideWirelessEventLogger. It holds four
 * providers and resolves them only in get().
 */
public final class UtilModule_ProvideWirelessEventLoggerFactory implements Provider {
  private final UtilModule module;

  private final DependencyProvider contextProvider;

  private final DependencyProvider analyticsUtilProvider;

  private final DependencyProvider wirelessEventProvider;

  private final DependencyProvider wireLessEventNewProvider;

  public UtilModule_ProvideWirelessEventLoggerFactory(UtilModule module,
      DependencyProvider contextProvider, DependencyProvider analyticsUtilProvider,
      DependencyProvider wirelessEventProvider, DependencyProvider wireLessEventNewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.wirelessEventProvider = wirelessEventProvider;
    this.wireLessEventNewProvider = wireLessEventNewProvider;
  }

  public static UtilModule_ProvideWirelessEventLoggerFactory create(UtilModule module,
      DependencyProvider contextProvider, DependencyProvider analyticsUtilProvider,
      DependencyProvider wirelessEventProvider, DependencyProvider wireLessEventNewProvider) {
    return new UtilModule_ProvideWirelessEventLoggerFactory(module, contextProvider, analyticsUtilProvider, wirelessEventProvider, wireLessEventNewProvider);
  }

  /**
   * A null result from the module is rejected by checkNotNull before it reaches a caller.
   */
  public static AdLogger2 provideWirelessEventLogger(UtilModule instance, Context context,
      AnalyticsUtil analyticsUtil, WirelessQualityReporter wirelessEvent,
      ConfigDependency wireLessEventNew) {
    return (AdLogger2) ProviderUtil.checkNotNull(instance.provideWirelessEventLogger(context, analyticsUtil, wirelessEvent, wireLessEventNew));
  }

  /**
   * The casts fix which provider feeds which parameter. wirelessEventProvider supplies the
   * WirelessQualityReporter and wireLessEventNewProvider supplies the ConfigDependency.
   */
  @Override
  public AdLogger2 get() {
    return provideWirelessEventLogger(module, (Context) contextProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (WirelessQualityReporter) wirelessEventProvider.get(), (ConfigDependency) wireLessEventNewProvider.get());
  }
}
