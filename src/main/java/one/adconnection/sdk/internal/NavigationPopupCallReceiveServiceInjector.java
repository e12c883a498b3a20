/*
 * Hilt entry point, installed in the service component, through which a
 * NavigationPopupCallReceiveService has its dependencies injected; the originating element ties it
 * to that service class.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.callui.navipopup.NavigationPopupCallReceiveService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = NavigationPopupCallReceiveService.class
)
public interface NavigationPopupCallReceiveServiceInjector {
  void injectService(NavigationPopupCallReceiveService service);
}
