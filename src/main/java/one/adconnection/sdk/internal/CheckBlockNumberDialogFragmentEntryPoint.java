package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.CheckBlockNumberDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which CheckBlockNumberDialogFragment gets its
 * fields injected; the Hilt base of CheckBlockNumberDialogFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = CheckBlockNumberDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckBlockNumberDialogFragmentEntryPoint {
  void injectCheckBlockNumberDialogFragment(CheckBlockNumberDialogFragment checkBlockNumberDialogFragment);
}
