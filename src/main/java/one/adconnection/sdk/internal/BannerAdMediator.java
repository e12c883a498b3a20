/*
 * Runs one banner ad request on top of BaseAdMediator. Each event is added to the inherited events
 * list and then forwarded to the listener. Request info, messages and failures go straight to the
 * listener. When a renderer is selected, a BannerRequestTask is queued and the task queue is
 * started; the task is built from that renderer, the inherited adRequest and the listener.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.a0;

public final class BannerAdMediator extends BaseAdMediator {
    public static final String TAG = "BannerAdMediator";

    @NonNull
    public final BannerMediatorListener listener;

    public BannerAdMediator(@NonNull Context context, @NonNull AdParam adParam, @NonNull BannerMediatorListener listener) {
        super(context, adParam);
        this.listener = listener;
        SdkInitializer.initialize(context);
    }

    @Override
    public void onEvent(a0.g adEvent) {
        events.add(adEvent);
        listener.onEvent(adEvent);
    }

    @Override
    public void onRequestInfo(String searchId, String adUnitId) {
        listener.onRequestInfo(searchId, adUnitId);
    }

    @Override
    public void onRendererSelected(AdRenderer adRenderer) {
        // Only a BannerAdRenderer passes this cast; any other renderer throws ClassCastException
        // here.
        requestBanner((BannerAdRenderer) adRenderer);
    }

    @Override
    public void onMessage(String message) {
        listener.onMessage(message);
    }

    @Override
    public com.naver.gfpsdk.internal.f1 getAdType() {
        return com.naver.gfpsdk.internal.f1.BANNER;
    }

    @Override
    public long getTimeoutMillis() {
        // A positive listener value is used; 0 or -1, for example, falls back to the global
        // request timeout from the SDK settings.
        return listener.getTimeoutMillis() > 0L ? listener.getTimeoutMillis() : AdSdkFacade.getSettings().getRequestTimeoutMillis();
    }

    @Override
    public void onFailed(GfpError error) {
        NasLogger.c(TAG, "onFailed: code[%d] subCode[%s] message[%s]", error.c(), error.e(),
                error.d());
        listener.onFailed(error);
    }

    public void requestBanner(BannerAdRenderer displayFacade) {
        taskQueue.add(
                new BannerRequestTask(displayFacade, (BannerAdRequest) adRequest, listener));
        taskQueue.start();
    }
}
