package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.CallAndPlayReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in SingletonComponent through which CallAndPlayReceiver gets its fields
 * injected; the Hilt base of CallAndPlayReceiver casts the component to it.
 */
@OriginatingElement(
    topLevelClass = CallAndPlayReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface CallAndPlayReceiverEntryPoint {
  void inject(CallAndPlayReceiver callAndPlayReceiver);
}
