package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.ChangedDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which ChangedDialogFragment gets its fields
 * injected; the Hilt base of ChangedDialogFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = ChangedDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangedDialogFragmentInjector {
  void injectChangedDialogFragment(ChangedDialogFragment changedDialogFragment);
}
