package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.callui.navipopup.NavigationPopupCallService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which NavigationPopupCallService gets its fields
 * injected; the Hilt base of NavigationPopupCallService casts the component to it.
 */
@OriginatingElement(
    topLevelClass = NavigationPopupCallService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface NavigationPopupCallService_GeneratedInjector {
  void injectNavigationPopupCallService(NavigationPopupCallService navigationPopupCallService);
}
