package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvevex.whowho.CallBlockingTest.EndingTelecom;
import com.melvevex.whowho.dialog.CustomDialogFragment;
import com.melvevex.whowho.dialog.IntercepterBlockSignDialogFragment;
import com.melvevex.whowho.dialog.OutgoingDangerDialogFragment;
import com.melvevex.whowho.dialog.OutgoingDoubtDialogFragment;
import com.melvevex.whowho.ibkvoicephishing.data.EndCallDetectionType;
import com.melvevex.whowho.ibkvoicephishing.service.OemEndCallDetectionService;
import com.melvevex.whowho.ibkvoicephishing.service.RecorderPluginBinderControllerService;
import com.melvevex.whowho.ibkvoicephishing.service.VoicePhishingService;
import com.melvevex.whowho.ibkvoicephishing.view.OemEndCallDetectionView;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.service.BadPackageCheckService;
import com.melvevex.whowho.service.OverlayReportActivity;
import com.melvevex.whowho.util.Utils;
import com.whox2.lguplus.R;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import one.adconnection.sdk.internal.BasePhishingGuideBinding;
import one.adconnection.sdk.internal.CustomDialogBinding;
import one.adconnection.sdk.internal.InterceptBlockDialogBinding;
import one.adconnection.sdk.internal.OptionSwitchItemBinding;
import one.adconnection.sdk.internal.EndCallDetectionStore;
import one.adconnection.sdk.internal.FragmentOutgoingSettingBinding;
import one.adconnection.sdk.internal.RemoteConfigManager;
import one.adconnection.sdk.internal.SwitchItemBinding;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The call checks: the outgoing-call check that starts the bad-app check when the
 * connected number is not the dialled one (its danger and doubt screens' buttons stop the alarm or
 * end the call, and the check), the call-interception, voice-phishing and AI-CAPS
 * screens with their texts and switches (the interception switch's ad-free offer answered by its
 * buttons, the record button's plugin page), the detection started for answered calls, and the
 * recorder plugin's risk reply reaching the voice-phishing overlay during a call, whose result the
 * end-of-call panel shows when the call ends (a caption, then a danger on the next call).
 */
@RunWith(RobolectricTestRunner.class)
public class CallCheckJobsTest {

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    private final Throwable[] crash = new Throwable[1];
    private Thread.UncaughtExceptionHandler previousHandler;
    private Application app;
    /** The end-of-call panel's service while it runs. */
    private ServiceController<OemEndCallDetectionService> panel;

    @Before
    public void catchCrashes() {
        app = RuntimeEnvironment.getApplication();
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }

    @Test
    @Config(shadows = EndingTelecom.class)
    public void outgoingCallConnectedElsewhereStartsTheBadAppCheck() {
        Activity activity = mainScreen();
        installLauncherApp("com.teamviewer.quicksupport.market");
        // During each such call the danger screen lists the remote-control app with 삭제;
        // "알림음 끄기" ends the check (and with it the alarm) and closes it, and on the next call
        // "통화 종료" also ends the call.
        for (String button : new String[] {"알림음 끄기", "통화 종료"}) {
            View shown = reportOfCallConnectedElsewhere(OutgoingDangerDialogFragment.class);
            assertTrue(shown(shown, "(com.teamviewer.quicksupport.market)") && shown(shown, "삭제"));
            tapEndsTheCheck(shown, button);
        }

        // The user removes TeamViewer and turns the outgoing check on; the operators switch the
        // check's log on, which the app reads at its next fetch. An app whose package name holds a
        // run of digits changes the dialled number: the doubt screen's buttons do the same.
        uninstallLauncherApp("com.teamviewer.quicksupport.market");
        installLauncherApp("com.callforward.app12345");
        Jobs.host(activity).getNavController().navigate(
                NavDeepLinkRequest.Builder.fromUri(Uri.parse("whowho-ktcs://fragment_outgoing_setting")).build());
        Start.settle();
        Jobs.tap(((FragmentOutgoingSettingBinding) DataBindingUtil.getBinding(screen(activity))).outgoingSthOptionValue);
        FirebaseRemoteConfig.publish("getOutgoingEnable", "[\"OffhookList+WithoutAccessibility\"]");
        try {
            RemoteConfigManager.INSTANCE.fetchRemoteConfig(app);
            Start.settle();
            for (String button : new String[] {"알림음 끄기", "통화 종료"}) {
                View shown = reportOfCallConnectedElsewhere(OutgoingDoubtDialogFragment.class);
                assertTrue("no alarm", alarm());
                tapEndsTheCheck(shown, button);
            }
        } finally {
            FirebaseRemoteConfig.publish("getOutgoingEnable", null);
        }
    }

    /** The check of the call running, and the report screen it opened over the call. */
    private ServiceController<BadPackageCheckService> check;
    private FragmentActivity report;

    /**
     * A call dialled to 01011112222 that connects to 01033334444 starts the bad-app check, which
     * asks the server about the device's apps and opens its report over the call: the report's
     * dialog window.
     */
    private View reportOfCallConnectedElsewhere(Class<? extends DialogFragment> dialog) {
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "01011112222"));
        ShadowLooper.idleMainLooper();
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK, "01033334444");

        Intent started = Jobs.awaitStartedService(app, BadPackageCheckService.class.getName());
        assertNotNull("no bad-app check started", started);
        assertEquals(2, started.getIntExtra("actionCase", 0));
        assertEquals("01011112222", started.getStringExtra("outgoingPhoneNumber"));
        assertEquals(List.of("01033334444"), started.getStringArrayListExtra("outgoingChangedNumber"));

        check = Robolectric.buildService(BadPackageCheckService.class, started).create().startCommand(0, 1);
        Intent opened = null;
        for (int i = 0; i < 400 && opened == null && crash[0] == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Jobs.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            opened = next != null && next.getComponent() != null && OverlayReportActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        }
        assertNull("call path crashed", crash[0]);
        assertNotNull("no report", opened);
        report = Robolectric.buildActivity(OverlayReportActivity.class, opened).setup().get();
        Start.settle();
        Fragment shown = report.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown.toString(), dialog.isInstance(shown));
        return ((DialogFragment) shown).requireDialog().getWindow().getDecorView();
    }

    /**
     * A finger on the report's button ends the check (its service gets the end action, which
     * stops the alarm) and closes the report; "통화 종료" ends the call first. Then the call ends.
     */
    private void tapEndsTheCheck(View shown, String button) {
        EndingTelecom.ended = 0;
        Jobs.tap(shown, button);
        Intent end = null;
        for (Intent next : startedServices()) {
            end = "com.melvevex.whowho.BAD_PACKAGE_CHECK_END_ACTION".equals(next.getAction()) ? next : end;
        }
        assertNotNull("the check was not ended", end);
        check.withIntent(end).startCommand(0, 2);
        Start.settle();
        assertTrue("the report still shows", report.isFinishing());
        assertFalse("the alarm still sounds", alarm());
        assertEquals(button, button.equals("통화 종료") ? 1 : 0, EndingTelecom.ended);
        check.destroy();
        phone(TelephonyManager.EXTRA_STATE_IDLE, "01033334444");
        startedServices();
    }

    /** The check's alarm: it vibrates as long as it sounds. */
    private boolean alarm() {
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    /** Whether a view under the given one shows the text on the screen. */
    private static boolean shown(View under, String text) {
        View found = Jobs.findText(under, text);
        return found != null && found.isShown() && found.getHeight() > 0;
    }

    /** An app the user installed, with its launcher entry. */
    static void installLauncherApp(String packageName) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    /** The app removed, as the system's uninstaller does. */
    static void uninstallLauncherApp(String packageName) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), packageName);
        shadowOf(app.getPackageManager()).deletePackage(packageName);
    }

    @Test
    public void interceptScreenOpensFromItsRowAndItsSwitchSaves() {
        Activity activity = mainScreen();
        Jobs.tap(Jobs.settingsRow(activity, "전화 가로채기 탐지"), "전화 가로채기 탐지");
        NavController nav = Jobs.host(activity).getNavController();
        assertEquals(R.id.fragment_intercept_setting, nav.getCurrentDestination().getId());
        assertTrue(Start.texts(activity).contains(activity.getString(R.string.intercept_setting_advice_bottom)));

        SwitchItemBinding binding = DataBindingUtil.getBinding(screen(activity));
        assertFalse(Utils.isInterceptEnabled());
        // Without the ad-free plan, switching on offers it: 취소 switches off again, 확인 opens the plan.
        for (String answer : new String[] {"취소", "확인"}) {
            Jobs.tap(binding.swIntercept);
            assertTrue(Utils.isInterceptEnabled());
            InterceptBlockDialogBinding sign = null;
            for (Fragment fragment : primary(activity).getChildFragmentManager().getFragments()) {
                sign = fragment instanceof IntercepterBlockSignDialogFragment ? DataBindingUtil.getBinding(fragment.requireView()) : sign;
            }
            assertNotNull("no sign-up popup", sign.ivSnatch.getDrawable());
            Jobs.tap(sign.getRoot(), answer);
            assertFalse(Utils.isInterceptEnabled());
        }
        assertEquals(R.id.ad_free_fragment, nav.getCurrentDestination().getId());
        assertNull("screen crashed", crash[0]);
    }

    @Test
    @Config(shadows = InstallsCheckingPackageManager.class)
    public void voicePhishingRiskFromTheRecorderPluginReachesTheOverlay() {
        Activity activity = mainScreen();
        NavController nav = Jobs.host(activity).getNavController();
        nav.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("whowho-ktcs://fragment_voice_phishing")).build());
        Start.settle();
        assertEquals(R.id.fragment_voice_phishing, nav.getCurrentDestination().getId());
        assertTrue(Start.texts(activity).contains(activity.getString(R.string.voice_phishing_setting_desc)));
        // On a Samsung phone the record button opens the store page of the recording plugin.
        ShadowBuild.setManufacturer("samsung");
        Jobs.tap(((BasePhishingGuideBinding) DataBindingUtil.getBinding(screen(activity))).btnPhishingRecord);
        assertEquals("market://details?id=com.whox2.recorder.sec", shadowOf(app).getNextStartedActivity().getDataString());

        // With the plugin installed and installs allowed, an answered call starts the detection
        // overlay, except for a saved contact's.
        installLauncherApp("com.whox2.recorder.sec");
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Intent detection = null;
        List<String> detected = new ArrayList<>();
        for (String number : new String[] {"0299998888", Contacts.SAVED, "01055556666"}) {
            phone(TelephonyManager.EXTRA_STATE_IDLE, number);
            phone(TelephonyManager.EXTRA_STATE_RINGING, number);
            phone(TelephonyManager.EXTRA_STATE_OFFHOOK, number);
            for (Intent next : startedServices()) {
                if (isDetectionStart(next)) {
                    detection = next;
                    detected.add(next.getStringExtra("callerNumber"));
                }
            }
        }
        assertEquals(List.of("0299998888", "01055556666"), detected);

        // Two voice-phishing calls in a row, the first found worth a caption, the second a danger:
        // when each call ends, the running end-of-call panel shows that call's result.
        callFindsRisk(detection, "CAPTION");
        assertEquals(EndCallDetectionType.CAPTION, EndCallDetectionStore.INSTANCE.getEndCallDetectionType(app));
        assertTrue("panel without the caption", panelShows(R.string.voice_phishing_risk_type_caption_title));
        phone(TelephonyManager.EXTRA_STATE_RINGING, "01066667777");
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK, "01066667777");
        detection = null;
        for (Intent next : startedServices()) {
            detection = isDetectionStart(next) ? next : detection;
        }
        assertNotNull("no detection for the second call", detection);
        callFindsRisk(detection, "DANGER");
        assertEquals(EndCallDetectionType.DANGER, EndCallDetectionStore.INSTANCE.getEndCallDetectionType(app));
        assertTrue("panel without the danger", panelShows(R.string.voice_phishing_risk_type_danger_title));
        assertFalse("panel still shows the caption", panelShows(R.string.voice_phishing_risk_type_caption_title));
        assertNull("call path crashed", crash[0]);
    }

    private static boolean isDetectionStart(Intent intent) {
        return intent.getComponent().getClassName().equals(VoicePhishingService.class.getName())
                && "START".equals(intent.getStringExtra("control"));
    }

    /**
     * During the answered call the detection overlay and the plugin's controller run; the plugin
     * answers with the risk through the messenger the controller handed it; then the call ends.
     */
    private void callFindsRisk(Intent detection, String risk) {
        ServiceController<VoicePhishingService> overlay = Robolectric.buildService(VoicePhishingService.class, detection)
                .create().startCommand(0, 1);
        ServiceController<RecorderPluginBinderControllerService> controller = Robolectric.buildService(
                RecorderPluginBinderControllerService.class, new Intent().putExtra("control", "START")).create().startCommand(0, 1);
        Message reply = Message.obtain(null, 4);
        Bundle data = new Bundle();
        data.putString("DATA_RISK", "{\"voicePhishingRiskType\":\"" + risk + "\",\"voicePhishingType\":\"VOICE_PHISHING\"}");
        reply.setData(data);
        try {
            new Messenger(controller.get().getServiceHandler()).send(reply);
        } catch (android.os.RemoteException e) {
            throw new AssertionError(e);
        }
        Start.settle();
        phone(TelephonyManager.EXTRA_STATE_IDLE, detection.getStringExtra("callerNumber"));
        startedServices();
        // The overlay and the controller stop at the call's end, and the system ends them.
        overlay.destroy();
        controller.destroy();
        Start.settle();
    }

    /** The end-of-call panel (one, of its one running service) shows the title. */
    private boolean panelShows(int title) {
        List<View> panels = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (view instanceof OemEndCallDetectionView) {
                panels.add(view);
            }
        }
        assertEquals("end-of-call panels", 1, panels.size());
        View text = Jobs.findText(panels.get(0), app.getString(title));
        return text != null && text.isShown();
    }

    /**
     * The services started since the last look: each start of the end-of-call panel is delivered
     * to its one running service, as the system does; the others are returned.
     */
    private List<Intent> startedServices() {
        List<Intent> others = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            if (OemEndCallDetectionService.class.getName().equals(next.getComponent().getClassName())) {
                panel = panel == null ? Robolectric.buildService(OemEndCallDetectionService.class, next).create() : panel.withIntent(next);
                panel.startCommand(0, 1);
                Start.settle();
            } else {
                others.add(next);
            }
        }
        return others;
    }

    /**
     * The platform's package manager from Android 8: canRequestPackageInstalls throws for an app
     * whose manifest does not request REQUEST_INSTALL_PACKAGES.
     */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class InstallsCheckingPackageManager extends ShadowApplicationPackageManager {

        @Override
        @Implementation
        protected boolean canRequestPackageInstalls() {
            Application app = RuntimeEnvironment.getApplication();
            try {
                String[] requested = app.getPackageManager().getPackageInfo(app.getPackageName(),
                        PackageManager.GET_PERMISSIONS).requestedPermissions;
                if (!Arrays.asList(requested).contains(Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                    throw new SecurityException("Need to declare " + Manifest.permission.REQUEST_INSTALL_PACKAGES + " to call this api");
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            return super.canRequestPackageInstalls();
        }
    }

    @Test
    public void aiCapsSwitchSavesAndTheOutgoingCheckButtonHasItsLabel() {
        Activity activity = mainScreen();
        NavController nav = Jobs.host(activity).getNavController();
        nav.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("whowho-ktcs://fragment_ai_caps")).build());
        Start.settle();
        assertEquals(R.id.fragment_ai_caps, nav.getCurrentDestination().getId());
        OptionSwitchItemBinding caps = DataBindingUtil.getBinding(screen(activity));
        assertTrue(caps.swCaps.isChecked());
        // Turning it off asks for confirmation first.
        Jobs.tap(caps.swCaps);
        for (androidx.fragment.app.Fragment fragment : Jobs.host(activity).getChildFragmentManager().getFragments()) {
            if (fragment instanceof CustomDialogFragment) {
                Jobs.tap(((CustomDialogBinding) DataBindingUtil.getBinding(fragment.requireView())).btnYLong);
            }
        }
        Start.settle();
        assertFalse(((MainActivity) activity).getPreferences().getSharedPreferences().getBoolean("SPU_DEFAULT_SERVER_AI_BOT", true));

        nav.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("whowho-ktcs://fragment_outgoing_setting")).build());
        Start.settle();
        assertEquals(R.id.fragment_outgoing_setting, nav.getCurrentDestination().getId());
        FragmentOutgoingSettingBinding outgoing = DataBindingUtil.getBinding(screen(activity));
        assertEquals(activity.getString(R.string.detect_bad_packages_start), outgoing.detectTvStart.getText().toString());
        assertNull("screen crashed", crash[0]);
    }

    /** The phone's contacts: one saved number with its photo, which the phone lookup finds. */
    public static class Contacts extends ReadOnlyProvider {
        static final String SAVED = "01077778888";

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[] {"_id"});
            if (SAVED.equals(uri.getLastPathSegment()) || uri.getPath().endsWith("/photo")) {
                ByteArrayOutputStream photo = new ByteArrayOutputStream();
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
                Map<String, Object> contact = Map.of("_id", 7, "display_name", "김철수", "data15", photo.toByteArray());
                cursor.addRow(Arrays.stream(cursor.getColumnNames()).map(contact::get).toArray());
            }
            return cursor;
        }
    }

    /** A state as the phone broadcasts it: once without the number and once with it. */
    private void phone(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
        app.sendBroadcast(new Intent(intent).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        ShadowLooper.idleMainLooper();
    }

    /** A signed-up user with the permissions granted, on the settings tab of a fresh launch. */
    private Activity mainScreen() {
        Jobs.asMainProcess(app);
        MainActivity first = FirstRun.signedUp();
        Jobs.online(app);
        Jobs.grantRequestedPermissions(app);
        ShadowSettings.setCanDrawOverlays(true);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        NavController nav = Jobs.host(activity).getNavController();
        Start.settle();
        if (nav.getCurrentDestination().getId() != R.id.main_fragment) {
            ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            Start.settle();
        }
        Jobs.tap(activity.findViewById(R.id.setting_fragment));
        return activity;
    }

    private static android.view.View screen(Activity activity) {
        return primary(activity).requireView();
    }

    private static Fragment primary(Activity activity) {
        return Jobs.host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
