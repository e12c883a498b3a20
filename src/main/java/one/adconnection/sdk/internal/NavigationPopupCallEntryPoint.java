/*
 * Hilt entry point installed in the service component. inject fills the dependencies of a
 * NavigationPopupCallService instance, and the annotation ties the entry point to that service
 * class.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.callui.navipopup.NavigationPopupCallService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NavigationPopupCallService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface NavigationPopupCallEntryPoint {
  void inject(NavigationPopupCallService navigationPopupCallService);
}
