/*
 * Turns UtilModule.provideWirelessEventLogger into a provider of WirelessEventLogger. get()
 * resolves the context, AnalyticsUtil, WirelessQualityReporter and ConfigDependency, casts each
 * from its raw provider and passes them positionally to the module method. The static
 * provideWirelessEventLogger does the same for callers that already hold the values and wraps the
 * result in Preconditions.checkNotNull. Construction and create() only copy references.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import com.melvevex.whowho.analytics.AnalyticsUtil;

import one.adconnection.sdk.internal.WirelessEventLogger;
import one.adconnection.sdk.internal.ConfigDependency;
import one.adconnection.sdk.internal.Provider;
import dagger.internal.Preconditions;
import one.adconnection.sdk.internal.WirelessQualityReporter;

/**
 * Factory for the WirelessEventLogger returned by UtilModule.provideWirelessEventLogger. It holds four
 * providers and resolves them only in get().
 */
public final class UtilModule_ProvideWirelessEventLoggerFactory implements Provider {
  private final UtilModule module;

  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider analyticsUtilProvider;

  /**
   * Supplies the WirelessQualityReporter that becomes the module method's wirelessEvent argument.
   */
  private final javax.inject.Provider wirelessEventProvider;

  /**
   * Supplies the ConfigDependency that becomes the module method's wireLessEventNew argument.
   */
  private final javax.inject.Provider wireLessEventNewProvider;

  public UtilModule_ProvideWirelessEventLoggerFactory(UtilModule module,
      javax.inject.Provider contextProvider, javax.inject.Provider analyticsUtilProvider,
      javax.inject.Provider wirelessEventProvider, javax.inject.Provider wireLessEventNewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.wirelessEventProvider = wirelessEventProvider;
    this.wireLessEventNewProvider = wireLessEventNewProvider;
  }

  public static UtilModule_ProvideWirelessEventLoggerFactory create(UtilModule module,
      javax.inject.Provider contextProvider, javax.inject.Provider analyticsUtilProvider,
      javax.inject.Provider wirelessEventProvider, javax.inject.Provider wireLessEventNewProvider) {
    return new UtilModule_ProvideWirelessEventLoggerFactory(module, contextProvider, analyticsUtilProvider, wirelessEventProvider, wireLessEventNewProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here, so the result handed back
   * is never null.
   */
  public static WirelessEventLogger provideWirelessEventLogger(UtilModule instance, Context context,
      AnalyticsUtil analyticsUtil, WirelessQualityReporter wirelessEvent,
      ConfigDependency wireLessEventNew) {
    return Preconditions.checkNotNull(instance.provideWirelessEventLogger(context, analyticsUtil, wirelessEvent, wireLessEventNew));
  }

  @Override
  public WirelessEventLogger get() {
    // The four values are resolved left to right, and a provider bound to an unexpected type fails
    // at its cast with ClassCastException before the module is called.
    return provideWirelessEventLogger(module, (Context) contextProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (WirelessQualityReporter) wirelessEventProvider.get(), (ConfigDependency) wireLessEventNewProvider.get());
  }
}
