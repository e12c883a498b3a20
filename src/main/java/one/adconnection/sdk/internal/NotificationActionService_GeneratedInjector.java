/*
 * Hilt entry point installed in ServiceComponent. Its single method performs member injection into
 * a NotificationActionService, the class named by @OriginatingElement.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.NotificationActionService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NotificationActionService.class
)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface NotificationActionService_GeneratedInjector {
    void injectNotificationActionService(NotificationActionService actionService);
}
