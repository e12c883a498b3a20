package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.callui.PopupCallService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which PopupCallService gets its fields injected; the
 * Hilt base of PopupCallService casts the component to it.
 */
@OriginatingElement(
    topLevelClass = PopupCallService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PopupCallService_GeneratedInjector {
  void injectPopupCallService(PopupCallService popupCallService);
}
