package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.CallScreeningService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which CallScreeningService gets its fields injected;
 * the Hilt base of CallScreeningService casts the component to it.
 */
@OriginatingElement(
    topLevelClass = CallScreeningService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface CallScreeningService_GeneratedInjector {
  void injectCallScreeningService(CallScreeningService callScreeningService);
}
