package com.naver.gfpsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import com.naver.ads.video.player.OutStreamVideoAdPlayback;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.EventTracker;
import com.naver.gfpsdk.internal.EventTrackerMap;
import com.naver.gfpsdk.internal.provider.fullscreen.FullScreenActivity;
import com.naver.gfpsdk.internal.provider.fullscreen.RewardVideoAdViewGroup;
import com.naver.gfpsdk.provider.NdaRewardedAdapter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import one.adconnection.sdk.internal.DefaultAdPolicy;
import one.adconnection.sdk.internal.FullScreenAdapter;
import one.adconnection.sdk.internal.OutStreamVideoAdView;
import one.adconnection.sdk.internal.SdkContext;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A rewarded video ad as the SDK's Nda rewarded adapter loads and shows it: the VAST of the ad
 * response resolves, showing opens the SDK's full-screen activity, and once the activity is up the
 * full-screen renderer plays the VAST's media file under the reward video overlay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardedVideoAdTest {

    @Test
    public void rewardedVideoLoadsThenPlaysInTheFullScreenActivity() throws Exception {
        String vast = "<VAST version=\"3.0\"><Ad id=\"a1\"><InLine><AdSystem>Test</AdSystem><AdTitle>Reward</AdTitle>"
                + "<Impression><![CDATA[http://127.0.0.1/imp]]></Impression><Creatives><Creative id=\"c1\"><Linear>"
                + "<Duration>00:00:15</Duration><MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\""
                + " width=\"640\" height=\"360\" bitrate=\"500\"><![CDATA[http://127.0.0.1/reward.mp4]]></MediaFile>"
                + "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";
        JSONObject adInfo = new JSONObject().put("adm", vast).put("rewardedInfo",
                new JSONObject().put("rewardGrantSec", 5).put("showCloseButton", 1).put("preventLeave", 0));
        Ad ad = Ad.Companion.parse(new JSONObject().put("adInfo", adInfo));

        Activity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // As the SDK's initialisation does before any ad is loaded.
        SdkContext.initialize(host.getApplication());
        NdaRewardedAdapter adapter = new NdaRewardedAdapter(host,
                new AdParam.Builder().setAdUnitId("rewarded-unit").build(), ad,
                new EventTracker(new EventTrackerMap(), new EventTrackerMap(), null), new Bundle());
        List<String> events = new CopyOnWriteArrayList<>();
        adapter.requestAd(new DefaultAdPolicy(), new FullScreenAdapter.AdapterListener() {
            @Override public void onLoaded(FullScreenAdapter a) { events.add("loaded"); }
            @Override public void onStarted(FullScreenAdapter a) { events.add("started"); }
            @Override public void onLoadError(FullScreenAdapter a, GfpError e) { events.add("load error " + e); }
            @Override public void onStartError(FullScreenAdapter a, GfpError e) { events.add("start error " + e); }
        });
        SdkTests.waitFor(() -> !events.isEmpty());
        assertEquals("[loaded]", events.toString());

        boolean shown = adapter.showAd(host);
        assertTrue(events.toString(), shown);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), intent.getComponent().getClassName());
        // The activity announces itself; the adapter's receiver then lays the ad out in it.
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
        SdkTests.waitFor(() -> events.size() > 1);
        assertEquals("[loaded, started]", events.toString());

        OutStreamVideoAdView videoView = SdkTests.find(activity.getWindow().getDecorView(), OutStreamVideoAdView.class);
        assertNotNull("the full-screen renderer laid out no video view", videoView);
        OutStreamVideoAdPlayback playback = videoView.getPlayback();
        SdkTests.waitFor(() -> playback.adMediaInfo != null);
        assertEquals("http://127.0.0.1/reward.mp4", playback.adMediaInfo.getUrl());
        assertNotNull(SdkTests.find(playback, RewardVideoAdViewGroup.class));
    }

    /**
     * The app's screen that shows the ad. Robolectric's activity context is not tied to a display
     * (Context.getDisplay throws there), so the rotation the adapter reads comes from the window
     * manager's display, as it does on a device.
     */
    public static class HostActivity extends Activity {
        @Override
        public Display getDisplay() {
            return getWindowManager().getDefaultDisplay();
        }
    }
}
