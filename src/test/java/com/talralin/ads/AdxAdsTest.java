package com.talralin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import com.talralin.ads.common.AdConstants;
import com.talralin.ads.nativeads.AdxNativeAdFactory;
import com.talralin.ads.nativeads.AdxViewBinder;
import com.talralin.ads.nativeads.NativeAd;
import com.talralin.gdpr.ADXGDPR;
import com.whox2.lguplus.R;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Ad SDKs, ADX: WhoWhoApp's start of the SDK answers its callback, and the call
 * popup's native and news banner loads end in their failure callbacks, since no ad server answers
 * with an ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdxAdsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * WhoWhoApp.initAdxSdk's call, with the app id Utils.getAdxAppId() gives: this build carries
     * none, so the SDK reports that it did not start, and stays unstarted.
     */
    @Test
    public void initialisationReachesItsCallbackAfterTheCall() {
        AtomicReference<String> outcome = new AtomicReference<>();
        ADXSdk.getInstance().initialize(context, new ADXConfiguration.Builder().setAppId("")
                        .setGdprType(ADXConfiguration.GdprType.DIRECT_NOT_REQUIRED).build(),
                (result, consentState) -> outcome.set(result + " " + consentState));
        assertNull("told inside the call", outcome.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("false " + ADXGDPR.ADXConsentState.NOT_REQUIRED, outcome.get());
        assertFalse(ADXSdk.getInstance().isInitialized());
    }

    @Test
    public void popupNativeAdFailsAndLeavesNoView() {
        AtomicReference<String> failed = new AtomicReference<>();
        AdxNativeAdFactory.NativeAdListener listener = new AdxNativeAdFactory.NativeAdListener() {
            @Override
            public void onFailure(String adUnitId) {
                failed.set(adUnitId);
            }

            @Override
            public void onSuccess(String adUnitId, NativeAd nativeAd) {
                throw new AssertionError("an ad without an ad server");
            }
        };
        AdxNativeAdFactory.init(context);
        AdxNativeAdFactory.setAdxViewBinder("popup", new AdxViewBinder.Builder(R.layout.layout_popup_call_banner_ads)
                .iconImageId(R.id.iv_icon).titleId(R.id.tv_title).textId(R.id.tv_description)
                .adChoiceContainerId(R.id.view_info).callToActionId(R.id.callToActionId).build());
        AdxNativeAdFactory.addListener(listener);
        AdxNativeAdFactory.loadAd("popup");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("popup", failed.get());
        assertNull(AdxNativeAdFactory.getNativeAdView(context, "popup", new FrameLayout(context), null));
        AdxNativeAdFactory.removeListener(listener);
        AdxNativeAdFactory.clear();
    }

    @Test
    public void newsBannerEndsInNoFill() {
        AtomicReference<Integer> error = new AtomicReference<>();
        NewsBannerAd ad = new NewsBannerAd(context, context.getString(R.string.adx_news_banner_unit_id),
                AdConstants.BANNER_AD_SIZE.AD_SIZE_320x50, new NewsViewBinder.Builder(R.layout.layout_adx_banner)
                .setBannerId(R.id.banner_view).setNewsTitleId(R.id.news_title).setNewsIconId(R.id.news_icon)
                .build(), new FrameLayout(context));
        ad.setNewsBannerListener(new NewsBannerAd.NewsBannerListener() {
            @Override
            public void onAdLoaded() {
                throw new AssertionError("an ad without an ad server");
            }

            @Override
            public void onAdError(int adxErrorCode) {
                error.set(adxErrorCode);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onNewsClicked() {
            }
        });
        ad.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(AdConstants.ERROR_NO_FILL), error.get());
        ad.destroy();
    }
}
