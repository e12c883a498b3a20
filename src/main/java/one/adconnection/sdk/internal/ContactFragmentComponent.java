package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.contact.ContactFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which ContactFragment gets its fields injected; the
 * Hilt base of ContactFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = ContactFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactFragmentComponent {
  void injectContactFragment(ContactFragment contactFragment);
}
