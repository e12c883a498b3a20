/*
 * Hilt entry point in the singleton component; calling injectReceiver supplies a
 * NotifySenderReceiver instance with its injected dependencies.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.NotifySenderReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NotifySenderReceiver.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface NotifySenderReceiverEntryPoint {
    void injectReceiver(NotifySenderReceiver receiver);
}
