/*
 * Hilt entry point installed in the singleton component. A MessageReceiver gets its fields
 * injected when it calls injectMessageReceiver with itself.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.MessageReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(
   topLevelClass = MessageReceiver.class
)
@GeneratedEntryPoint
public interface MessageReceiverEntryPoint {
   void injectMessageReceiver(MessageReceiver messageReceiver);
}
