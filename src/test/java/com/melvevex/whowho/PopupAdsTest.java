package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvevex.whowho.service.callui.PopupCallService;
import com.melvevex.whowho.util.Utils;
import com.talralin.ads.ADXConfiguration;
import com.talralin.ads.ADXSdk;
import java.lang.reflect.Field;
import java.util.Map;
import one.adconnection.sdk.internal.PopupCallBinding;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * Ad SDKs, from the program's side: WhoWhoApp's start hands its ADX configuration to the
 * SDK, and the end-of-call popup that an answered and ended call brings up (CallReceiver, then
 * ForegroundServiceWorker) goes down its banner order, Fennera (MOB), Lorrera (MBW), then ADX, and
 * takes each SDK's failure callback in turn, since no ad server fills the slot (the Fennera and
 * Lorrera servers are the no-ad stand-in): the popup's ad log says so and the banner card stays
 * hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupAdsTest {

    private static final String NUMBER = "0299997777";

    /**
     * The popup's ad-log lines when a network's banner failed ("배너광고 ADX 호출 실패"); Fennera's and
     * Lorrera's carry the SDK's reason, "No fill" after the no-ad stand-in answered their request.
     */
    private static final String MOB_FAILED = "\ubc30\ub108\uad11\uace0 MOB \ud638\ucd9c \uc2e4\ud328 / No fill";
    private static final String MBW_FAILED = "\ubc30\ub108\uad11\uace0 MBW \ud638\ucd9c \uc2e4\ud328 / No fill";
    private static final String ADX_FAILED = "\ubc30\ub108\uad11\uace0 ADX \ud638\ucd9c \uc2e4\ud328";

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    private Thread.UncaughtExceptionHandler previousHandler;

    @After
    public void restore() throws ReflectiveOperationException {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        remoteConfigValues().remove("getAdList");
    }

    @Test
    public void appStartConfiguresAdxAndEndCallPopupTriesEachBannerNetwork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.asMainProcess(app);
        // WhoWhoApp.onCreate has run: the SDK holds the app's configuration. The build carries no
        // ADX app id (Utils.getAdxAppId), so the SDK reports that it did not start.
        ADXConfiguration configuration = ADXSdk.getInstance().getConfiguration();
        assertNotNull("WhoWhoApp did not initialise ADX", configuration);
        assertEquals(ADXConfiguration.GdprType.DIRECT_NOT_REQUIRED, configuration.getGdprType());
        assertEquals(Utils.getAdxAppId(), configuration.getAppId());
        assertFalse(ADXSdk.getInstance().isInitialized());

        // A coroutine of the call path that fails would end the JVM through Crashlytics' handler;
        // the test fails on it instead.
        Throwable[] crash = new Throwable[1];
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        // The receiver handles calls only for a user who signed up (and so agreed to the terms).
        Jobs.signUp();
        Jobs.grantRequestedPermissions(app);
        ShadowSettings.setCanDrawOverlays(true);
        // The ad callbacks write to the popup's ad log whether or not it shows (only the hidden
        // developer screen's log switch shows it; a user never turns it on).
        // The banner order comes from Remote Config ("getAdList"), which this host can't fetch;
        // the value is put where a fetch would leave it. A second entry weighted 99 always goes
        // first, and entries after the first two follow in order: MOB, MBW, ADX.
        remoteConfigValues().put("getAdList", "[{\"MBW\":0},{\"MOB\":99},{\"ADX\":0}]");

        // An incoming call, answered and ended: RINGING, OFFHOOK, IDLE, each broadcast twice
        // (since Android 10, to an app holding READ_CALL_LOG: without the number, then with it).
        for (String callState : new String[] {TelephonyManager.EXTRA_STATE_RINGING,
                TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE}) {
            Intent state = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, callState);
            app.sendBroadcast(state);
            ShadowLooper.idleMainLooper();
            app.sendBroadcast(new Intent(state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, NUMBER));
            Start.settle();
        }

        Intent started = Jobs.awaitStartedService(app, PopupCallService.class.getName());
        assertNull("call path crashed", crash[0]);
        assertNotNull("no end-of-call popup started", started);
        assertEquals(PopupCallService.TypePopup.EndIncomingCall, started.getSerializableExtra("EXTRA_KEY_TYPE_POPUP"));

        PopupCallService service = Robolectric.buildService(PopupCallService.class, started).create()
                .startCommand(0, 1).get();
        Jobs.waitFor(() -> {
            try {
                return service.getBinding().tvDetailTwo.getText().toString().contains(ADX_FAILED);
            } catch (RuntimeException notInflatedYet) {
                return false;
            }
        });
        Start.settle();
        assertNull("popup crashed", crash[0]);
        PopupCallBinding binding = service.getBinding();
        String log = binding.tvDetailTwo.getText().toString();
        // Each network's failure callback ran and moved on to the next one, ADX last.
        assertTrue(log, log.contains(MOB_FAILED));
        assertTrue(log, log.indexOf(MOB_FAILED) < log.indexOf(MBW_FAILED));
        assertTrue(log, log.indexOf(MBW_FAILED) < log.indexOf(ADX_FAILED));
        assertEquals(View.GONE, binding.cardFirst.getVisibility());
        assertEquals(0, binding.flAdSlot.getChildCount());
    }

    /** The values the Remote Config stand-in serves (it has no server to fetch from). */
    @SuppressWarnings("unchecked")
    private static Map<String, String> remoteConfigValues() throws ReflectiveOperationException {
        Field defaults = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        defaults.setAccessible(true);
        return (Map<String, String>) defaults.get(FirebaseRemoteConfig.getInstance());
    }
}
