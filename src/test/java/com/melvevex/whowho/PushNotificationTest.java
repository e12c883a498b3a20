package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.melvevex.whowho.push.PushMessagingService;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * An FCM data message becomes a notification: the manifest's PushMessagingService, created the way
 * the system creates it with its Hilt graph, receives an "upgrade-notice-all" push and posts the
 * notice with the message's title and text. The collect report it sends along goes to the local
 * server of stubs/localserver.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    @Test
    public void upgradeNoticePushIsPostedAsNotification() throws InterruptedException {
        Bundle data = new Bundle();
        data.putString("gcm_event", "upgrade-notice-all");
        data.putString("gcm_type", "notice");
        data.putString("gcm_title", "Update available");
        data.putString("gcm_content", "A new version is ready to install.");
        data.putString("gcm_seq_num", "0");

        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));

        // The service builds and posts the notification on a background coroutine.
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        for (int i = 0; i < 100 && posted.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            posted = shadowOf(manager).getAllNotifications();
        }

        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Update available",
                String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("A new version is ready to install.",
                String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertTrue(notification.contentIntent != null);
    }
}
