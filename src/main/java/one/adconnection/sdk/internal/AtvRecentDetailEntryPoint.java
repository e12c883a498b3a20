/*
 * Hilt entry point installed in the activity component. Its single method injects the dependencies
 * of an AtvRecentDetail instance.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.atv.recent.AtvRecentDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = AtvRecentDetail.class)
@GeneratedEntryPoint
public interface AtvRecentDetailEntryPoint {
    void injectAtvRecentDetail(AtvRecentDetail arg0);
}
