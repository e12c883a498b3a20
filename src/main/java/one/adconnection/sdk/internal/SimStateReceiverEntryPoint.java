package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.SimStateReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in SingletonComponent through which SimStateReceiver gets its fields injected;
 * the Hilt base of SimStateReceiver casts the component to it.
 */
@OriginatingElement(
    topLevelClass = SimStateReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SimStateReceiverEntryPoint {
  void inject(SimStateReceiver simStateReceiver);
}
