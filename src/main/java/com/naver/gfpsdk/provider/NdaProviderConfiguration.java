/*
 * Describes the NDA provider to the SDK. It reports the provider type NDA and maps the banner,
 * native, native simple and rewarded ad kinds to their Nda adapter classes, all of them set in the
 * constructor and returned unchanged by the getters. Initialization has no work to do: initialize
 * reports success at once, and the status is a fixed value that says initialization is not
 * supported.
 */
package com.naver.gfpsdk.provider;

import android.content.Context;

import one.adconnection.sdk.internal.FullScreenAdapter;
import one.adconnection.sdk.internal.GfpBannerAdAdapter;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NdaProviderConfiguration extends ProviderConfiguration {

	public static final Companion Companion = new Companion(null);

	public static final String LOG_TAG = NdaProviderConfiguration.class.getSimpleName();

	public final ProviderType providerType;

	/**
	 * Never assigned in this class, so getSdkVersion returns null unless it is set elsewhere.
	 */
	public String sdkVersion;

	public final Class<? extends GfpBannerAdAdapter> bannerAdAdapter;

	public final Class<? extends NativeAdAdapter> nativeAdAdapter;

	public final Class<? extends NativeSimpleAdAdapter> nativeSimpleAdAdapter;

	public final Class<? extends FullScreenAdapter> rewardedAdAdapter;

	/**
	 * Combined, video and interstitial adapters are never assigned in this class, so their getters
	 * return null unless set elsewhere. The combined one is typed like the other two: its adapter
	 * base class is not in the build, and nothing here assigns it.
	 */
	public Class<Object> combinedAdAdapter;

	@Override
	public Class<Object> getVideoAdAdapter() {
		return this.videoAdAdapter;
	}

	public Class<Object> videoAdAdapter;

	public Class<Object> interstitialAdAdapter;

	public String getSdkVersion() {
		return this.sdkVersion;
	}

	@Override
	public ProviderType getProviderType() {
		return this.providerType;
	}

	@Override
	public Class<? extends GfpBannerAdAdapter> getBannerAdAdapter() {
		return this.bannerAdAdapter;
	}

	@Override
	public Class<? extends NativeAdAdapter> getNativeAdAdapter() {
		return this.nativeAdAdapter;
	}

	@Override
	public Class<? extends NativeSimpleAdAdapter> getNativeSimpleAdAdapter() {
		return this.nativeSimpleAdAdapter;
	}

	@Override
	public Class<? extends FullScreenAdapter> getRewardedAdAdapter() {
		return this.rewardedAdAdapter;
	}

	@Override
	public Class<Object> getCombinedAdAdapter() {
		return this.combinedAdAdapter;
	}

	@Override
	public Class<Object> getInterstitialAdAdapter() {
		return this.interstitialAdAdapter;
	}

	@Override
	public void initialize(Context context, InitializationCallback callback) {
		Intrinsics.checkNotNullParameter(context, "context");
		// The callback is optional, and success is reported synchronously because there is nothing
		// to set up.
		if (callback != null) {
			callback.onInitializationSucceeded();
		}

	}

	public InitializationStatus getCurrentInitializationStatus() {
		// This status is returned whether or not initialize has been called.
		return InitializationStatus.NOT_SUPPORT_INITIALIZATION;
	}

	public NdaProviderConfiguration() {
		this.providerType = ProviderType.NDA;
		this.bannerAdAdapter = NdaBannerAdapter.class;
		this.nativeAdAdapter = NdaNativeNormalAdapter.class;
		this.nativeSimpleAdAdapter = NdaNativeSimpleAdapter.class;
		this.rewardedAdAdapter = NdaRewardedAdapter.class;
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
