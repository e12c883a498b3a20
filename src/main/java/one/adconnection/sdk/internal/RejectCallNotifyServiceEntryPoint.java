/*
 * Hilt entry point installed in the service component; the generated component implements
 * injectService to fill the injected members of a RejectCallNotifyService, which the
 * originating-element annotation ties to this interface.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.RejectCallNotifyService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
@OriginatingElement(topLevelClass = RejectCallNotifyService.class)
public interface RejectCallNotifyServiceEntryPoint {

    public abstract void injectService(
            RejectCallNotifyService injectedService
    );
}
