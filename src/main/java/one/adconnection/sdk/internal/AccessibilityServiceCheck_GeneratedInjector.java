package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.callui.navipopup.AccessibilityServiceCheck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which AccessibilityServiceCheck gets its fields
 * injected; the Hilt base of AccessibilityServiceCheck casts the component to it.
 */
@OriginatingElement(
    topLevelClass = AccessibilityServiceCheck.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface AccessibilityServiceCheck_GeneratedInjector {
  void injectAccessibilityServiceCheck(AccessibilityServiceCheck accessibilityServiceCheck);
}
