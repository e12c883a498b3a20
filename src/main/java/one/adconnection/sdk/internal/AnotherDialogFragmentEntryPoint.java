package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.AnotherDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which AnotherDialogFragment gets its fields
 * injected; the Hilt base of AnotherDialogFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = AnotherDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnotherDialogFragmentEntryPoint {
  void injectAnotherDialogFragment(AnotherDialogFragment anotherDialogFragment);
}
