/*
 * Hilt entry point installed in the service component, through which the end-call detection
 * service receives its dependencies via the inject method.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.ibkvoicephishing.service.OemEndCallDetectionService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = OemEndCallDetectionService.class
)
@GeneratedEntryPoint
public interface OemEndCallDetectionEntryPoint {
  void inject(OemEndCallDetectionService oemEndCallDetectionService);
}
