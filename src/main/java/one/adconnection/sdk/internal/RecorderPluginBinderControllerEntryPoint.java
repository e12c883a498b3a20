package one.adconnection.sdk.internal;

import com.melvevex.whowho.ibkvoicephishing.service.RecorderPluginBinderControllerService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which RecorderPluginBinderControllerService gets its
 * fields injected; the Hilt base of RecorderPluginBinderControllerService casts the component to
 * it.
 */
@OriginatingElement(
    topLevelClass = RecorderPluginBinderControllerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface RecorderPluginBinderControllerEntryPoint {
  void inject(RecorderPluginBinderControllerService recorderPluginBinderControllerService);
}
