package one.adconnection.sdk.internal;

import com.naver.gfpsdk.provider.ProviderType;

/**
 * Options an app sets for one ad provider, found in the SDK settings by provider type.
 */
public interface AdProvider {
    ProviderType getProviderType();
}
