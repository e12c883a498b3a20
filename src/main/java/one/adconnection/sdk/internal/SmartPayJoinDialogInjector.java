/*
 * Hilt entry point installed in the fragment component; calling inject fills the dialog's injected
 * members from that component's bindings.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.SmartPayJoinDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SmartPayJoinDialog.class
)
@GeneratedEntryPoint
public interface SmartPayJoinDialogInjector {
  void inject(SmartPayJoinDialog smartPayJoinDialog);
}
