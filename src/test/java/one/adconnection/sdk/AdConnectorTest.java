package one.adconnection.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Ad SDKs (issue 12), AdConnector: a banner request fails on the main thread, first for want of a
 * bound banner view, then, with one bound, because no ad configuration enables the media key.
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
}
