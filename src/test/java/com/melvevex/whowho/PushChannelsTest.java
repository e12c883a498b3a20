package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melvevex.whowho.receiver.WorkBroadcastReceiver;
import com.melvevex.whowho.workmanager.worker.SyncWorker;
import com.whox2.lguplus.R;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import one.adconnection.sdk.internal.ByteDataHolder;
import one.adconnection.sdk.internal.MqttCallbackHandler;
import one.adconnection.sdk.internal.MqttClientHandle;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push library: the daily sync registers the signed-up user with the library, whose
 * registration task runs on its pool and reports; a message on the library's MQTT channel becomes
 * the app's notification as an FCM one does.
 */
@RunWith(RobolectricTestRunner.class)
public class PushChannelsTest {

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    private final Throwable[] crash = new Throwable[1];
    private Thread.UncaughtExceptionHandler previousHandler;
    private Application app;

    @Before
    public void signUp() {
        app = RuntimeEnvironment.getApplication();
        Jobs.asMainProcess(app);
        Jobs.online(app);
        // A phone has an ANDROID_ID, from which the push library makes its device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2d3e4a5b6c7d");
        Jobs.signUp();
        // A failing push task would end the JVM through Crashlytics' handler; the test fails on it.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }

    @Test
    public void dailySyncRegistersWithThePushLibrary() throws Exception {
        // Each start of the app is a process of its own; Firebase keeps an earlier test's app and
        // token store in statics, so this app's Firebase starts as it does in a new process.
        FirebaseApp.clearInstancesForTest();
        Field store = FirebaseMessaging.class.getDeclaredField("store");
        store.setAccessible(true);
        store.set(null, null);
        FirebaseApp.initializeApp(app);
        // The phone's Firebase keeps the app's FCM token in its own store (this host has no Play
        // services to fetch one): the token, the app's version code and when it was fetched.
        String versionCode = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        new File(ContextCompat.getNoBackupFilesDir(app), "com.google.android.gms.appid-no-backup").createNewFile();
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*", new JSONObject().put("token", "fcm-token-of-this-phone")
                        .put("appVersion", versionCode).put("timestamp", System.currentTimeMillis()).toString())
                .commit();
        // The daily analysis alarm reaches WorkBroadcastReceiver, which runs SyncWorker.
        app.sendBroadcast(new Intent(app, WorkBroadcastReceiver.class).setAction(WorkBroadcastReceiver.ACTION_ANALYZE));
        Intent[] completed = new Intent[1];
        Jobs.waitFor(() -> {
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                if ((app.getPackageName() + ".ACTION_COMPLETED").equals(sent.getAction())) {
                    completed[0] = sent;
                }
            }
            return completed[0] != null || crash[0] != null;
        });
        assertNull("push task crashed", crash[0]);
        List<WorkInfo> sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncWorker.class.getName()).get();
        assertEquals(WorkInfo.State.SUCCEEDED, sync.get(0).getState());
        assertEquals(".REG_SERVICE_AND_USER", completed[0].getStringExtra("BUNDLE"));
        assertNotNull(completed[0].getStringExtra("RESULT"));
    }

    @Test
    public void messageOnTheMqttChannelBecomesTheAppsNotification() throws Exception {
        // The library's MQTT message: the app's event in the body's "EXT".
        JSONObject ext = new JSONObject().put("gcm_event", "upgrade-notice-all").put("gcm_type", "notice")
                .put("gcm_title", "업데이트 안내").put("gcm_content", "새 버전을 설치할 수 있습니다.").put("gcm_seq_num", "0");
        JSONObject body = new JSONObject().put("APPID", app.getPackageName()).put("PSID", "psid-1")
                .put("SEQNO", "201").put("MESSAGE", "새 버전을 설치할 수 있습니다.").put("EXT", ext.toString());
        String message = new JSONObject().put("HEADER", new JSONObject().put("ACTION", "SENDMSG"))
                .put("BODY", body).toString();

        new MqttCallbackHandler(app).messageArrived(new MqttClientHandle() {
            @Override public String getClientId() { return "client"; }
            @Override public String getServerURI() { return "tcp://127.0.0.1:1883"; }
        }, new ByteDataHolder(message.getBytes(StandardCharsets.UTF_8)), "1");

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Jobs.waitFor(() -> shadowOf(manager).getNotification(9973) != null || crash[0] != null);
        assertNull("message path crashed", crash[0]);
        Notification posted = shadowOf(manager).getNotification(9973);
        assertEquals("업데이트 안내", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("새 버전을 설치할 수 있습니다.", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
