package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.RejectCallNotifyService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which RejectCallNotifyService gets its fields
 * injected; the Hilt base of RejectCallNotifyService casts the component to it.
 */
@OriginatingElement(
    topLevelClass = RejectCallNotifyService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface RejectCallNotifyService_GeneratedInjector {
  void injectRejectCallNotifyService(RejectCallNotifyService rejectCallNotifyService);
}
