/*
 * Hilt entry point, installed in the service component, through which Hilt injects dependencies
 * into a PopupCallReceiveService.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.callui.PopupCallReceiveService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = PopupCallReceiveService.class)
public interface PopupCallReceiveServiceEntryPoint {
    /**
     * Takes the running service whose injectable members are filled.
     */
    void injectService(PopupCallReceiveService popupCallReceiveService);
}
