/*
 * Mediates a banner ad request that may be served by one of four adapter kinds. The constructor
 * builds one helper per kind, each given this mediator. onAdapterReady turns a ready adapter into
 * the matching strategy, which is queued on the inherited adapterProcessor and started. Events,
 * responses, failures and user actions reaching this class are relayed to the UnifiedAdApi
 * listener, some after the base class has handled them.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.a0;
import com.naver.gfpsdk.internal.e;
import com.naver.gfpsdk.provider.a_2;

import java.util.Map;

public final class UnifiedBannerMediator extends AdMediator {
    public static final String TAG = "UnifiedAdMediator";

    /**
     * Receives the forwarded callbacks and supplies the timeout; it is set once in the
     * constructor.
     */
    public final UnifiedAdApi listener;

    public final BannerAdHelper bannerHelper;
    public final NativeAdHelperImpl nativeHelper;
    public final NativeSimpleAdHelperImpl nativeSimpleHelper;

    public UnifiedBannerMediator(
            @NonNull Context context,
            @NonNull AdParam adParam,
            @NonNull UnifiedAdApi listener
    ) {
        super(context, adParam);
        this.listener = listener;

        // The helpers exist before any adapter is ready, so each strategy built later reuses these
        // same instances. UnifiedAdapterStrategy shares the banner and native helpers with the
        // single-kind strategies.
        this.bannerHelper = new BannerAdHelper(context, adParam, this);
        this.nativeHelper = new NativeAdHelperImpl(adParam, this);
        this.nativeSimpleHelper = new NativeSimpleAdHelperImpl(adParam, this);
    }

    @Override
    public void addAdEvent(a0.g adEvent) {
        // Unlike onAdEvent, this appends to the inherited events list directly instead of calling
        // super, then notifies the listener.
        events.add(adEvent);
        listener.onAdEvent(adEvent);
    }

    @Override
    public void onAdEvent(a0.g adEvent) {
        // Base handling runs first, so the listener sees the event after AdMediator has processed
        // it.
        super.onAdEvent(adEvent);
        listener.onAdEvent(adEvent);
    }

    @Override
    public void onAdResponse(e adCallResponse) {
        listener.onAdResponse(adCallResponse);
    }

    @Override
    public void onAdapterReady(BaseAdAdapter rendererAdapter) {
        // An adapter of none of the handled kinds yields null and goes to onAdapterUnsupported
        // instead of being queued.
        AdapterStrategy strategy = createRendererAdapterInternal(rendererAdapter);

        if (strategy != null) {
            adapterProcessor.add(strategy);
            adapterProcessor.start();
        } else {
            onAdapterUnsupported();
        }
    }

    @Override
    public void onCustomData(String customData) {
        listener.onCustomData(customData);
    }

    @Override
    public void onAdInfo(String adUnitId, String creativeId) {
        listener.onAdInfo(adUnitId, creativeId);
    }

    @Override
    public void onHelperReady(AdHelper helper) {
        // A helper of any other type reaches only the base class; the listener is not told.
        super.onHelperReady(helper);

        if (helper instanceof BannerAdHelper) {
            listener.onBannerAdHelperReady((BannerAdHelper) helper);
        } else if (helper instanceof NativeAdHelper) {
            listener.onNativeAdHelperReady((NativeAdHelper) helper);
        } else if (helper instanceof NativeSimpleAdHelper) {
            listener.onNativeSimpleAdHelperReady((NativeSimpleAdHelper) helper);
        }
    }

    @Override
    public void onAdSizeChanged(GfpBannerAdSize gfpBannerAdSize) {
        listener.onAdSizeChanged(gfpBannerAdSize);
    }

    @Override
    public void onFailed(GfpError error) {
        // Logs three fields of the error under TAG, then passes the error on unchanged.
        NasLogger.c(TAG, "onFailed: code[%d] subCode[%s] message[%s]",
                error.c(), error.e(), error.d());
        listener.onFailed(error);
    }

    @Override
    public void onAdImpression() {
        listener.onAdImpression();
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdError(GfpError error) {
        listener.onAdError(error);
    }

    @Override
    public void onAdMuted() {
        listener.onAdMuted();
    }

    @Override
    public void onLinkMapChanged(Map linkMap) {
        listener.onLinkMapChanged(linkMap);
    }

    @Override
    public void onAdChanged() {
        listener.onAdChanged();
    }

    @Override
    public com.naver.gfpsdk.internal.f1 getAdType() {
        return com.naver.gfpsdk.internal.f1.BANNER;
    }

    @Override
    public long getTimeoutMillis() {
        // A positive listener timeout wins, and zero or negative falls back to the SDK default.
        // Example: a listener value of 0 uses AdSdkFacade's default, while 5000 gives 5000.
        return listener.getTimeoutMillis() > 0 ? listener.getTimeoutMillis() : AdSdkFacade.getSettings().getDefaultTimeoutMillis();
    }

    /**
     * Checks run in order and the first match wins, so an adapter that is a BannerAdAdapter gets
     * the banner strategy even if it matches a later kind. All four branches cast adParam to
     * UnifiedAdParam, so the AdParam given to the constructor must be one, or a ClassCastException
     * is thrown here.
     */
    private AdapterStrategy createRendererAdapterInternal(BaseAdAdapter rendererAdapter) {
        if (rendererAdapter instanceof BannerAdAdapter) {
            Validate.checkNotNull(context);
            return new BannerAdapterStrategy((BannerAdAdapter) rendererAdapter, ((UnifiedAdParam) this.adParam).toBannerRequest(), this.bannerHelper);
        }
        if (rendererAdapter instanceof a_2) {
            return new NativeAdapterStrategy(
                    (a_2) rendererAdapter,
                    ((UnifiedAdParam) this.adParam).toNativeRequest(),
                    this.nativeHelper
            );
        }
        if (rendererAdapter instanceof UnifiedAdAdapter) {
            return new UnifiedAdapterStrategy(
                    (UnifiedAdAdapter) rendererAdapter,
                    (UnifiedAdParam) this.adParam,
                    this.bannerHelper,
                    this.nativeHelper
            );
        }
        if (rendererAdapter instanceof com.naver.gfpsdk.provider.b) {
            return new NativeSimpleAdapterStrategy(
                    (com.naver.gfpsdk.provider.b) rendererAdapter,
                    ((UnifiedAdParam) this.adParam).toNativeSimpleRequest(),
                    this.nativeSimpleHelper
            );
        }
        return null;
    }
}
