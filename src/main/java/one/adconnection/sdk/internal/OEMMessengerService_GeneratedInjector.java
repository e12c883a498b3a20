package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.OEMMessengerService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which OEMMessengerService gets its fields injected;
 * the Hilt base of OEMMessengerService casts the component to it.
 */
@OriginatingElement(
    topLevelClass = OEMMessengerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface OEMMessengerService_GeneratedInjector {
  void injectOEMMessengerService(OEMMessengerService oEMMessengerService);
}
