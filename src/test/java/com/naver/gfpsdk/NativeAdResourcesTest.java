package com.naver.gfpsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.naver.gfpsdk.internal.AdComponent;
import com.naver.gfpsdk.internal.NativeData;
import com.naver.gfpsdk.internal.provider.FitCenterImageView;
import com.naver.gfpsdk.internal.provider.ImageAd;
import com.naver.gfpsdk.internal.provider.NativeAdProvider;
import java.io.File;
import one.adconnection.sdk.internal.Deferred;
import one.adconnection.sdk.internal.ImageResource;
import one.adconnection.sdk.internal.NativeAdOptions;
import one.adconnection.sdk.internal.RawAsset;
import one.adconnection.sdk.internal.RequestFactory;
import one.adconnection.sdk.internal.ResolvedAd;
import one.adconnection.sdk.internal.VideoAdOptions;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A native ad's resources load as the SDK's native providers load them: the native data of an ad
 * response resolves, through the SDK's resource loader, into an ad holding its texts and loaded
 * images, which the image renderer takes; a missing image fails the whole load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdResourcesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void nativeDataResolvesIntoTextsAndLoadedImages() throws Exception {
        String image = SdkTests.png(folder, 40, 20);
        Deferred<?> load = resolve("{\"link\":{\"curl\":\"http://127.0.0.1/click\"},"
                + "\"title\":{\"text\":\"Title\"},\"icon\":{\"src\":\"" + SdkTests.png(folder, 8, 8) + "\"},"
                + "\"media\":{\"type\":1,\"src\":\"" + image + "\",\"w\":40,\"h\":20}}");
        assertTrue(String.valueOf(load.getException()), load.isSuccessful());

        ResolvedAd ad = (ResolvedAd) load.getResult();
        assertEquals(AdComponent.MediaType.IMAGE, ad.getMediaType());
        assertEquals("Title", ((RawAsset) ad.getRawAsset("title")).getText());
        ImageResource mainImage = ad.getAsset("main_image");
        assertEquals(40, mainImage.getImage().getWidth());
        assertEquals(2.0, mainImage.getImage().getScale(), 0);
        assertEquals("http://127.0.0.1/click", mainImage.getLink().getCurl());
        assertEquals(8, ((ImageResource) ad.getAsset("icon")).getImage().getWidth());
        // No blurred copy is asked for by the app's native ad options.
        assertNull(ad.getAsset("main_blur_image"));
        assertEquals(2.0f, new ImageAd(ad, new FitCenterImageView.Factory()).getVideoRatio(), 0f);

        Deferred<?> broken = resolve("{\"title\":{\"text\":\"Title\"},"
                + "\"media\":{\"type\":1,\"src\":\"" + new File(folder.getRoot(), "none.png").toURI() + "\"}}");
        assertTrue(!broken.isSuccessful() && broken.getException() != null);
    }

    private Deferred<?> resolve(String nativeJson) throws Exception {
        NativeData data = NativeData.PARSER.parse(new JSONObject(nativeJson));
        // The factories the native normal provider resolves with.
        Deferred<?> load = NativeAdProvider.Companion.resolveNativeAd(data, new NativeAdOptions.Builder().build(),
                new RequestFactory(2.0), new VideoAdOptions(true, true, 1));
        long end = System.currentTimeMillis() + 10000;
        while (!load.isComplete() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", load.isComplete());
        return load;
    }
}
