/*
 * Hilt entry point installed in the service component. Its single inject method is how the service
 * component supplies dependencies to an AccessibilityServiceCheck instance.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.callui.navipopup.AccessibilityServiceCheck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ServiceComponent.class})
@OriginatingElement(topLevelClass = AccessibilityServiceCheck.class)
@GeneratedEntryPoint
public interface AccessibilityServiceEntryPoint {
  void inject(AccessibilityServiceCheck accessibilityServiceCheck);
}
