package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.callui.navipopup.NavigationPopupNotificationService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which NavigationPopupNotificationService gets its
 * fields injected; the Hilt base of NavigationPopupNotificationService casts the component to it.
 */
@OriginatingElement(
    topLevelClass = NavigationPopupNotificationService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface NavigationPopupNotificationService_GeneratedInjector {
  void inject(NavigationPopupNotificationService navigationPopupNotificationService);
}
