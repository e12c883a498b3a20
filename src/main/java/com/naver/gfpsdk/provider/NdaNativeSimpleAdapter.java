/*
 * Loads one native simple ad and passes its errors, clicks and mutes on to the adapter base.
 * loadAd starts creating the ad asynchronously with NativeSimpleAd.createAsync, attaches
 * onAdResolved as the completion callback, then reports the request as started. When the result
 * arrives while the adapter is still active, the ad is kept in nativeAd, the adapter subscribes to
 * its errors and events, and NdaNativeSimpleApi.Companion prepares the API with this adapter as
 * the tracking callback. Any failure on that path becomes a LOAD_ERROR. The nativeAd field links
 * onAdResolved and destroy, which clears whatever ad is held.
 */
package com.naver.gfpsdk.provider;

import android.content.Context;
import android.os.Bundle;

import com.naver.ads.NasLogger;
import com.naver.ads.deferred.RuntimeExecutionException;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.AdInfo;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.EventTracker;
import com.naver.gfpsdk.internal.AdProvider;
import com.naver.gfpsdk.internal.provider.AdEvent;
import com.naver.gfpsdk.internal.provider.NativeAdResolveException;
import com.naver.gfpsdk.internal.provider.NativeSimpleAd;
import com.naver.gfpsdk.internal.provider.ResolvedAdProvider;

import one.adconnection.sdk.internal.AdErrorListener;
import one.adconnection.sdk.internal.AdPolicy;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.Deferred;
import one.adconnection.sdk.internal.ExceptionUnwrapper;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.NativeSimpleAdOptions;
import one.adconnection.sdk.internal.RenderAdapterInfo;

@RenderAdapterInfo(
		renderType = AdProvider.NDA_NATIVE_SIMPLE,
		creativeType = CreativeType.NATIVE
)
public final class NdaNativeSimpleAdapter extends NativeSimpleAdAdapter implements AdEvent.Listener, AdErrorListener {

	public static final Companion Companion = new Companion(null);

	public static final String LOG_TAG = NdaNativeSimpleAdapter.class.getSimpleName();
	/**
	 * Null until an ad resolves while the adapter is active, and set back to null by destroy.
	 */
	public NativeSimpleAd nativeAd;

	public NdaNativeSimpleAdapter(
			Context context,
			AdParam adParam,
			Ad ad,
			EventTracker eventReporter,
			Bundle extraParameters
	) {
		super(context, adParam, ad, eventReporter, extraParameters);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(adParam, "adParam");
		Intrinsics.checkNotNullParameter(ad, "ad");
		Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
		Intrinsics.checkNotNullParameter(extraParameters, "extraParameters");
	}

	// Handles the completed ad request and prepares the simple API, or reports a resolve error.
	public static final void onAdResolved(NdaNativeSimpleAdapter this$0, Deferred it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(it, "it");

		try {
			// A thrown result, a result rejected by the not-null check, or a failure while
			// preparing all go to the catch below.
			NativeSimpleAd ad = (NativeSimpleAd) Checks.requireNotNull$default(it.getResult(),
					null, 2, null);
			// An ad that arrives after destroy is cleared, not kept.
			if (!this$0.isActive()) {
				ad.clear();
				return;
			}
			// The ad is stored and the listeners are attached before prepare runs, so destroy can
			// clear this ad and its errors and events reach this adapter.
			this$0.nativeAd = ad;
			ad.setAdErrorListener(this$0);
			ad.setAdEventListener(this$0);
			// The resolve result is copied onto the adapter base before preparing, so it is kept
			// even if prepare reports an error.
			this$0.resolveResult = ad.getResolveResult();
			NdaNativeSimpleApi.Companion companion = NdaNativeSimpleApi.Companion;
			NativeSimpleAdOptions nativeSimpleAdOptions = this$0.nativeSimpleAdOptions;
			Intrinsics.checkNotNullExpressionValue(nativeSimpleAdOptions, "nativeSimpleAdOptions");
			AdPolicy clickHandler = this$0.getClickHandler();
			Intrinsics.checkNotNullExpressionValue(clickHandler, "getClickHandler()");
			// prepare calls back on this adapter with onPrepared when it succeeds, or with
			// onApiError when it fails.
			companion.prepare$extension_nda_externalRelease(nativeSimpleAdOptions, ad,
					clickHandler, this$0);
		} catch (Exception it1) {
			// Unwrapping the RuntimeExecutionException exposes the underlying failure, so the type
			// check and the reported message use the real cause.
			Throwable cause = ExceptionUnwrapper.unwrap(it1, RuntimeExecutionException.class);
			if (cause instanceof NativeAdResolveException) {
				// A resolve failure still carries a resolve result, and it is kept for the error
				// that follows.
				this$0.resolveResult = ((NativeAdResolveException) cause).getResolveResult();
			}
			// Every failure here is reported as LOAD_ERROR with sub-code GFP_FAILED_TO_RESOLVE and
			// the cause's message.
			this$0.adError(GfpError.Companion.createWithStat$default(GfpError.Companion, GfpErrorType.LOAD_ERROR,
					"GFP_FAILED_TO_RESOLVE", cause.getMessage(), null, 8, null));
		}
	}

	@Override
	public void destroy() {
		super.destroy();
		// The base is destroyed first, then the held ad is cleared if there is one, and the field
		// is reset so a second destroy finds nothing to clear.
		ResolvedAdProvider resolvedAd = this.nativeAd;
		if (resolvedAd != null) {
			resolvedAd.clear();
		}

		this.nativeAd = (NativeSimpleAd) null;
	}

	@Override
	public void doRequestAd() {
		this.loadAd();
	}

	public final void loadAd() {
		NativeSimpleAd.Companion companion = NativeSimpleAd.companion;
		Context context = this.context;
		Intrinsics.checkNotNullExpressionValue(context, "context");
		AdInfo adInfo = this.adInfo;
		Intrinsics.checkNotNullExpressionValue(adInfo, "adInfo");
		NativeSimpleAdOptions nativeSimpleAdOptions = this.nativeSimpleAdOptions;
		Intrinsics.checkNotNullExpressionValue(nativeSimpleAdOptions, "nativeSimpleAdOptions");
		// The ad is delivered through onAdResolved, which receives this adapter explicitly along
		// with the deferred result.
		Deferred deferred = companion.createAsync(context, adInfo, nativeSimpleAdOptions);
		Deferred.addCallback$default(deferred, resolved -> onAdResolved(this, resolved), null, 2, null);
		// The request is reported as started right after the callback is attached.
		this.adRequested();
	}

	@Override
	public void onAdError(GfpError error) {
		Intrinsics.checkNotNullParameter(error, "error");
		NasLogger.Companion companion = NasLogger.Companion;
		Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
		// The error type's code, the sub-code and the message are logged before the error is
		// passed to the adapter base.
		companion.error(LOG_TAG, "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s",
				new Object[]{error.getErrorType().getErrorCode(), error.getErrorSubCode(),
						error.getErrorMessage()});
		this.adError(error);
	}

	@Override
	public void onAdEvent(AdEvent adEvent) {
		Intrinsics.checkNotNullParameter(adEvent, "adEvent");
		// Only clicks and mutes are forwarded, and every other event type is ignored.
		switch (adEvent.getType()) {
			case AD_CLICKED:
				NasLogger.Companion clickLogger = NasLogger.Companion;
				Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
				clickLogger.debug(LOG_TAG, "adClicked");
				this.adClicked();
				break;
			case AD_MUTED:
				NasLogger.Companion muteLogger = NasLogger.Companion;
				Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
				muteLogger.debug(LOG_TAG, "adMuted");
				this.adMuted();
				break;
			default:
				break;
		}
	}

	@Override
	public void onStartTrackingView() {
		this.startTrackingView();
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
