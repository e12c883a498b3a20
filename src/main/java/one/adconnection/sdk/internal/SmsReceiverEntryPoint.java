package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.SmsReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in SingletonComponent through which SmsReceiver gets its fields injected; the
 * Hilt base of SmsReceiver casts the component to it.
 */
@OriginatingElement(
    topLevelClass = SmsReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SmsReceiverEntryPoint {
  void inject(SmsReceiver smsReceiver);
}
