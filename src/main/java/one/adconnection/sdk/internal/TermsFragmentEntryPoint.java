package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.account.term.TermsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which TermsFragment gets its fields injected; the
 * Hilt base of TermsFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = TermsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TermsFragmentEntryPoint {
  void inject(TermsFragment termsFragment);
}
