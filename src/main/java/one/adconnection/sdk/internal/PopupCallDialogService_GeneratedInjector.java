package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.callui.PopupCallDialogService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which PopupCallDialogService gets its fields
 * injected; the Hilt base of PopupCallDialogService casts the component to it.
 */
@OriginatingElement(
    topLevelClass = PopupCallDialogService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PopupCallDialogService_GeneratedInjector {
  void injectPopupCallDialogService(PopupCallDialogService popupCallDialogService);
}
