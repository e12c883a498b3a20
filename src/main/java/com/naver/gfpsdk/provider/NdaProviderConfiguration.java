package com.naver.gfpsdk.provider;

import android.content.Context;

import one.adconnection.sdk.internal.BannerAdAdapter;
import one.adconnection.sdk.internal.CombinedAdAdapter;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.RewardedAdAdapter;

/**
 * Maps each ad format to its NDA adapter class; formats left null here have no NDA adapter.
 */
public final class NdaProviderConfiguration extends ProviderConfiguration {

	public static final Companion Companion = new Companion(null);

	public static final String LOG_TAG = NdaProviderConfiguration.class.getSimpleName();

	public final ProviderType providerType;

	public String sdkVersion;

	public final Class<? extends BannerAdAdapter> bannerAdAdapter;

	public final Class<? extends NativeAdAdapter> nativeAdAdapter;

	public final Class<? extends NativeSimpleAdAdapter> nativeSimpleAdAdapter;

	public final Class<? extends RewardedAdAdapter> rewardedAdAdapter;

	/**
	 * Combined, video and interstitial adapters are never assigned in this class, so their getters
	 * return null unless set elsewhere.
	 */
	public Class<? extends CombinedAdAdapter> combinedAdAdapter;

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
	public Class<? extends BannerAdAdapter> getBannerAdAdapter() {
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
	public Class<? extends RewardedAdAdapter> getRewardedAdAdapter() {
		return this.rewardedAdAdapter;
	}

	@Override
	public Class<? extends CombinedAdAdapter> getCombinedAdAdapter() {
		return this.combinedAdAdapter;
	}

	@Override
	public Class<Object> getInterstitialAdAdapter() {
		return this.interstitialAdAdapter;
	}

	@Override
	public void initialize(Context context, InitializationCallback callback) {
		Intrinsics.checkNotNullParameter(context, "context");
		if (callback != null) {
			callback.onInitializationSucceeded();
		}

	}

	/**
	 * Reports that this provider does not support initialization, even though initialize reports
	 * success.
	 */
	public InitializationStatus getCurrentInitializationStatus() {
		return InitializationStatus.NOT_SUPPORT_INITIALIZATION;
	}

	/**
	 * Only the banner, native, native-simple and rewarded formats are wired to NDA adapters.
	 */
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
