/*
 * Marked as a generated Hilt entry point in the service component, through which that component
 * injects a DetectedService via injectService.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.DetectedService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ServiceComponent.class})
@OriginatingElement(topLevelClass = DetectedService.class)
@GeneratedEntryPoint
public interface DetectedServiceEntryPoint {
    void injectService(DetectedService detectedService);
}
