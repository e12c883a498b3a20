package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.tutorial.WhoWhoTutorialFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which WhoWhoTutorialFragment gets its fields
 * injected; the Hilt base of WhoWhoTutorialFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = WhoWhoTutorialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WhoWhoTutorialFragmentInjector {
  void injectWhoWhoTutorialFragment(WhoWhoTutorialFragment whoWhoTutorialFragment);
}
