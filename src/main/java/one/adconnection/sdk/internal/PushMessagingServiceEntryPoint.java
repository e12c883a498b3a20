/*
 * Hilt entry point installed in the service component. Its single method injects the fields of a
 * PushMessagingService, the class given as its originating element.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.push.PushMessagingService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ServiceComponent.class})
@OriginatingElement(topLevelClass = PushMessagingService.class)
@GeneratedEntryPoint
public interface PushMessagingServiceEntryPoint {
    void injectPushMessagingService(PushMessagingService arg0);
}
