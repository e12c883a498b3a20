package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import com.google.firebase.messaging.RemoteMessage;
import com.melvevex.whowho.di.entrypoint.UseCaseInterface;
import com.melvevex.whowho.push.PushMessagingService;
import com.melvevex.whowho.service.NotificationActionService;
import com.whox2.lguplus.R;
import dagger.hilt.EntryPoints;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * An FCM data message becomes a notification: the manifest's PushMessagingService, created the way
 * the system creates it with its Hilt graph, receives an "upgrade-notice-all" push and posts the
 * notice with the message's title and text. The collect report it sends along goes to the local
 * server of stubs/localserver. A friend's shared number comes as a "share-phone-info" push whose
 * button registers the number.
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

    @Test
    public void sharedNumberPushRegistersItFromItsButton() throws Exception {
        // A saved contact shares a number for the safe list; the user taps 같이 등록하기 on the notice.
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CallCheckJobsTest.Contacts.class, ContactsContract.AUTHORITY);
        Bundle data = new Bundle();
        data.putString("gcm_event", "share-phone-info");
        data.putString("gcm_working_type", "R");
        data.putString("gcm_sender", CallCheckJobsTest.Contacts.SAVED);
        data.putString("gcm_working_number", "0212345678");
        Robolectric.buildService(PushMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Jobs.waitFor(() -> shadowOf(manager).getNotification(9973) != null);
        Notification.Action register = shadowOf(manager).getNotification(9973).actions[0];
        assertEquals(app.getString(R.string.gcm_register_together), String.valueOf(register.title));
        register.actionIntent.send();

        // The system starts the action service, which registers the sender and says so.
        Intent started = Jobs.awaitStartedService(app, NotificationActionService.class.getName());
        assertNotNull("the button started no service", started);
        Robolectric.buildService(NotificationActionService.class, started).create().startCommand(0, 1);
        Jobs.waitFor(() -> app.getString(R.string.toast_blockatv_safe_number_regist_success)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, blockCount(CallCheckJobsTest.Contacts.SAVED, "W"));
    }

    private static long blockCount(String number, String flag) throws InterruptedException {
        UseCaseInterface useCases = EntryPoints.get(RuntimeEnvironment.getApplication(), UseCaseInterface.class);
        return ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> useCases.getUserPhoneBlockCountUseCase().getCount(number, flag, c))).longValue();
    }
}
