package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.account.email.EmailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which EmailFragment gets its fields injected; the
 * Hilt base of EmailFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = EmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailFragmentInjector {
  void injectEmailFragment(EmailFragment emailFragment);
}
