/*
 * Hilt entry point installed in the fragment component; it lets Hilt inject dependencies into
 * OutgoingDangerDialogFragment through its inject method.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.OutgoingDangerDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OutgoingDangerDialogFragment.class
)
@SuppressWarnings("deprecation")
public interface OutgoingDangerEntryPoint {
  void inject(OutgoingDangerDialogFragment fragment);
}
