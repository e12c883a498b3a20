package com.naver.gfpsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.naver.ads.video.player.OutStreamVideoAdPlayback;
import com.naver.gfpsdk.internal.AdInfo;
import com.naver.gfpsdk.internal.AutoPlayConfig;
import com.naver.gfpsdk.internal.provider.NativeNormalAd;
import com.naver.gfpsdk.provider.NdaNativeNormalAdTracker;
import java.util.Collections;
import one.adconnection.sdk.internal.AdPlaybackControlView;
import one.adconnection.sdk.internal.CustomFrameLayout;
import one.adconnection.sdk.internal.DefaultAdPolicy;
import one.adconnection.sdk.internal.Deferred;
import one.adconnection.sdk.internal.NativeAdOptions;
import one.adconnection.sdk.internal.NativeAdView;
import one.adconnection.sdk.internal.OutStreamVideoAdView;
import one.adconnection.sdk.internal.SdkContext;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A native normal ad with a video, as the SDK's native normal provider resolves and its tracker
 * shows it in the app's NativeAdView: the VAST of the ad response resolves, the out-stream video
 * provider renders the media, and the video ads manager hands the VAST's media file to the
 * playback under the SDK's playback controls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeVideoAdTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void videoAdResolvesAndPlaysItsMediaFileInTheAdView() throws Exception {
        String vast = "<VAST version=\"3.0\"><Ad id=\"a1\"><InLine><AdSystem>Test</AdSystem><AdTitle>Video</AdTitle>"
                + "<Impression><![CDATA[http://127.0.0.1/imp]]></Impression><Creatives><Creative id=\"c1\"><Linear>"
                + "<Duration>00:00:15</Duration><MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\""
                + " width=\"640\" height=\"360\" bitrate=\"500\"><![CDATA[http://127.0.0.1/video.mp4]]></MediaFile>"
                + "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";
        JSONObject media = new JSONObject().put("type", 2).put("body", vast).put("tsrc", SdkTests.png(folder, 32, 18));
        JSONObject nativeData = new JSONObject().put("link", new JSONObject().put("curl", "http://127.0.0.1/click"))
                .put("title", new JSONObject().put("text", "Title")).put("media", media);
        AdInfo adInfo = AdInfo.AdInfoParser.parse(new JSONObject()
                .put("adStyle", new JSONObject().put("type", "FEED_NATIVE")).put("nativeData", nativeData));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As the SDK's initialisation does before any ad is loaded.
        SdkContext.initialize(activity.getApplication());
        NativeAdOptions options = new NativeAdOptions.Builder().build();
        Deferred<?> resolve = NativeNormalAd.factory.resolveAsync(activity, adInfo, options, new AutoPlayConfig());
        SdkTests.waitFor(resolve::isComplete);
        assertTrue(String.valueOf(resolve.getException()), resolve.isSuccessful());
        NativeNormalAd ad = (NativeNormalAd) resolve.getResult();

        // The app's ad view: its assets and, inside them, the container for the media.
        NativeAdView adView = new NativeAdView(activity);
        FrameLayout assets = new FrameLayout(activity);
        CustomFrameLayout mediaContainer = new CustomFrameLayout(activity);
        assets.addView(mediaContainer);
        adView.addView(assets);
        adView.setAssetsContainer(assets);
        adView.setMediaView(mediaContainer);
        activity.setContentView(adView, new ViewGroup.LayoutParams(640, 360));

        NdaNativeNormalAdTracker tracker = new NdaNativeNormalAdTracker(options, ad, new DefaultAdPolicy());
        tracker.trackView(adView, Collections.<String, View>emptyMap());
        OutStreamVideoAdView videoView = SdkTests.find(adView, OutStreamVideoAdView.class);
        assertNotNull("the video provider rendered no video view", videoView);
        OutStreamVideoAdPlayback playback = videoView.getPlayback();
        SdkTests.waitFor(() -> playback.adMediaInfo != null);
        assertEquals("http://127.0.0.1/video.mp4", playback.adMediaInfo.getUrl());
        assertNotNull(SdkTests.find(playback, AdPlaybackControlView.class));

        // Untracking the view resets the video provider, which clears the playback's media.
        tracker.untrackView(adView);
        SdkTests.waitFor(() -> playback.adMediaInfo == null);
    }
}
