package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.PopupNotificationService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which PopupNotificationService gets its fields
 * injected; the Hilt base of PopupNotificationService casts the component to it.
 */
@OriginatingElement(
    topLevelClass = PopupNotificationService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PopupNotificationService_GeneratedInjector {
  void injectPopupNotificationService(PopupNotificationService popupNotificationService);
}
