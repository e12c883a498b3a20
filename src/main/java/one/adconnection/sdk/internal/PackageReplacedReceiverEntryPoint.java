/*
 * Hilt entry point in the singleton component through which a package-replaced broadcast receiver
 * has its fields injected. Calling injectPackageReplacedReceiver fills the receiver's injected
 * members from that component.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.PackageReplacedReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PackageReplacedReceiver.class
)
public interface PackageReplacedReceiverEntryPoint {
  void injectPackageReplacedReceiver(PackageReplacedReceiver broadcastReceiver);
}
