package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import com.melvevex.whowho.service.callui.PopupCallReceiveService;
import com.melvevex.whowho.service.callui.PopupCallService;
import java.util.List;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

/**
 * The ringing popup as a phone shows it: the system's PHONE_STATE broadcasts reach the manifest's
 * CallReceiver, which looks the number up on the (local) server and queues the popup service through
 * ForegroundServiceWorker; the started service then adds its overlay to the window manager.
 */
@RunWith(RobolectricTestRunner.class)
public class CallPopupTest {

    private static final String NUMBER = "0299998888";

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    private Thread.UncaughtExceptionHandler previousHandler;

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }

    @Test
    public void ringingCallFromUnknownNumberShowsThePopup() {
        Application app = RuntimeEnvironment.getApplication();
        // A coroutine of the call path that fails would end the JVM through Crashlytics' handler
        // (on a phone: the app process); the test fails on it instead.
        Throwable[] crash = new Throwable[1];
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        Jobs.grantRequestedPermissions(app);
        ShadowSettings.setCanDrawOverlays(true);
        Jobs.asMainProcess(app);
        // The receiver handles calls only for a user who signed up (and so agreed to the terms).
        Jobs.signUp();

        // Since Android 10 a ringing call is broadcast twice to an app holding READ_CALL_LOG: once
        // without the number and once with it.
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        app.sendBroadcast(ringing);
        ShadowLooper.idleMainLooper();
        app.sendBroadcast(new Intent(ringing).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, NUMBER));

        Intent started = Jobs.awaitStartedService(app, PopupCallReceiveService.class.getName());
        assertNull("call path crashed", crash[0]);
        assertNotNull("no call popup service started", started);
        assertEquals(NUMBER, started.getStringExtra("PHONE_NUMBER"));
        assertEquals(PopupCallService.TypePopup.IncomingCall, started.getSerializableExtra("EXTRA_KEY_TYPE_POPUP"));

        Robolectric.buildService(PopupCallReceiveService.class, started).create().startCommand(0, 1);
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // The sign-up's activity window is there too; the popup is the overlay window.
        boolean overlay = false;
        for (int i = 0; i < 100 && !overlay; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Jobs.sleep(50);
            List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
            overlay = views.stream().anyMatch(view -> ((WindowManager.LayoutParams) view.getLayoutParams()).type
                    == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        assertNull("call path crashed", crash[0]);
        assertTrue("popup overlay not added to the window manager", overlay);
    }

    /** A caller who withholds the number gets no caller popup, only the "no number" notice. */
    @Test
    public void ringingCallFromHiddenNumberTakesTheHiddenNumberPath() {
        Application app = RuntimeEnvironment.getApplication();
        Throwable[] crash = new Throwable[1];
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        Jobs.online(app);
        Jobs.grantRequestedPermissions(app);
        ShadowSettings.setCanDrawOverlays(true);
        Jobs.asMainProcess(app);
        Jobs.signUp();

        // A private call is broadcast without a number both times.
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        app.sendBroadcast(ringing);
        ShadowLooper.idleMainLooper();
        app.sendBroadcast(new Intent(ringing));

        Jobs.waitFor(() -> crash[0] != null
                || app.getString(com.whox2.lguplus.R.string.spam_empty_number).equals(ShadowToast.getTextOfLatestToast()));
        if (crash[0] != null) {
            throw new AssertionError("call path crashed", crash[0]);
        }
    }
}
