package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.BootAndScreenBehaviorReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in SingletonComponent through which BootAndScreenBehaviorReceiver gets its
 * fields injected; the Hilt base of BootAndScreenBehaviorReceiver casts the component to it.
 */
@OriginatingElement(
    topLevelClass = BootAndScreenBehaviorReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BootAndScreenBehaviorReceiverEntryPoint {
  void inject(BootAndScreenBehaviorReceiver bootAndScreenBehaviorReceiver);
}
