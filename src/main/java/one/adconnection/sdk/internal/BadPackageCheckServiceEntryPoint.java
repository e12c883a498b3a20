/*
 * Hilt entry point installed in the service component that declares the injection method for
 * BadPackageCheckService. The OriginatingElement annotation ties this interface to that service
 * class, and Hilt uses inject to fill its fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.BadPackageCheckService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BadPackageCheckService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface BadPackageCheckServiceEntryPoint {
  void inject(BadPackageCheckService badPackageCheckService);
}
