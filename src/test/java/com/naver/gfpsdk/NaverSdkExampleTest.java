package com.naver.gfpsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import adserver.NoFillAdServer;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import com.naver.ads.inspector.lifecycleevent.FragmentLifecycleState;
import com.naver.ads.internal.video.WrapperVastParser;
import com.naver.ads.video.VastRequestSource;
import com.naver.ads.video.vast.ResolvedAd;
import com.naver.ads.video.vast.ResolvedLinear;
import com.naver.ads.video.vast.ResolvedVast;
import com.naver.gfpsdk.internal.AdCallResponse;
import com.naver.gfpsdk.internal.ProductType;
import com.naver.gfpsdk.internal.MediationListener;
import com.naver.gfpsdk.internal.MediationProcessor;
import com.naver.gfpsdk.internal.ProviderRegistry;
import com.naver.gfpsdk.provider.NdaBannerAdapter;
import com.naver.gfpsdk.provider.NdaNativeNormalAdapter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import one.adconnection.sdk.internal.AdRenderer;
import one.adconnection.sdk.internal.AdSdkFacade;
import one.adconnection.sdk.internal.Breadcrumb;
import one.adconnection.sdk.internal.EventHub;
import one.adconnection.sdk.internal.Initializer;
import one.adconnection.sdk.internal.LogEvent;
import one.adconnection.sdk.internal.ParseOptions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Naver SDK's public call, as the app's ad mediation makes it: initialise, request a banner
 * and a native ad, and get the SDK's no-fill failure from the stand-in ad server; a VAST document
 * parses into the SDK's model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaverSdkExampleTest {
    private NoFillAdServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = NoFillAdServer.start();
        context = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        if (info.applicationInfo.metaData == null) {
            info.applicationInfo.metaData = new Bundle();
        }
        info.applicationInfo.metaData.putString("com.naver.gfpsdk.PUBLISHER_CD", "test-publisher");
        shadowOf(context.getPackageManager()).setInstallSourceInfo(context.getPackageName(), null, null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void initThenBannerAndNativeRequestsFailWithNoFill() {
        AtomicReference<Boolean> initialized = new AtomicReference<>();
        new GfpInitializer().create(context, "test-user", new EventHub() {
            @Override public void dispatch(LogEvent event) { }
            @Override public void addBreadcrumb(Breadcrumb breadcrumb) { }
        }, new Initializer.Listener() {
            @Override public void onLifecycleStates(Set<? extends FragmentLifecycleState> states) { }
            @Override public void onBundleReady(Bundle bundle) { }
        });
        AtomicReference<String> message = new AtomicReference<>();
        AdSdkFacade.initialize(context, result -> {
            message.set(result.getMessage());
            initialized.set(result.isSuccess());
        });
        SdkTests.waitFor(() -> initialized.get() != null);
        assertEquals(message.get(), Boolean.TRUE, initialized.get());

        // The SDK found its own Nda configuration by name and registered its adapters.
        assertEquals(Collections.singleton(NdaBannerAdapter.class), ProviderRegistry.INSTANCE.getBannerAdapters());
        assertEquals(Collections.singleton(NdaNativeNormalAdapter.class), ProviderRegistry.INSTANCE.getNativeAdapters());
        assertEquals(GfpErrorType.LOAD_NO_FILL_ERROR,
                request("banner-unit", ProviderRegistry.INSTANCE.getBannerAdapters()).getErrorType());
        assertEquals(GfpErrorType.LOAD_NO_FILL_ERROR,
                request("native-unit", ProviderRegistry.INSTANCE.getNativeAdapters()).getErrorType());
        assertEquals(Arrays.asList("banner-unit", "native-unit"), server.requestedAdUnits());
    }

    @Test
    public void vastDocumentParsesIntoModel() throws Exception {
        String xml = "<VAST version=\"3.0\"><Ad id=\"a1\"><InLine><AdSystem version=\"1\">Test</AdSystem>"
                + "<AdTitle>Example</AdTitle><Impression><![CDATA[http://127.0.0.1/imp]]></Impression>"
                + "<Creatives><Creative id=\"c1\"><Linear skipoffset=\"00:00:05\"><Duration>00:00:15</Duration>"
                + "<VideoClicks><ClickThrough><![CDATA[http://127.0.0.1/click]]></ClickThrough></VideoClicks>"
                + "<MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"640\" height=\"360\">"
                + "<![CDATA[http://127.0.0.1/video.mp4]]></MediaFile></MediaFiles></Linear></Creative></Creatives>"
                + "</InLine></Ad></VAST>";
        // Parsing may block on the network for wrappers, so it runs off the main thread.
        FutureTask<ResolvedVast> parse = new FutureTask<>(() -> new WrapperVastParser()
                .parseAsync(new VastRequestSource.XmlSource(xml), new ParseOptions(5000L, 3, false)));
        new Thread(parse).start();
        ResolvedVast vast = parse.get();
        assertEquals("3.0", vast.getVersion());
        ResolvedAd ad = vast.getResolvedAds().get(0);
        assertEquals("Example", ad.getAdTitle());
        assertEquals(Collections.singletonList("http://127.0.0.1/imp"), ad.getImpressionUrlTemplates());
        ResolvedLinear linear = (ResolvedLinear) ad.getCreatives().get(0);
        assertEquals(15000L, linear.getDuration());
        assertEquals(5000L, linear.getSkipOffset());
        assertEquals("http://127.0.0.1/video.mp4", linear.getMediaFiles().get(0).getUri());
        assertEquals("http://127.0.0.1/click", linear.getClickThroughUrlTemplate());
    }

    /**
     * Requests with the adapters the SDK registered for the format: its provider registry
     * instantiates the provider configurations it knows (NdaProviderConfiguration here).
     */
    private GfpError request(String adUnitId, Set<Class<?>> adapters) {
        AtomicReference<GfpError> error = new AtomicReference<>();
        MediationProcessor processor =
                new MediationProcessor(context, new AdParam.Builder().setAdUnitId(adUnitId).build());
        processor.requestAds(ProductType.BANNER, adapters, 10000L, new MediationListener() {
            @Override public void onAdCallResponse(AdCallResponse adCallResponse) { }
            @Override public void onRendererReady(AdRenderer adRenderer) { }
            @Override public void onMediationError(GfpError e) { }
            @Override public void onError(GfpError e) { error.set(e); }
            @Override public void onCancel() { }
        });
        SdkTests.waitFor(() -> error.get() != null);
        return error.get();
    }
}
