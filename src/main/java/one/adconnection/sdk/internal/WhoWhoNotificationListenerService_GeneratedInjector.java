package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.WhoWhoNotificationListenerService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which WhoWhoNotificationListenerService gets its
 * fields injected; the Hilt base of WhoWhoNotificationListenerService casts the component to it.
 */
@OriginatingElement(
    topLevelClass = WhoWhoNotificationListenerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface WhoWhoNotificationListenerService_GeneratedInjector {
  void injectWhoWhoNotificationListenerService(WhoWhoNotificationListenerService whoWhoNotificationListenerService);
}
