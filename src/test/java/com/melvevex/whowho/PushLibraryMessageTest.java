package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import java.util.concurrent.TimeUnit;
import m.client.push.library.service.GCMIntentService;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.shadows.ShadowLooper;

/**
 * Bundled libraries, push library: a message arriving on the library's FCM channel, at
 * the manifest's GCMIntentService, is handed on as {@code <package>.GCM_MESSAGE_ARRIVED} to the
 * app's MessageArrivedReceiver (found by the library from the manifest), which posts the notice.
 */
@RunWith(RobolectricTestRunner.class)
public class PushLibraryMessageTest {

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    @Test
    public void messageOnTheLibraryChannelBecomesTheAppsNotification() throws JSONException {
        Application app = RuntimeEnvironment.getApplication();
        Jobs.asMainProcess(app);
        // The library's payload: "aps" for the alert, "mps" for its own fields, with the app's
        // event in "ext"; it takes only data that names the app id and a sequence number.
        JSONObject ext = new JSONObject()
                .put("gcm_event", "upgrade-notice-all")
                .put("gcm_type", "notice")
                .put("gcm_title", "Update available")
                .put("gcm_content", "A new version is ready to install.")
                .put("gcm_seq_num", "0");
        JSONObject payload = new JSONObject()
                .put("aps", new JSONObject().put("alert", "A new version is ready to install."))
                .put("mps", new JSONObject().put("appid", app.getPackageName())
                        .put("seqno", "101").put("ext", ext.toString()));
        Bundle data = new Bundle();
        data.putString("message", payload.toString());
        data.putString("SEQNO", "101");

        GCMIntentService service = Robolectric.buildService(GCMIntentService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));

        // The library hands the message on from the main looper; the receiver builds the
        // notification on a background coroutine.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = null;
        for (int i = 0; i < 100 && posted == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Jobs.sleep(50);
            posted = shadowOf(manager).getNotification(9973);
        }

        assertNotNull("no notification from MessageArrivedReceiver", posted);
        assertEquals("Update available", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("A new version is ready to install.",
                String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));

        // A plain message, with its app id and sequence number but only an alert and no "mps",
        // carries no event: it is dropped without a crash, and the notice shown stays as it was.
        Bundle plain = new Bundle();
        plain.putString("message", new JSONObject().put("appid", app.getPackageName())
                .put("seqno", "102").put("aps", new JSONObject().put("alert", "Hello")).toString());
        plain.putString("SEQNO", "102");
        service.onMessageReceived(new RemoteMessage(plain));
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Jobs.sleep(50);
        }
        assertEquals(1, shadowOf(manager).size());
        assertEquals("Update available", String.valueOf(shadowOf(manager).getNotification(9973)
                .extras.getCharSequence(Notification.EXTRA_TITLE)));

        // Without a local receiver the library sends the message as a broadcast of its own, to the
        // manifest's receiver: the broadcast is held open while the notice is built, and let go
        // once it is posted.
        manager.cancelAll();
        Intent arrived = new Intent(app.getPackageName() + ".GCM_MESSAGE_ARRIVED")
                .putExtra("ORIGINAL_PAYLOAD_STRING", payload.toString());
        app.sendBroadcast(arrived, app.getPackageName() + ".permission.MPUSH_PERMISSION");
        ShadowLooper.idleMainLooper();
        BroadcastReceiver receiver = shadowOf(app).getReceiversForIntent(arrived).get(0);
        assertTrue("the broadcast ended before the notice was posted", shadowOf(receiver).wentAsync());
        ShadowBroadcastPendingResult held = Shadow.extract(shadowOf(receiver).getOriginalPendingResult());
        Jobs.waitFor(() -> held.getFuture().isDone());
        assertNotNull(shadowOf(manager).getNotification(9973));

        // A broadcast whose payload is missing or not JSON carries no event: dropped without a crash.
        for (String unreadable : new String[] {null, "not json"}) {
            app.sendBroadcast(new Intent(arrived.getAction()).putExtra("ORIGINAL_PAYLOAD_STRING", unreadable),
                    app.getPackageName() + ".permission.MPUSH_PERMISSION");
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, shadowOf(manager).size());
    }
}
