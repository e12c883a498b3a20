/*
 * Hilt entry point for DisableSettingNotiReceiver, installed in the singleton component. The
 * receiver's fields are filled by calling inject on the application-level component. The
 * OriginatingElement annotation links this interface to the receiver class.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.DisableSettingNotiReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DisableSettingNotiReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DisableSettingNotiReceiverEntryPoint {
  void inject(DisableSettingNotiReceiver disableSettingNotiReceiver);
}
