/*
 * Wraps a resolved NativeSimpleAd as the API that tracking code reads. The API exposes the ad's
 * alt text, main image source, media data and expiry, and it hands out an NdaNativeSimpleAdTracker
 * built from the same options, ad and click handler. Companion.prepare is the entry point: it
 * builds the API and passes it to callback.onPrepared, or turns any exception into a no-fill error
 * sent to callback.onApiError.
 */
package com.naver.gfpsdk.provider;

import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.internal.provider.NativeSimpleAd;

import one.adconnection.sdk.internal.AdPolicy;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.ImageResource;
import one.adconnection.sdk.internal.ImageSource;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.MediaData;
import one.adconnection.sdk.internal.NativeSimpleAdOptions;
import one.adconnection.sdk.internal.NativeSimpleTracker;

public final class NdaNativeSimpleApi extends NativeSimpleAdTracker {

	public static final Companion Companion = new Companion(null);

	public final NativeSimpleAd nativeSimpleAd;
	/**
	 * The tracker is created once per API, in the constructor, and getTracker returns that same
	 * instance every time.
	 */
	public final NdaNativeSimpleAdTracker tracker;

	public NdaNativeSimpleApi(
			NativeSimpleAdOptions nativeSimpleAdOptions,
			NativeSimpleAd nativeSimpleAd,
			AdPolicy clickHandler,
			NativeSimpleAdTracker.NativeSimpleTrackingCallback callback,
			DefaultConstructorMarker constructorMarker
	) {
		this(nativeSimpleAdOptions, nativeSimpleAd, clickHandler, callback);
	}

	public NdaNativeSimpleApi(
			NativeSimpleAdOptions nativeSimpleAdOptions,
			NativeSimpleAd nativeSimpleAd,
			AdPolicy clickHandler,
			NativeSimpleAdTracker.NativeSimpleTrackingCallback callback
	) {
		super(nativeSimpleAdOptions, callback);
		this.nativeSimpleAd = nativeSimpleAd;
		this.tracker = new NdaNativeSimpleAdTracker(nativeSimpleAdOptions, nativeSimpleAd, clickHandler);
	}

	@Override
	public String getMediaAltText() {
		return this.nativeSimpleAd.getMediaAltText();
	}

	public ImageSource getImage() {
		// The image comes from the asset named "main_image", and the method returns null when the
		// ad has no such asset.
		ImageResource imageAsset = this.nativeSimpleAd.getAsset("main_image");
		return imageAsset != null ? imageAsset.getImageSource() : null;
	}

	public MediaData getMediaData() {
		return this.nativeSimpleAd.getMediaData();
	}

	/**
	 * The ad counts as invalidated exactly when it has expired.
	 */
	public boolean isAdInvalidated() {
		return this.nativeSimpleAd.isExpired();
	}

	@Override
	public NativeSimpleTracker getTracker() {
		return this.tracker;
	}

	public static final class Companion {
		public Companion() {
		}

		public final void prepare$extension_nda_externalRelease(
				NativeSimpleAdOptions nativeSimpleAdOptions, NativeSimpleAd nativeSimpleAd,
				AdPolicy clickHandler, NativeSimpleAdTracker.NativeSimpleTrackingCallback callback) {
			Intrinsics.checkNotNullParameter(nativeSimpleAdOptions, "nativeSimpleAdOptions");
			Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
			Intrinsics.checkNotNullParameter(callback, "callback");

			try {
				// An exception thrown by this check, or by the callback's onPrepared, is caught
				// below.
				NativeSimpleAd checkedAd = Checks.checkNotNull(nativeSimpleAd, "NdaNativeSimpleAd is null.");
				callback.onPrepared((NativeSimpleAdTracker) (new NdaNativeSimpleApi(nativeSimpleAdOptions,
						checkedAd, clickHandler, callback)));
			} catch (Exception e) {
				// Every failure in prepare is reported as a no-fill error with sub-code
				// GFP_NO_FILL, stat type NO_FILL and the exception's message.
				GfpError error = GfpError.Companion.createWithStat(
						GfpErrorType.LOAD_NO_FILL_ERROR,
						"GFP_NO_FILL",
						e.getMessage(),
						EventTrackingStatType.NO_FILL
				);
				callback.onApiError(error);
			}
		}

		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
