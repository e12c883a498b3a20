/*
 * Coordinates one ad request. Callers set a listener and may prepare banner and native formats;
 * each prepare sets a bit in loadStatus and adds entries to requiredFeatures. load then releases
 * any previous loader, builds a new UnifiedBannerMediator that receives this object, and starts a
 * request with the features and a UnifiedAdParam from buildRequest. Each notify method logs its
 * event and forwards it to the matching listener, doing nothing further when that listener is
 * null. Formats that were never prepared fall back to builder defaults.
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
import com.naver.gfpsdk.internal.n;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class UnifiedAdApi {
    public static final String TAG =
            UnifiedAdApi.class.getSimpleName();

    public final Context context;
    public AdParam adParam;

    public UnifiedBannerMediator adLoader;
    public NativeAdListener3 listener;
    /**
     * Gathers feature entries from the prepare calls. Being a set, repeated prepares add no
     * duplicates, and load does not clear it.
     */
    public final Set requiredFeatures;

    public AdPolicy adConfig;
    /**
     * Bit set of requested formats: it starts at 1, prepareBanner adds 2 and prepareNative adds 8.
     * Bit 4 is tested in prepareBanner.
     */
    public int loadStatus;
    public VideoOptions.BannerAdViewLoadedListener bannerListener;
    public BannerAdOptions bannerRequest;
    public NativeAdBase.NativeSimpleAdLoadedListener nativeSimpleListener;
    public NativeSimpleAdOptions nativeRequest;
    public NativeAdOptions nativeOptions;
    public e internalEvents;
    public long startTime;


    /**
     * 통합 광고 API 생성자
     * @param context 컨텍스트
     * @param adParam 본 SDK용 광고 파라미터
     */
    public UnifiedAdApi(@NonNull final Context context, @NonNull final AdParam adParam) {
        this.context     = context;
        this.adParam     = adParam;
        requiredFeatures = new HashSet<>();
        // A starting value of 1 makes hasFlag(1) true from construction on.
        loadStatus       = 1;
    }

    /**
     * 광고 클릭 알림 API
     */
    public void notifyAdClicked() {
        NasLogger.b(TAG, "adClicked");
        // The field is read once into a local, so the null check and the call act on the same
        // listener even if setListener runs meanwhile.
        final NativeAdListener3 adListener = listener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    /**
     * 광고 불러오기
     * @param adParam 본 SDK용 광고 파라미터
     */
    public void load(final AdParam adParam, final BaseMarker6 pageTracker) {
        // 기존 광고가 있는 경우에는 해제
        destroy();
        // Drops events kept from the previous load so they do not carry over to the new request.
        internalEvents = null;

        // UnifiedBannerMediator 생성
        this.adParam = adParam;
        adLoader = new UnifiedBannerMediator(context, adParam, this);
        // Passes the live feature set and a request built at this moment, so prepare calls must
        // come before load to take effect.
        adLoader.requestAd(requiredFeatures, buildRequest());
    }

    /**
     * 광고 사이즈 알림
     * @param adSize 실제 광고 사이즈
     */
    public void notifyAdSizeChanged(final GfpBannerAdSize adSize) {
        NasLogger.b(TAG, "adSizeChanged");
        final NativeAdListener3 adListener = listener;
        if (adListener != null) {
            adListener.onAdSizeChanged(adSize);
        }
    }

    /**
     * 광고 오류 알림 API
     */
    public void notifyAdError(final GfpError gfpError) {
        NasLogger.c(TAG, "adError: code[%d] subCode[%s] message[%s]",
                        gfpError.c(), gfpError.e(), gfpError.d());
        final NativeAdListener3 adListener = listener;
        if (adListener != null) {
            adListener.onError(gfpError, getAdInfo());
        }
    }

    /**
     * This and the next four callbacks ignore their arguments and do nothing.
     */
    public void onAdEvent(final e internalEvents) {
    }

    public void onAdCallback(final a0.g adEvent) {
    }

    public void onAdToken(final String token) {
    }

    public void onAdHidden() {
    }

    public void onAdProperty(final String key, final String value) {
    }

    public void notifyAdMetaChanged(final Map meta) {
        NasLogger.b(TAG, "adMetaChanged");
        final NativeAdListener3 adListener = listener;
        if (adListener != null) {
            adListener.onAdMetaChanged(meta);
        }
    }

    /**
     * 전체 이벤트 알림을 위한 listener 등록
     * @param listener 이벤트 listener
     */
    public void setListener(final NativeAdListener3 listener) {
        this.listener = listener;
    }

    /**
     * 이벤트 알림을 위한 banner register
     * @param request banner optoin
     * @param listener 배너 이벤트 listener
     */
    public void prepareBanner(final BannerAdOptions request, final VideoOptions.BannerAdViewLoadedListener listener) {
        // OR keeps bits from earlier prepare calls; for example 1 | 2 = 3.
        loadStatus |= 2;
        bannerRequest = request;
        bannerListener = listener;

        requiredFeatures.addAll(n.d);
        // The extra feature entries are added only when bit 4 is also set in loadStatus.
        if (hasFlag(4)) {
            requiredFeatures.addAll(n.g);
        }
    }

    /**
     * 배너 광고 로딩 완료
     * @param loadedObject 광고 로딩 결과 param
     */
    public void notifyBannerLoaded(final BannerAd loadedObject) {
        NasLogger.b(TAG, "successToLoad, Banner");
        final VideoOptions.BannerAdViewLoadedListener listener = bannerListener;
        if (listener != null) {
            listener.onBannerAdViewLoaded(loadedObject);
        }
    }

    public void reload(BaseMarker6 pageTracker) {
        // 현재 AdParam 으로 광고를 다시 불러옴
        load(adParam, pageTracker);
    }

    /**
     * Native 광고 로딩 완료
     */
    public void notifyNativeLoaded(final NaverAdProviderBase loadedProvider) {
        NasLogger.b(TAG, "successToLoad, Native");
    }

    /**
     * Native 광고(SIMPLE) 로딩 완료
     * @param loadedObject 광고 로딩 결과 param
     */
    public void notifyNativeSimpleLoaded(final NativeAdBase loadedObject) {
        NasLogger.b(TAG, "successToLoad, Native(Simple)");
        final NativeAdBase.NativeSimpleAdLoadedListener listener = nativeSimpleListener;
        if (listener != null) {
            listener.onNativeSimpleAdLoaded(loadedObject);
        }
    }


    public void prepareNative(final NativeSimpleAdOptions request, final NativeAdBase.NativeSimpleAdLoadedListener listener) {
        // Sets bit 8. After both prepares, loadStatus is 1 | 2 | 8 = 11.
        loadStatus |= 8;
        nativeRequest = request;
        nativeSimpleListener = listener;

        requiredFeatures.addAll(n.h);
    }

    /**
     * 플래그로 요청 여부 확인
     * @param flag 플래그
     * @return true / false
     */
    public boolean hasFlag(final int flag) {
        // True only when every bit of flag is set. With loadStatus 11, hasFlag(10) is true because
        // 11 & 10 = 10, and hasFlag(4) is false because 11 & 4 = 0.
        return (loadStatus & flag) == flag;
    }

    public void notifyAdImpression() {
        NasLogger.b(TAG, "adImpression");
        final NativeAdListener3 adListener = listener;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    // 광고 로딩 오류가 발생한 경우 처리
    public void notifyFailedToLoad(final GfpError gfpError) {
        NasLogger.b(TAG, "failedToLoad: code[%d] subCode[%s] message[%s]",
                        gfpError.c(), gfpError.e(), gfpError.d());
        // A load failure reaches the same onError callback as notifyAdError, along with the
        // current loader's metrics.
        final NativeAdListener3 adListener = listener;
        if (adListener != null) {
            adListener.onError(gfpError, getAdInfo());
        }
    }

    /**
     * 광고가 음소거 되었음을 알림
     */
    public void notifyAdMuted() {
        NasLogger.b(TAG, "adMuted");
        final NativeAdListener3 adListener = listener;
        if (adListener != null) {
            adListener.onAdMuted();
        }
    }

    /**
     * 광고 로더를 해제한다.
     */
    public void destroy() {
        // adLoader is not cleared here, so getAdInfo keeps reading metrics from the released
        // loader until the next load replaces it.
        if (adLoader != null) {
            adLoader.release();
        }
    }

    public UnifiedAdParam buildRequest() {
        // Each format that was not prepared is replaced by its builder's default; adConfig is
        // passed as it stands and may be null.
        return new UnifiedAdParam(
                (null == bannerRequest) ? new BannerAdOptions.Builder().build() : bannerRequest,
                (null == nativeOptions) ? new NativeAdOptions.Builder().build() : nativeOptions,
                (null == nativeRequest) ? new NativeSimpleAdOptions.Builder().build() : nativeRequest,
                adConfig,
                null
        );
    }

    public AdLoadMetrics getAdInfo() {
        // Null before the first load.
        return (adLoader != null) ? adLoader.getLoadMetrics() : null;
    }

    public long getStartTime() {
        return startTime;
    }

}
