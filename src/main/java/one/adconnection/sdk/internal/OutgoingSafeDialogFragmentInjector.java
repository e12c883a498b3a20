/*
 * Hilt entry point installed in the fragment component, with one method that injects an
 * OutgoingSafeDialogFragment. @OriginatingElement ties this interface to that fragment class.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.OutgoingSafeDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OutgoingSafeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface OutgoingSafeDialogFragmentInjector {
  void injectOutgoingSafeDialogFragment(OutgoingSafeDialogFragment outgoingSafeDialogFragment);
}
