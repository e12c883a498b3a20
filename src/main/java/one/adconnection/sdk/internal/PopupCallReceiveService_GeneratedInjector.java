package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.callui.PopupCallReceiveService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which PopupCallReceiveService gets its fields
 * injected; the Hilt base of PopupCallReceiveService casts the component to it.
 */
@OriginatingElement(
    topLevelClass = PopupCallReceiveService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PopupCallReceiveService_GeneratedInjector {
  void injectService(PopupCallReceiveService popupCallReceiveService);
}
