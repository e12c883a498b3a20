package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.callui.navipopup.NavigationPopupCallReceiveService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which NavigationPopupCallReceiveService gets its
 * fields injected; the Hilt base of NavigationPopupCallReceiveService casts the component to it.
 */
@OriginatingElement(
    topLevelClass = NavigationPopupCallReceiveService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface NavigationPopupCallReceiveService_GeneratedInjector {
  void injectNavigationPopupCallReceiveService(NavigationPopupCallReceiveService navigationPopupCallReceiveService);
}
