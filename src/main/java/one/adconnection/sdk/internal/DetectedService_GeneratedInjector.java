package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.DetectedService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which DetectedService gets its fields injected; the
 * Hilt base of DetectedService casts the component to it.
 */
@OriginatingElement(
    topLevelClass = DetectedService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface DetectedService_GeneratedInjector {
  void injectDetectedService(DetectedService detectedService);
}
