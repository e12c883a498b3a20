/*
 * Receives Firebase Cloud Messaging callbacks and hands each one to the PushMessageDispatcher
 * singleton with the application context. A received message is forwarded only when
 * PushUtils.isMorpheusMessage accepts it. A new token triggers startUpnsService, and task removal
 * triggers restartGcmService with the removing intent.
 */
package m.client.push.library.service;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import one.adconnection.sdk.internal.PushMessageDispatcher;
import one.adconnection.sdk.internal.PushUtils;

public class GCMIntentService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // A message that fails this check gets only the base class handling.
        if ( PushUtils.isMorpheusMessage(message) ) {
            PushMessageDispatcher.getInstance().onMessageReceived(getApplicationContext(), message);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token string itself is not passed on; only the service start is triggered.
        PushMessageDispatcher.getInstance().startUpnsService(getApplicationContext());
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        PushMessageDispatcher.getInstance().restartGcmService(getApplicationContext(), rootIntent);
    }
}
