/*
 * Hilt entry point installed in the fragment component. The component implementing it supplies
 * inject, which fills ProtectPermissionDialog's injected fields, and OriginatingElement ties it to
 * that dialog.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.ProtectPermissionDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProtectPermissionDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProtectPermissionDialogInjector {
  /**
   * Injects ProtectPermissionDialog
   */
  void inject(ProtectPermissionDialog protectPermissionDialog);
}
