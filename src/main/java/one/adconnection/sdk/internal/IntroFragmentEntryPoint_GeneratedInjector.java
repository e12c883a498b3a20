package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.intro.IntroFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which IntroFragment gets its fields injected; the
 * Hilt base of IntroFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = IntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroFragmentEntryPoint_GeneratedInjector {
  void injectIntroFragment(IntroFragment introFragment);
}
