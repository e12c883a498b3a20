package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.lineDetail.LineDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for injecting LineDetailFragment inside the fragment component.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LineDetailFragment.class)
public interface LineDetailFragmentInjector {
  void injectLineDetailFragment(LineDetailFragment lineDetailFragment);
}
