/*
 * Declares a Hilt entry point, installed in the singleton component, through which the component
 * injects fields into an RcsReceiver.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.RcsReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for injecting fields into the {@link  RcsReceiver}. */
 @OriginatingElement(
    topLevelClass = RcsReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface RcsReceiverEntryPoint {

  /**
   * Callers obtain this interface from the singleton component and pass the receiver instance
   * whose fields should be filled.
   */
  void injectRcsReceiver(RcsReceiver rcsReceiver);
}
