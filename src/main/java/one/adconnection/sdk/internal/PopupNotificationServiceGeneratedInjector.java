/*
 * Hilt entry point installed in the service component; its one method injects dependencies into a
 * PopupNotificationService.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.PopupNotificationService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PopupNotificationService.class
)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface PopupNotificationServiceGeneratedInjector {
    // Fills the given service's injected members.
    void injectPopupService(PopupNotificationService service);
}
