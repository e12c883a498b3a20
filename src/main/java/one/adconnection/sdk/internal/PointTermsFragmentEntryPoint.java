package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.account.term.PointTermsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which PointTermsFragment gets its fields injected;
 * the Hilt base of PointTermsFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = PointTermsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PointTermsFragmentEntryPoint {
  void inject(PointTermsFragment pointTermsFragment);
}
