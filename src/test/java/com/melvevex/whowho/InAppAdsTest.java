package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout;
import com.melvevex.whowho.extension.FragmentKt;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.whox2.lguplus.R;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import one.adconnection.sdk.internal.DeepLinkUri;
import one.adconnection.sdk.internal.PhishingDetailFragmentArgs;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * In-app native ads: a screen's AdPopcorn slot (the number detail's, a smishing message
 * detail's) asks the SDK's server for an ad with the manifest's app key. The SDK's server address is fixed in the SDK, so the test's HTTPS proxy on
 * this machine sees the request and refuses it: nothing leaves the machine.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppAdsTest {

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    private final MockWebServer proxy = new MockWebServer();
    private final List<String> tunnels = new CopyOnWriteArrayList<>();

    @Before
    public void startProxy() throws Exception {
        proxy.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                tunnels.add(request.getRequestLine());
                return new MockResponse().setResponseCode(403);
            }
        });
        proxy.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxy.getPort()));
    }

    @After
    public void stopProxy() throws Exception {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        proxy.shutdown();
    }

    @Test
    public void numberDetailAdSlotRequestsWithTheAppKey() {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.online(app);
        MainActivity activity = Jobs.signUp();
        NavController nav = Jobs.host(activity).getNavController();
        // A call's number detail, as the recent list's detail link opens it.
        nav.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse(DeepLinkUri.INSTANCE.goRecentDetail("01012345678")))
                .build(), FragmentKt.defaultNavOptions());
        Start.settle();
        assertTrue(nav.getCurrentDestination().getId() == R.id.fragment_line_detail);

        // Without an app key the SDK sends nothing; with it, it asks its server.
        Jobs.waitFor(() -> tunnels.stream().anyMatch(line -> line.startsWith("CONNECT sspi.adpopcorn.com:443")));
        // The SDK finds its AdFit view by the binder's id inside the native ad view.
        assertAdFitViewInside(Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView());

        // A received link SMS's detail, as the smishing page opens it, asks for its own ad.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS);
        ShadowSettings.setCanDrawOverlays(true);
        Jobs.asMainProcess(app);
        SmsSmishingTest.receive(app, "61", "01077778888", "Parcel on hold: http://parcel-hold.example/track");
        tunnels.clear();
        nav.navigate(R.id.fragment_phishing_detail, new PhishingDetailFragmentArgs("61").toBundle());
        Start.settle();
        View slot = Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.adpopcorn_native_ad);
        assertTrue(slot instanceof AdPopcornSSPNativeAd);
        assertEquals(activity.getString(R.string.adpopcon_native_banner_adfit_bizboard_phishing_detail_placement_id),
                ((AdPopcornSSPNativeAd) slot).getPlacementId());
        Jobs.waitFor(() -> tunnels.stream().anyMatch(line -> line.startsWith("CONNECT sspi.adpopcorn.com:443")));
        assertAdFitViewInside(Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    /** The screen's AdPopcorn view holds, under its AdFit binder's id, the BizBoard layout the SDK casts it to. */
    static void assertAdFitViewInside(View screen) {
        AdPopcornSSPNativeAd ad = screen.findViewById(R.id.adpopcorn_native_ad);
        assertTrue(ad.findViewById(ad.getAdFitViewBinder().nativeAdViewId) instanceof AdFitBizBoardAdTemplateLayout);
    }
}
