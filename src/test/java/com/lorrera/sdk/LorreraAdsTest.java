package com.lorrera.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import com.lorrera.sdk.callback.iBannerCallback;
import com.whox2.lguplus.R;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Ad SDKs, Lorrera: the call popup's native banner and its news banner, built and
 * loaded as the popup does, end in "No fill" when the sort-list request brings no networks to try.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LorreraAdsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AtomicReference<String> result = new AtomicReference<>();
    private final iBannerCallback callback = new iBannerCallback() {
        @Override
        public void onLoadedAdInfo(boolean loaded, String error) {
            result.set(loaded + " " + error);
        }

        @Override
        public void onAdClicked() {
        }
    };

    /** The answer comes from OkHttp's thread through the main looper. */
    private String awaitResult() throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void popupNativeBannerEndsInNoFill() throws InterruptedException {
        LorreraNativeAdView view = new LorreraNativeAdView(context,
                context.getString(R.string.mobiwith_native_banner_unit_id), new FrameLayout(context),
                R.layout.layout_popup_call_banner_ads, 0, R.id.iv_icon, 0, R.id.tv_title,
                R.id.tv_description, 0, R.id.view_info, R.id.iv_info);
        view.setAdListener(callback);
        view.loadAd();
        assertEquals("false No fill", awaitResult());
    }

    @Test
    public void popupNewsBannerEndsInNoFill() throws InterruptedException {
        LorreraBannerWithArticleView view = new LorreraBannerWithArticleView(context)
                .setBannerUnitId(context.getString(R.string.mobiwith_news_banner_unit_id));
        view.setAdListener(callback);
        view.loadAd();
        assertEquals("false No fill", awaitResult());
        view.destroyAd();
    }
}
