package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.MessageArrivedReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in SingletonComponent through which MessageArrivedReceiver gets its fields
 * injected; the Hilt base of MessageArrivedReceiver casts the component to it.
 */
@OriginatingElement(
    topLevelClass = MessageArrivedReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MessageArrivedReceiverEntryPoint {
  void inject(MessageArrivedReceiver messageArrivedReceiver);
}
