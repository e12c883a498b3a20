/*
 * Declares a Hilt entry point on the singleton component for filling a WorkBroadcastReceiver's
 * injected members.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.WorkBroadcastReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = WorkBroadcastReceiver.class)
@GeneratedEntryPoint
public interface WorkReceiverInjector {
   // Calling this on the singleton component injects the given receiver's members.
   void injectReceiver(WorkBroadcastReceiver receiver);
}
