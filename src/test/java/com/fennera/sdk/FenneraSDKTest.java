package com.fennera.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import com.melvevex.whowho.common.NativeCall;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Ad SDKs, Fennera: the call popup's ad data request, made as the popup makes it, ends
 * on the main thread in "No fill", since the ad server has no ad to give.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FenneraSDKTest {

    @Test
    public void popupAdDataRequestEndsInNoFill() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<String> reason = new AtomicReference<>();
        AtomicReference<JSONObject> data = new AtomicReference<>();
        String unitId = NativeCall.getInstance().fenneraUnitId();
        FenneraSDK sdk = new FenneraSDK(context, unitId);
        sdk.getFenneraAdData(context, 1, unitId, (success, adData, message) -> {
            data.set(adData);
            reason.set(success ? "success" : message);
        });
        // The answer comes from OkHttp's thread through the main looper.
        for (int i = 0; i < 500 && reason.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("No fill", reason.get());
        assertNull(data.get());
        sdk.onDestroy();
        assertNull(FenneraSDK.get(context));
    }
}
