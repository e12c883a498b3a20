/*
 * Base for ad adapters that can show either a banner or a native creative, bridging the renderer
 * lifecycle to one listener. requestAd stores the options, click handler and listener and starts
 * the request; the attach and viewable callbacks report events only while the adapter is active,
 * while load and start errors are always reported and forwarded. destroy clears the listener,
 * after which getAdapterListener substitutes a no-op one.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;

public abstract class CombinedAdAdapter extends AdRenderer {
    public static final String TAG = "GfpCombinedAdAdapter";

    public BannerAdOptions adOptions;
    public NativeAdOptions nativeAdOptions;
    public CombinedAdapterListener adapterListener;

    @NonNull
    public com.naver.gfpsdk.internal.CreativeType creativeType = com.naver.gfpsdk.internal.CreativeType.UNKNOWN;

    public CombinedAdAdapter(
            @NonNull Context context,
            @NonNull AdParam adParam,
            @NonNull com.naver.gfpsdk.internal.b ad,
            @NonNull com.naver.gfpsdk.internal.b0 eventTracker,
            @NonNull Bundle extraParameters) {
        super(context, adParam, ad, eventTracker, extraParameters);
    }

    @NonNull
    public abstract GfpBannerAdSize getBannerAdSize();

    @Override
    public void preRequestAd() {
        super.preRequestAd();
        // Verifies that the banner options, native options and listener that requestAd assigns are
        // all present before the request proceeds.
        Checks.checkNotNull(adOptions, "Banner ad options is null.");
        Checks.checkNotNull(nativeAdOptions, "Native ad options is null.");
        Checks.checkNotNull(adapterListener, "Adapter listener is null.");
    }

    // 광고가 화면에 붙었을 때
    @Override
    public void onAttached() {
        adAttached();
    }

    // 광고가 화면에 노출되었을 때
    @Override
    public final void onActiveView() {
        // onActiveView is final; subclasses change viewable handling by overriding
        // adViewableImpression instead.
        adViewableImpression();
    }

    /**
     * 광고가 화면에 붙었을 때 Adapter 에서 호출해야합니다.
     */
    public final void adAttached() {
        NasLogger.debug(TAG, "adAttached[%s]", getCreativeType());
        // An inactive adapter still writes the debug line but records no state and sends no event.
        if (isActive()) {
            saveStateLog("ATTACHED");
            eventReporter.k(new com.naver.gfpsdk.internal.t.a_2()
                    .e(getCreativeType())
                    .c(getBannerAdSize())
                    .g());
        }
    }

    /**
     * 광고가 화면에 노출되었을 때 Adapter 에서 호출해야합니다.
     */
    public void adViewableImpression() {
        NasLogger.debug(TAG, "adViewableImpression[%s]", getCreativeType());
        if (isActive()) {
            saveStateLog("OCCURRED_VIEWABLE_IMPRESSION");
            eventReporter.s(new com.naver.gfpsdk.internal.t.a_2()
                    .e(getCreativeType())
                    .c(getBannerAdSize())
                    .g());
            // The listener is notified only for viewable impressions; attach events go to the
            // reporter alone.
            getAdapterListener().onAdViewableImpression(this);
        }
    }

    /**
     * 광고 응답에 실패하였을 때 Adapter 에서 호출해야합니다.
     *
     * @param error ad load error
     */
    @Override
    public void adLoadError(@NonNull GfpError error) {
        // Error paths are not gated by isActive; Bundle.getLong yields 0 when adcall_response_time
        // was never put in extraParameters.
        eventReporter.o(new com.naver.gfpsdk.internal.t.a_2()
                .i(getLoadErrorTimeMillis())
                .d(error)
                .a(extraParameters.getLong("adcall_response_time"))
                .g());
        // getAdapterListener falls back to a no-op listener, so an error arriving after destroy is
        // dropped rather than dereferencing null.
        getAdapterListener().onAdLoadError(this, error);
    }

    /**
     * 광고 시작에 실패하였을 때 Adapter 에서 호출해야합니다.
     *
     * @param error ad start error
     */
    @Override
    public void adStartError(@NonNull GfpError error) {
        eventReporter.r(new com.naver.gfpsdk.internal.t.a_2()
                .i(getStartErrorTimeMillis())
                .d(error)
                .a(extraParameters.getLong("adcall_response_time"))
                .g());
        getAdapterListener().onAdStartError(this, error);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Nulling the listener drops the reference to the caller; later callbacks reach the no-op
        // listener from getAdapterListener.
        adapterListener = null;
        creativeType = com.naver.gfpsdk.internal.CreativeType.UNKNOWN;
    }

    public final void requestAd(UnifiedAdParam param, @NonNull CombinedAdapterListener listener) {
        adOptions = param.getBannerAdOptions();
        nativeAdOptions = param.getNativeAdOptions();
        clickHandler = param.getClickHandler();
        adapterListener = listener;

        // All four values are assigned before internalRequestAd so the request and any checks it
        // triggers see the caller's settings.
        internalRequestAd();
    }

    /**
     * @return 설정된 리스너, 없으면 아무 동작도 하지 않는 리스너를 만들어 반환합니다.
     */
    @NonNull
    public final CombinedAdapterListener getAdapterListener() {
        // The no-op listener is created once and kept in adapterListener, so repeated calls return
        // the same instance until requestAd or destroy replaces it.
        if (adapterListener == null) {
            adapterListener = new CombinedAdapterListener() {
                @Override
                public void onAdViewableImpression(CombinedAdAdapter adapter) {
                }

                @Override
                public void onAdStartError(CombinedAdAdapter adapter, GfpError error) {
                }

                @Override
                public void onAdLoadError(CombinedAdAdapter adapter, GfpError error) {
                }
            };
        }
        return adapterListener;
    }

    @NonNull
    public final com.naver.gfpsdk.internal.CreativeType getCreativeType() {
        return creativeType;
    }
}
