package one.adconnection.sdk.internal;

import com.melvevex.whowho.test.HiddenLGMenuActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ActivityComponent through which HiddenLGMenuActivity gets its fields
 * injected; the Hilt base of HiddenLGMenuActivity casts the component to it.
 */
@OriginatingElement(
    topLevelClass = HiddenLGMenuActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HiddenLGMenuActivity_GeneratedInjector {
  void injectHiddenLGMenuActivity(HiddenLGMenuActivity hiddenLGMenuActivity);
}
