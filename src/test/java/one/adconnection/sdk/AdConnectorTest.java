package one.adconnection.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.NoFillAdServer;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import one.adconnection.sdk.core.native_.NativeResultListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Ad SDKs, AdConnector: a banner request fails on the main thread, first for want of a
 * bound banner view, then, with one bound, because no ad configuration enables the media key; with
 * the config served, banner and native requests end in "no ad".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConnectorTest {

    @Test
    public void bannerRequestsEndInTheirFailureCallbacks() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> failures = new ArrayList<>();
        AdConnectorListener listener = new AdConnectorListener() {
            @Override
            public void onReceiveAd() {
                throw new AssertionError("an ad without an ad server");
            }

            @Override
            public void onFailedToReceiveAd(String message) {
                failures.add(message);
            }
        };
        AdConnector connector = new AdConnector(context, "media-key");
        connector.requestBanner(1, listener);
        assertEquals("told inside the call", 0, failures.size());
        shadowOf(Looper.getMainLooper()).idle();

        connector.bindAdBannerView(new AdBanner(context));
        connector.requestBanner(1, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("You need bind AdBanner view", null), failures);
    }

    /**
     * With its config served by the ad-server stand-in, a banner runs through the connector's
     * mediation schedule (the platform's own banner, which the server doesn't fill) to "No ads",
     * and a native request ends in error 200 (no ad).
     */
    @Test
    public void bannerAndNativeRequestsRunThroughMediationToNoAd() throws Exception {
        NoFillAdServer server = NoFillAdServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            AdConnector connector = new AdConnector(context, "media-key");
            waitFor(() -> connector.getConfigInfo().isConfigInitialized(context, "media-key"));

            List<Object> results = new ArrayList<>();
            connector.bindAdBannerView(new AdBanner(context));
            connector.requestBanner(1, new AdConnectorListener() {
                @Override
                public void onReceiveAd() {
                    results.add("ad");
                }

                @Override
                public void onFailedToReceiveAd(String message) {
                    results.add(message);
                }
            });
            waitFor(() -> results.size() == 1);
            connector.requestNativeAd(new NativeAdViewBinder(1, 0, 0, 0, 0), new NativeResultListener() {
                @Override
                public void onReceiveAd(NativeAdView view) {
                    results.add(view);
                }

                @Override
                public void onError(int errorCode) {
                    results.add(errorCode);
                }
            });
            waitFor(() -> results.size() == 2);
            assertEquals(Arrays.asList("No ads", 200), results);
            assertEquals(Arrays.asList("config", "banner", "native"), server.adConnectionCalls());
        } finally {
            server.shutdown();
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
