package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.keypad.SpeedDialSearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which SpeedDialSearchFragment gets its fields
 * injected; the Hilt base of SpeedDialSearchFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = SpeedDialSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpeedDialSearchFragmentEntryPoint {
  void injectSpeedDialSearchFragment(SpeedDialSearchFragment speedDialSearchFragment);
}
