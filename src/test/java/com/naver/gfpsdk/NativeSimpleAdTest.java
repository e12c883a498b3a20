package com.naver.gfpsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.EventTracker;
import com.naver.gfpsdk.internal.EventTrackerMap;
import com.naver.gfpsdk.internal.provider.CenterCropImageView;
import com.naver.gfpsdk.internal.provider.NdaMediaView;
import com.naver.gfpsdk.provider.NativeAdResolveResult;
import com.naver.gfpsdk.provider.NativeSimpleAdAdapter;
import com.naver.gfpsdk.provider.NativeSimpleAdTracker;
import com.naver.gfpsdk.provider.NdaNativeSimpleAdapter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import one.adconnection.sdk.internal.AdapterListener;
import one.adconnection.sdk.internal.DefaultAdPolicy;
import one.adconnection.sdk.internal.NativeSimpleAdOptions;
import one.adconnection.sdk.internal.NativeSimpleAdRequest;
import one.adconnection.sdk.internal.SdkContext;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A native simple (banner image) ad as the SDK's Nda native simple adapter loads it and its
 * tracker shows it in the app's GfpNativeSimpleAdView: the image goes into the media container,
 * and the ad's style draws the content background behind it. The ad also carries a media
 * extension; no extension renderer is in the build, so the ad falls back to its image, as the
 * SDK does for an extension that fails to build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeSimpleAdTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void bannerImageAdShowsItsImageOverTheStyledBackground() throws Exception {
        JSONObject mediaExt = new JSONObject().put("rtype", 1).put("alt", "placement")
                .put("rassets", new JSONObject().put("images", new JSONArray()
                        .put(new JSONObject().put("key", "img").put("type", "image").put("value", SdkTests.png(folder, 8, 8)))));
        JSONObject media = new JSONObject().put("type", 1).put("src", SdkTests.png(folder, 40, 20)).put("w", 40).put("h", 20)
                .put("ext", mediaExt);
        JSONObject style = new JSONObject().put("default", new JSONObject()
                .put("bgColor", "#112233").put("alpha", "0.5").put("radius", 6)
                .put("leftMargin", 4).put("topMargin", 2).put("rightMargin", 4).put("bottomMargin", 2));
        JSONObject nativeData = new JSONObject().put("link", new JSONObject().put("curl", "http://127.0.0.1/click"))
                .put("media", media).put("ext", new JSONObject().put("style", style));
        Ad ad = Ad.Companion.parse(new JSONObject().put("adInfo", new JSONObject()
                .put("adStyle", new JSONObject().put("type", "BANNER_IMAGE")).put("nativeData", nativeData)));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As the SDK's initialisation does before any ad is loaded.
        SdkContext.initialize(activity.getApplication());
        NdaNativeSimpleAdapter adapter = new NdaNativeSimpleAdapter(activity,
                new AdParam.Builder().setAdUnitId("native-simple-unit").build(), ad,
                new EventTracker(new EventTrackerMap(), new EventTrackerMap(), null), new Bundle());
        List<String> events = new CopyOnWriteArrayList<>();
        AtomicReference<NativeSimpleAdTracker> loaded = new AtomicReference<>();
        adapter.requestAd(new NativeSimpleAdRequest(new NativeSimpleAdOptions.Builder().build(), new DefaultAdPolicy()),
                new AdapterListener() {
                    @Override public void onAdLoaded(NativeSimpleAdAdapter a, NativeSimpleAdTracker tracker) {
                        loaded.set(tracker);
                        events.add("loaded");
                    }
                    @Override public void onAdLoadError(NativeSimpleAdAdapter a, GfpError e) { events.add("load error " + e); }
                    @Override public void onAdStartError(NativeSimpleAdAdapter a, GfpError e) { events.add("start error " + e); }
                    @Override public void onAdViewableImpression(NativeSimpleAdAdapter a) { }
                    @Override public void onAdClicked(NativeSimpleAdAdapter a) { }
                    @Override public void onAdMuted(NativeSimpleAdAdapter a) { }
                });
        SdkTests.waitFor(() -> !events.isEmpty());
        assertEquals("[loaded]", events.toString());
        assertEquals(NativeAdResolveResult.PREMIUM_BUT_FAILED, adapter.resolveResult);

        GfpNativeSimpleAdView adView = new GfpNativeSimpleAdView(activity);
        activity.setContentView(adView, new ViewGroup.LayoutParams(400, 200));
        loaded.get().trackView(adView);
        assertEquals("[loaded]", events.toString());

        NdaMediaView mediaView = SdkTests.find(adView.getMediaView(), NdaMediaView.class);
        assertNotNull("the renderer put no media view into the media container", mediaView);
        assertNotNull(SdkTests.find(mediaView, CenterCropImageView.class));

        // The content background lies behind the media: the style's colour, alpha and margins.
        View background = adView.getChildAt(0);
        assertEquals(View.VISIBLE, background.getVisibility());
        assertEquals(0.5f, background.getAlpha(), 0.001f);
        assertEquals(0xFF112233, ((GradientDrawable) background.getBackground()).getColor().getDefaultColor());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) background.getLayoutParams();
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(4 * density), params.leftMargin);
        assertEquals(Math.round(2 * density), params.topMargin);
    }
}
