package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.MmsReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in SingletonComponent through which MmsReceiver gets its fields injected; the
 * Hilt base of MmsReceiver casts the component to it.
 */
@OriginatingElement(
    topLevelClass = MmsReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MmsReceiverEntryPoint {
  void inject(MmsReceiver mmsReceiver);
}
