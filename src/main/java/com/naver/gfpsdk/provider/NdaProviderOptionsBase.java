/*
 * Shared base for NDA options: it fixes the provider type to NDA and leaves the theme to
 * subclasses.
 */
package com.naver.gfpsdk.provider;

import com.naver.gfpsdk.ResolvedThemeSource;

import one.adconnection.sdk.internal.AdProvider;

public abstract class NdaProviderOptionsBase implements AdProvider {

	public final ProviderType providerType = ProviderType.NDA;

	@Override
	public ProviderType getProviderType() {
		return this.providerType;
	}

	public abstract ResolvedThemeSource getTheme();
}
