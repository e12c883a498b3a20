package one.adconnection.sdk.internal;

import com.naver.gfpsdk.provider.ProviderType;

/**
 * Configuration one ad provider needs: identifiers, timing values in milliseconds, and the
 * per-type provider and policy lookups.
 */
public interface AdProviderConfig {
  boolean isTestMode();
  String getAppId();
  String getAdUnitId();
  String getSdkVersion();
  long getTimeoutMillis();
  long getCacheDurationMillis();
  long getFetchTimeMillis();
  long getExpireMillis();
  long getRetryIntervalMillis();
  AdProvider getProvider(ProviderType type);
  AdPolicy getPolicy();

  /**
   * The Open Measurement partner name sent with ad calls; none, as no measurement SDK is bundled.
   */
  default String getOmPartnerName() {
    return null;
  }

  /**
   * Whether video ads start muted. They do: a video that may start playing by itself as it scrolls
   * into view should not make sound until the user unmutes it.
   */
  default boolean isMutedByDefault() {
    return true;
  }
}
