package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.CallReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in SingletonComponent through which CallReceiver gets its fields injected; the
 * Hilt base of CallReceiver casts the component to it.
 */
@OriginatingElement(
    topLevelClass = CallReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface CallReceiverEntryPoint {
  void inject(CallReceiver callReceiver);
}
