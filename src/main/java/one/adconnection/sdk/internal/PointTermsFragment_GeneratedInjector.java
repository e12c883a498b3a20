package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.term.point.PointTermsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which PointTermsFragment gets its fields injected;
 * its Hilt base, Hilt_PointTermsFragment, casts the component to it.
 */
@OriginatingElement(
    topLevelClass = PointTermsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PointTermsFragment_GeneratedInjector {
  void injectPointTermsFragment(PointTermsFragment pointTermsFragment);
}
