package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.PopupCallEstimateService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for injecting PopupCallEstimateService inside the service component.
 */
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = PopupCallEstimateService.class)
public interface PopupCallEstimateServiceInjector {
  void injectPopupCallEstimateService(PopupCallEstimateService popupCallEstimateService);
}
