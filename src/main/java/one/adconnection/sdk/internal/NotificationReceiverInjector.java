/*
 * Hilt entry point, installed in the singleton component, through which member injection is
 * performed on a NotificationReceiver handed to injectNotificationReceiver.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.NotificationReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NotificationReceiverInjector {
  void injectNotificationReceiver(NotificationReceiver arg0);
}
