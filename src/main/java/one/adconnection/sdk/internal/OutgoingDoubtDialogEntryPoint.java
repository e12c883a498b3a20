/*
 * Hilt entry point installed in the fragment component and tied to OutgoingDoubtDialogFragment.
 * Hilt's component implements the inject method to fill that fragment's injected members,
 * following the same pattern as KeyPadFragmentEntryPoint.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.OutgoingDoubtDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OutgoingDoubtDialogFragment.class
)
@GeneratedEntryPoint
public interface OutgoingDoubtDialogEntryPoint {
  void injectOutgoingDoubtDialogFragment(OutgoingDoubtDialogFragment outgoingDoubtDialogFragment);
}
