/*
 * Keeps two providers and offers static methods that assign an AdapterRepository and an
 * AnalyticsUtil directly to a ProtectInviteFragment's fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.setting.protect.ProtectInviteFragment;
import javax.inject.Provider;

public final class ProtectInviteFragmentInjector {
  private final Provider adapterRepository;

  private final Provider analytics;

  public ProtectInviteFragmentInjector(Provider adapterRepositoryProvider,
      Provider analyticsProvider) {
    this.adapterRepository = adapterRepositoryProvider;
    this.analytics = analyticsProvider;
  }

  /**
   * Takes its value as an argument rather than from the stored providers, which nothing in this
   * class reads.
   */
  public static void injectModel(ProtectInviteFragment instance, AdapterRepository model) {
    instance.adapterRepository = model;
  }

  public static void injectAnalytics(ProtectInviteFragment instance, AnalyticsUtil analytics) {
    instance.analytics = analytics;
  }
}
