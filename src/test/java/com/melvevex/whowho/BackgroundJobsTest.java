package com.melvevex.whowho;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.provider.CallLog;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDeepLinkRequest;
import com.google.firebase.messaging.RemoteMessage;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.data.vo.SpamGroupInfoData;
import com.melvevex.whowho.database.WhoWhoDatabase;
import com.melvevex.whowho.di.entrypoint.InsertUserPhoneBlockInterface;
import com.melvevex.whowho.di.entrypoint.PreferenceInterface;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.layer.presenters.report.ReportViewModel;
import com.melvevex.whowho.push.PushMessagingService;
import com.melvevex.whowho.receiver.NotificationReceiver;
import com.melvevex.whowho.receiver.WorkBroadcastReceiver;
import com.melvevex.whowho.service.CallScreeningService;
import com.melvevex.whowho.service.PhoneHistoryService;
import com.melvevex.whowho.service.TopVoiceMemoView;
import com.melvevex.whowho.service.WardProtectAlarmTheme;
import com.melvevex.whowho.service.callui.PopupCallReceiveService;
import com.melvevex.whowho.service.callui.PopupCallService;
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker;
import com.whox2.lguplus.R;
import dagger.hilt.EntryPoints;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Stream;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;
import one.adconnection.sdk.internal.CategoryOptionBindingBase;
import one.adconnection.sdk.internal.DialogMemoBinding;
import one.adconnection.sdk.internal.TutorialBinding;
import one.adconnection.sdk.internal.ViewDataBindingBase2;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

/**
 * The call features that run in the background, each started by what the phone or another app
 * sends to the manifest's components, with the local server and the host online: the post-call
 * memo overlay, danger-call protection, the driving mode's popup, the providers other apps query, the
 * recent-call sync of bound clients and the alarms booked after a reboot.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    private Application app;
    private AppSharedPreferences prefs;
    private final Throwable[] crash = new Throwable[1];
    private Thread.UncaughtExceptionHandler previousHandler;

    @Before
    public void phone() {
        app = RuntimeEnvironment.getApplication();
        // A coroutine that fails would end the JVM through Crashlytics' handler; the test fails on it.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        Jobs.online(app);
        Jobs.grantRequestedPermissions(app);
        ShadowSettings.setCanDrawOverlays(true);
        Jobs.asMainProcess(app);
        // Each test is a new phone, but the popup queue's worker flag is static: a worker of the
        // previous test's WorkManager that never finished would keep it set.
        ForegroundServiceWorker.Companion.setWorkerActive(false);
        prefs = EntryPoints.get(app, PreferenceInterface.class).getAppSharedPreference();
        // A phone has an ANDROID_ID; the push library's device id is made from it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c1d5e6b7a80");
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        if (crash[0] != null) {
            throw new AssertionError("background path crashed", crash[0]);
        }
    }

    /** After a call the memo overlay opens for the number, and OK stores the memo. */
    @Test
    public void endedCallOpensTheMemoOverlayThatSavesTheMemo() {
        Jobs.signUp();
        // The user's post-call memo switch (no settings row sets it yet).
        prefs.set("SPU_K_SET_MEMO_VOICE", true);
        String number = "0311112222";
        callState(TelephonyManager.EXTRA_STATE_RINGING, number);
        callState(TelephonyManager.EXTRA_STATE_IDLE, number);

        Intent started = Jobs.awaitStartedService(app, TopVoiceMemoView.class.getName());
        assertNotNull("memo overlay not started", started);
        Robolectric.buildService(TopVoiceMemoView.class, started).create().startCommand(0, 1);
        DialogMemoBinding memo = DataBindingUtil.getBinding(overlays().get(overlays().size() - 1));
        memo.etMemo.setText("택배 기사님");
        Jobs.tap(memo.tvMemoConfirm);

        Jobs.waitFor(() -> rows("SELECT MEMO FROM TBL_MEMO_LIST WHERE USER_PH = ?", number) > 0);
        assertEquals(0, overlays().stream().filter(v -> DataBindingUtil.getBinding(v) == memo).count());
    }

    /**
     * A ward's call from a reported number lasting past the ward rule's time books the danger
     * alarm once (a shorter call none); the server's alert push starts the alarm service, and the
     * end of the call shows the danger notification, once: a later call raises none.
     */
    @Test
    public void longCallFromReportedNumberRaisesTheDangerAlarm() {
        MainActivity activity = Jobs.signUp();
        String number = "01033334444";
        reportVoicePhishing(activity, number);
        // The daily analysis alarm fetches the ward rule.
        app.sendBroadcast(new Intent(app, WorkBroadcastReceiver.class).setAction("com.whox2.lguplus.work_action_analyze"));
        Jobs.waitFor(() -> !prefs.getAsWardRule().isEmpty());

        // A call shorter than the rule's time (answered, ended after 20 s) raises nothing, even
        // once the rule's time has passed.
        String pleaseUse = "whowho_app/v3/danger-call/wards/please-use";
        callState(TelephonyManager.EXTRA_STATE_RINGING, number);
        assertNotNull(Jobs.awaitStartedService(app, PopupCallReceiveService.class.getName()));
        answer(number);
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_IDLE);
        callState(TelephonyManager.EXTRA_STATE_IDLE, number);
        receiverWorks();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        Jobs.sleep(2000);
        assertEquals("danger alarm for a short call", 0, Jobs.server.received(pleaseUse));

        callState(TelephonyManager.EXTRA_STATE_RINGING, number);
        assertNotNull(Jobs.awaitStartedService(app, PopupCallReceiveService.class.getName()));
        answer(number);
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        // One alarm for the call, counted from its answer.
        Jobs.waitFor(() -> Jobs.server.received(pleaseUse) > 0);
        Jobs.sleep(2000);
        assertEquals(1, Jobs.server.received(pleaseUse));
        Bundle alert = new Bundle();
        alert.putString("gcm_event", "danger-call-alert");
        alert.putString("gcm_title", "위험 전화");
        alert.putString("gcm_content", "통화 중인 번호를 조심하세요.");
        Robolectric.buildService(PushMessagingService.class).create().get().onMessageReceived(new RemoteMessage(alert));
        assertNotNull("alarm service not started", Jobs.awaitStartedService(app, WardProtectAlarmTheme.class.getName()));

        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_IDLE);
        callState(TelephonyManager.EXTRA_STATE_IDLE, number);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Jobs.waitFor(() -> shadowOf(manager).getNotification(7002) != null);
        assertEquals(app.getString(R.string.noti_danger_local_title_spam),
                shadowOf(manager).getNotification(7002).extras.getString(Notification.EXTRA_TITLE));

        // The user clears the alert; a later call from an unreported number raises none.
        manager.cancel(7002);
        callState(TelephonyManager.EXTRA_STATE_RINGING, "0312223333");
        callState(TelephonyManager.EXTRA_STATE_IDLE, "0312223333");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Jobs.sleep(3000);
        ShadowLooper.idleMainLooper();
        assertNull("danger alert repeated", shadowOf(manager).getNotification(7002));
    }

    /** A call from 119 raises the emergency danger event; its end shows the danger notification. */
    @Test
    public void emergencyCallShowsTheDangerNotificationWhenItEnds() {
        Jobs.signUp();
        callState(TelephonyManager.EXTRA_STATE_RINGING, "119");
        receiverWorks();
        callState(TelephonyManager.EXTRA_STATE_IDLE, "119");
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Jobs.waitFor(() -> shadowOf(manager).getNotification(7002) != null);
    }

    /**
     * The quick menu's labelled modes; DRIVING mode records its flag and a ringing
     * call still opens the ordinary popup (the navigation popup is not in use).
     */
    @Test
    public void drivingModeKeepsTheOrdinaryPopup() {
        MainActivity activity = Jobs.signUp();
        // The user turns the quick menu on in the general settings and confirms its tutorial.
        generalSettings(activity, "통화 팝업 설정");
        SettingsJobsTest.tap(SettingsJobsTest.screen(activity), "통화 팝업 설정");
        View quickMenuSwitch = SettingsJobsTest.scrollTo(activity, "통화 팝업 사용");
        Jobs.tap(((ViewDataBindingBase2) DataBindingUtil.findBinding(quickMenuSwitch)).toggleSwitch);
        Jobs.tap(((TutorialBinding) DataBindingUtil.getBinding(SettingsJobsTest.screen(activity))).actionText);
        app.sendBroadcast(new Intent(app, NotificationReceiver.class).setAction("com.melvevex.whowho.notification_driving"));
        ShadowLooper.idleMainLooper();
        // The quick menu's four modes are labelled.
        View menu = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1234).bigContentView
                .apply(app, new FrameLayout(app));
        for (int label : new int[] {R.string.noti_mode_default, R.string.tutorial_title_04, R.string.tutorial_title_03, R.string.noti_mode_cinema}) {
            assertNotNull(app.getString(label), Jobs.findText(menu, app.getString(label)));
        }
        // Collapsed, as the shade shows it by default, the menu shows its modes' labels too.
        RemoteViews collapsed = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1234).contentView;
        assertNotNull("collapsed quick menu is blank", collapsed);
        View small = collapsed.apply(app, new FrameLayout(app));
        for (int label : new int[] {R.string.noti_mode_default, R.string.tutorial_title_04, R.string.tutorial_title_03, R.string.noti_mode_cinema}) {
            assertNotNull(app.getString(label), Jobs.findText(small, app.getString(label)));
        }
        assertTrue(prefs.whoWhoNavigationPopupUseStateFlag());
        callState(TelephonyManager.EXTRA_STATE_RINGING, "0299997777");

        Intent started = Jobs.awaitStartedService(app, PopupCallReceiveService.class.getName());
        assertNotNull("popup not started", started);
        assertEquals("0299997777", started.getStringExtra("PHONE_NUMBER"));
        assertEquals(PopupCallService.TypePopup.IncomingCall, started.getSerializableExtra("EXTRA_KEY_TYPE_POPUP"));

        // Conference mode, chosen by a finger on the collapsed menu, takes its first call
        // and ends; the menu shows the default mode again.
        callState(TelephonyManager.EXTRA_STATE_IDLE, "0299997777");
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(small);
        Jobs.tap(small.findViewById(R.id.llmode_conference));
        ShadowLooper.idleMainLooper();
        callState(TelephonyManager.EXTRA_STATE_RINGING, "0299996666");
        Jobs.waitFor(() -> ((TextView) shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1234).bigContentView
                .apply(app, new FrameLayout(app)).findViewById(R.id.tv_mode_default)).getCurrentTextColor() == app.getColor(R.color.color_77aaff));
    }

    /** Another app finds the user's blocked number through the providers; an unknown number's spam withdrawal does no harm. */
    @Test
    public void otherAppFindsTheBlockedNumberThroughTheProviders() throws Exception {
        Jobs.signUp();
        String number = "01012345678";
        // The block dialog's insert ("N": block).
        Deferred<Object> blocked = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> EntryPoints.get(app, InsertUserPhoneBlockInterface.class)
                        .insertUserPhoneBlockUseCase().insertUserPhoneBlock(number, "N", -1L, c));
        Jobs.waitFor(blocked::isCompleted);

        String flag = onBinderThread(() -> {
            try (Cursor cursor = app.getContentResolver().query(
                    Uri.parse("content://com.melvevex.whowho.whowho.db/TBL_USER_PHONE_BLOCK"),
                    new String[] {"USER_PH", "PRE_FLAG"}, "USER_PH=?", new String[] {"010-1234-5678"}, null)) {
                return cursor.moveToFirst() ? cursor.getString(1) : null;
            }
        });
        assertEquals("N", flag);
        // No projection asks for every column.
        String allColumns = onBinderThread(() -> {
            try (Cursor cursor = app.getContentResolver().query(
                    Uri.parse("content://com.melvevex.whowho.whowho.db/TBL_USER_PHONE_BLOCK"),
                    null, "USER_PH=?", new String[] {"010-1234-5678"}, null)) {
                return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("PRE_FLAG")) : null;
            }
        });
        assertEquals("N", allColumns);
        // The spam categories answer a column list, a selection and a sort order on their columns.
        String[] categoryColumns = onBinderThread(() -> {
            try (Cursor cursor = app.getContentResolver().query(
                    Uri.parse("content://com.whox2.whowho.whowho.db/TBL_SPAM_CATEGORY"),
                    new String[] {"CODE", "NAME"}, "CODE=? OR SEQ > 0", new String[] {"1"}, "SEQ ASC")) {
                return cursor.getColumnNames();
            }
        });
        assertArrayEquals(new String[] {"CODE", "NAME"}, categoryColumns);
        Bundle target = new Bundle();
        target.putString("TARGET_PH", number);
        Bundle answer = onBinderThread(() -> app.getContentResolver().call(
                Uri.parse("content://com.whox2.whowho.whowho.db"), "SELECT_REJECT", null, target));
        assertTrue(answer.getBoolean("IS_REJECT"));
        // Another app rejects a second number (INSERT_REJECT): SELECT_REJECT answers it, and the
        // call-screening service rejects its next call.
        Bundle second = new Bundle();
        second.putString("TARGET_PH", "01087654321");
        onBinderThread(() -> app.getContentResolver().call(Uri.parse("content://com.whox2.whowho.whowho.db"), "INSERT_REJECT", null, second));
        Jobs.waitFor(() -> onBinderThread(() -> app.getContentResolver().call(
                Uri.parse("content://com.whox2.whowho.whowho.db"), "SELECT_REJECT", null, second)).getBoolean("IS_REJECT"));
        CallScreeningService screening = Robolectric.buildService(CallScreeningService.class).create().get();
        screening.onScreenCall(CallBlockingTest.incomingCall("01087654321"));
        Jobs.waitFor(() -> shadowOf(screening).getLastRespondToCallInput().isPresent());
        assertTrue(shadowOf(screening).getLastRespondToCallInput().get().getCallResponse().getRejectCall());
        assertTrue("provider closed to other apps", app.getPackageManager().resolveContentProvider(
                "com.whox2.whowho.whowho.db", 0).exported);
        // A spam withdrawal for a number with no stored line: the provider answers and nothing fails.
        target.putString("TARGET_PH", "0299990000");
        assertNotNull(onBinderThread(() -> app.getContentResolver().call(
                Uri.parse("content://com.whox2.whowho.whowho.db"), "DELETE_SPAM", null, target)));
        Jobs.sleep(2000);
        assertNull("DELETE_SPAM crashed", crash[0]);
    }

    /** A bound client asks for the phone history and gets the recent calls back. */
    @Test
    public void boundClientGetsTheRecentCalls() throws Exception {
        Robolectric.setupContentProvider(RecentCalls.class, CallLog.AUTHORITY);
        PhoneHistoryService service = Robolectric.buildService(PhoneHistoryService.class).create().get();
        Messenger messenger = new Messenger(service.onBind(new Intent(app, PhoneHistoryService.class)));
        List<String> replies = new ArrayList<>();
        Messenger client = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                replies.add(msg.what + " " + msg.getData().getString("EXTRA_KEY_JSON_OBJECT"));
            }
        });
        send(messenger, client, 1, -1);
        send(messenger, client, 1983, 9);

        Jobs.waitFor(() -> !replies.isEmpty());
        assertTrue(replies.get(0).startsWith("999 "));
        JSONArray calls = new JSONObject(replies.get(0).substring(4)).getJSONArray("RECENT_CALLS");
        assertEquals(2, calls.length());
        assertEquals("01055550001", calls.getJSONObject(0).getString("number"));
    }

    /** After a reboot the daily analysis alarm is booked again. */
    @Test
    public void bootBooksTheAnalysisAlarm() throws Exception {
        MainActivity activity = Jobs.signUp();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertTrue("no analysis alarm", alarms.getScheduledAlarms().stream().anyMatch(alarm -> alarm.operation != null
                && "com.whox2.lguplus.work_action_analyze".equals(shadowOf(alarm.operation).getSavedIntent().getAction())));

        // The EVRETO GPS part's alarm, with the user's location agreement (general settings) and
        // location on: the measurement takes the phone's fix and the part is booked again.
        generalSettings(activity, app.getString(R.string.gps_agree_menu));
        Jobs.tap(((CategoryOptionBindingBase) DataBindingUtil.findBinding(SettingsJobsTest.scrollTo(activity, app.getString(R.string.gps_agree_menu))))
                .sthOptionValue);
        Jobs.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        LocationManager location = app.getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(37.5665);
        fix.setLongitude(126.978);
        fix.setTime(System.currentTimeMillis());
        shadowOf(location).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Predicate<ShadowAlarmManager.ScheduledAlarm> gpsPart = alarm -> alarm.operation != null
                && "com.whox2.lguplus.work_action_evreto_gps_1".equals(shadowOf(alarm.operation).getSavedIntent().getAction());
        PendingIntent part = alarms.getScheduledAlarms().stream().filter(gpsPart).findFirst().get().operation;
        int readings = measurementReadings();
        // The part's alarm fires: the system drops the one-shot alarm and delivers its intent.
        app.getSystemService(AlarmManager.class).cancel(part);
        part.send();
        Jobs.waitFor(() -> measurementReadings() > readings && alarms.getScheduledAlarms().stream().anyMatch(gpsPart));
    }

    /**
     * How many idle-quality readings (record 0xD205) EVRETO's measurement logs hold; each record
     * starts with its code and its length.
     */
    private int measurementReadings() {
        int count = 0;
        try (Stream<Path> logs = Files.walk(new File(app.getFilesDir(), "WDM").toPath())) {
            for (Path log : logs.filter(path -> path.toString().endsWith(".nav")).toArray(Path[]::new)) {
                ByteBuffer data = ByteBuffer.wrap(Files.readAllBytes(log)).order(ByteOrder.LITTLE_ENDIAN);
                while (data.remaining() > 0) {
                    count += (data.getShort(data.position()) & 0xFFFF) == 0xD205 ? 1 : 0;
                    data.position(data.position() + Math.max(4, data.getShort(data.position() + 2) & 0xFFFF));
                }
            }
        } catch (IOException e) {
            return count;
        }
        return count;
    }

    /** The general settings (as the More tab's row opens them), scrolled to the row that shows the text. */
    private static void generalSettings(MainActivity activity, String row) {
        Jobs.host(activity).getNavController().navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("whowho-ktcs://fragment_general")).build());
        Start.settle();
        SettingsJobsTest.scrollTo(activity, row);
    }

    /** The system's PHONE_STATE broadcast, sent twice as a phone does (the receiver acts on the second). */
    private void callState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state);
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
        app.sendBroadcast(new Intent(intent).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        ShadowLooper.idleMainLooper();
    }

    /** The call is answered. */
    private void answer(String number) {
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        callState(TelephonyManager.EXTRA_STATE_OFFHOOK, number);
        receiverWorks();
    }

    /** The receiver's work for a call state (on its own threads) is given its few seconds. */
    private static void receiverWorks() {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Jobs.sleep(100);
        }
    }

    private List<View> overlays() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private int rows(String sql, String arg) {
        return onBinderThread(() -> {
            try (Cursor cursor = WhoWhoDatabase.Companion.getInstance(app).query(sql, new Object[] {arg})) {
                return cursor.getCount();
            }
        });
    }

    /** Another app's call reaches a provider on a binder thread, never on the main thread. */
    private static <T> T onBinderThread(Callable<T> call) {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        try {
            return task.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What the spam report screen sends for a voice-phishing report (type 8). */
    private static void reportVoicePhishing(MainActivity activity, String number) {
        ReportViewModel report = new ViewModelProvider(activity).get(ReportViewModel.class);
        report.postSpamGroupInfoUseCase(number);
        Jobs.waitFor(() -> report.getReportEnabled().getValue() != null);
        SpamGroupInfoData type = report.getReportEnabled().getValue().getSpamInfoList().get(7);
        Deferred<Object> sent = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.toList(report.postSpamAdd(type, number, "계좌 이체 요구"), new ArrayList<>(), c));
        Jobs.waitFor(sent::isCompleted);
    }

    private static void send(Messenger service, Messenger client, int what, int type) throws RemoteException {
        Message message = Message.obtain(null, what);
        message.replyTo = client;
        Bundle data = new Bundle();
        data.putInt("EXTRA_KEY_SERVICE_TYPE", type);
        data.putLong("EXTRA_KEY_RUN_TIME", System.currentTimeMillis());
        message.setData(data);
        service.send(message);
    }

    /** The phone's call log with two recent calls, newest first. */
    public static class RecentCalls extends ReadOnlyProvider {

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            long now = System.currentTimeMillis();
            cursor.newRow().add("_id", 2).add("number", "01055550001").add("date", now - 60_000L)
                    .add("type", CallLog.Calls.INCOMING_TYPE).add("duration", 40);
            cursor.newRow().add("_id", 1).add("number", "01055550002").add("date", now - 3_600_000L)
                    .add("type", CallLog.Calls.OUTGOING_TYPE).add("duration", 12);
            return cursor;
        }
    }
}
