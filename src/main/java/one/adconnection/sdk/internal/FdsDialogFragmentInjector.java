package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.FdsDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which FdsDialogFragment gets its fields injected;
 * the Hilt base of FdsDialogFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = FdsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FdsDialogFragmentInjector {
  void injectFdsDialogFragment(FdsDialogFragment fdsDialogFragment);
}
