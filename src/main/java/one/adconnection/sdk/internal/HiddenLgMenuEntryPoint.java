/*
 * Hilt entry point installed in the activity component, through which generated code injects
 * HiddenLGMenuActivity's members.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.test.HiddenLGMenuActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HiddenLGMenuActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface HiddenLgMenuEntryPoint {
  void inject(HiddenLGMenuActivity activity);
}
