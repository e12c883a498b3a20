package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.general.GeneralFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which GeneralFragment gets its fields injected; the
 * Hilt base of GeneralFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = GeneralFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GeneralFragmentInjector {
  void injectGeneralFragment(GeneralFragment generalFragment);
}
