package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.tutorial.DefaultDialerTutorialFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which DefaultDialerTutorialFragment gets its fields
 * injected; the Hilt base of DefaultDialerTutorialFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = DefaultDialerTutorialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DefaultDialerTutorialFragmentEntryPoint {
  void inject(DefaultDialerTutorialFragment defaultDialerTutorialFragment);
}
