/*
 * Hilt entry point installed in the service component; injectService fills the injected members of
 * a given OEMMessengerService.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.OEMMessengerService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OEMMessengerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface OemMessengerServiceInjector {
  void injectService(OEMMessengerService service);
}
